/*
 * Opens the photo album dialog for the tapped photo on the edit-profile screen. The dialog is
 * created on first use and then kept in the fragment.
 */
package app.usercenter.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.calrifen.live.module.usercenter.ui.EditUserInfoFragment;

import app.live.dialog.EditPhotoAlbumDialog;

public class EditUserInfoItemClickListener implements OnItemClickListener {

    public final EditUserInfoFragment fragment;

    public EditUserInfoItemClickListener(EditUserInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The album dialog is created lazily and reused
        if (EditUserInfoFragment.getPhotoAlbumDialog(fragment) == null) {
            EditUserInfoFragment.setPhotoAlbumDialog(fragment, new EditPhotoAlbumDialog(fragment.getActivity()));
            // The action listener is attached only here, at creation, and later taps reuse the
            // dialog with that same listener.
            EditUserInfoFragment.getPhotoAlbumDialog(fragment).listener = new EditUserInfoActionListener(this);
        }
        EditPhotoAlbumDialog dialog = EditUserInfoFragment.getPhotoAlbumDialog(fragment);
        // The position is set on every tap before show, so the dialog acts on the photo just
        // tapped rather than an earlier one.
        dialog.position = position;
        dialog.show();
    }
}
