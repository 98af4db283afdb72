/*
 * Sends a picked image after the server's check. A result code of 1 swaps in a placeholder
 * picture, and any other code sends the original file. The send popup is dismissed on completion.
 */
package app.message.listener;

import android.net.Uri;

import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.calrifen.live.entity.common.ResultEntity;
import com.calrifen.live.module.message.ui.ChatFragment;
import com.calrifen.live.util.FileUtil;
import com.calrifen.live.util.LogUtil;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

import java.io.File;

public class ImageCheckResponseListener extends ResponseListener<ResultEntity> {
    public final ImagePickResultListener picker;
    public final File file;

    public ImageCheckResponseListener(ImagePickResultListener picker, File file) {
        this.picker = picker;
        this.file = file;
    }

    @Override
    public void onComplete() {
        ChatFragment.getSendPopup(picker.fragment).dismiss();
    }

    @Override
    public void onResponse(BaseRespond<ResultEntity> respond) {
        Uri uri = Uri.fromFile(file);
        if (respond.getData().resultCode == 1) {
            // The placeholder is cached under a fixed name, so the asset is copied only when that
            // file is missing.
            File banFile = new File(FileUtil.getImagesDir(), "im_ban_img_file.jpg");
            if (!banFile.exists()) {
                FileUtil.copyFilesFassets(picker.fragment.getActivity(), "ic_im_pic_illegality.png", banFile.getPath());
                LogUtil.d("tempxx", "开始解压");
            }
            // Checked again after the copy: if copying failed the file is still absent and the
            // original image is sent instead.
            if (banFile.exists()) {
                uri = Uri.fromFile(banFile);
                LogUtil.d("tempxx", "替换图片");
            }
        }

        MessageInfo info = MessageInfoUtil.buildImageMessage(uri, true);
        picker.fragment.sendMessageDefault(info);
    }
}
