package app.message.listener;

import com.calrifen.live.module.message.ui.EmptyRequestAutoMatchingFragment;

import e.r.a.e_2;

/**
 * Plays the loaded animation on the empty-result screen; load errors are ignored.
 */
public class EmptyRequestImageCallback implements e.r.a.j_2.c_2 {
    public final EmptyRequestAutoMatchingFragment fragment;

    public EmptyRequestImageCallback(EmptyRequestAutoMatchingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(e.r.a.A entity) {
        // Returns early after release so a late load does not touch a destroyed view.
        if (fragment.released) return;
        e_2 drawable = new e_2(entity);

        fragment.getBinding().svgaView.setImageDrawable(drawable);
        fragment.getBinding().svgaView.c();

    }

    @Override
    public void onError() {

    }
}
