/*
 * When its view is clicked, calls scrollTop on the community fragment. It holds no state beyond
 * the fragment reference.
 */
package app.community.publish.listener;

import android.view.View;

import com.calrifen.live.module.community.ui.CommunityFragment;

public class ScrollTopClickListener implements View.OnClickListener {

    public final CommunityFragment fragment;

    public ScrollTopClickListener(CommunityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.scrollTop();
    }
}
