/*
 * Receives actions from the photo album dialog. It holds the item listener that opened the dialog
 * so that later callbacks can reach the edit-profile fragment.
 */
package app.usercenter.listener;

import app.live.dialog.EditPhotoAlbumDialog;

public class EditUserInfoActionListener implements EditPhotoAlbumDialog.PhotoAlbumListener {

    public final EditUserInfoItemClickListener parent;

    public EditUserInfoActionListener(EditUserInfoItemClickListener parent) {
        this.parent = parent;
    }

}
