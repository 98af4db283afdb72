/*
 * Bottom sheet for one photo in the user's album, offering to replace or delete it. The caller
 * sets position to the photo's index in the EditUserInfoFragment photo adapter, and sets a
 * listener that must be an EditUserInfoActionListener. Replacing opens a single-picture picker
 * whose callback carries that index. Deleting shows a progress dialog and sends the photo's picId
 * to the server, and DeletePhotoResponseListener handles the reply.
 */
package app.live.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.calrifen.live.R;
import com.calrifen.live.entity.common.PicEntity;
import com.calrifen.live.module.usercenter.ui.EditUserInfoFragment;
import com.calrifen.live.util.http.api.UserApi;
import com.calrifen.live.util.pictureselector.PicutureSelectorHelper;

import app.live.fragment.BaseDialog;
import app.usercenter.listener.DeletePhotoResponseListener;
import app.usercenter.listener.EditUserInfoActionListener;
import app.usercenter.listener.PictureSelectCallback;

public class EditPhotoAlbumDialog extends BaseDialog implements View.OnClickListener {

    /**
     * Declares no methods; onClick casts it to EditUserInfoActionListener to reach the owning
     * fragment.
     */
    public interface PhotoAlbumListener {
    }

    /**
     * Index into the photo adapter's data; it must be in range when Delete is clicked or List.get
     * throws.
     */
    public int position;
    public PhotoAlbumListener listener;

    public EditPhotoAlbumDialog(@NonNull Context context) {
        super(context, R.style.pop_dialog);
        setContentView(R.layout.dialog_edit_photo_album);
        Window window = getWindow();
        setContentView(R.layout.dialog_edit_photo_album);
        if (window != null) {
            window.setWindowAnimations(R.style.picker_view_slide_anim);
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
        findViewById(R.id.change).setOnClickListener(this);
        findViewById(R.id.delete).setOnClickListener(this);
        findViewById(R.id.cancel).setOnClickListener(this);

        setCancelable(true);

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (listener != null) {
            if (id == R.id.change) {
                // The index is copied at click time, so the picture callback keeps this value even
                // if position changes before the picker returns.
                int position = this.position;
                EditUserInfoActionListener actionListener = (EditUserInfoActionListener) listener;
                PicutureSelectorHelper.selectSinglePic(actionListener.parent.fragment,
                        new PictureSelectCallback(actionListener, position));
            } else if (id == R.id.delete) {
                int position = this.position;
                EditUserInfoActionListener actionListener = (EditUserInfoActionListener) listener;
                actionListener.parent.fragment.showProgressDialog();
                UserApi.deletePhoto(((PicEntity) EditUserInfoFragment.getPhotoAdapter(actionListener.parent.fragment).getData().get(position)).picId,
                        new DeletePhotoResponseListener(actionListener));
            }
        }
        // Closes the sheet after any button, including when no listener is set.
        dismiss();
    }

}
