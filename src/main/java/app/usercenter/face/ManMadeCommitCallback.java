/*
 * Confirm action of the manual review dialog. It reads the current value of resultData from the
 * result fragment's view model and submits it as the head picture for manual review, and
 * ManMadeResultListener handles the reply.
 */
package app.usercenter.face;

import com.calrifen.live.module.usercenter.ui.face.FaceIdentifiResultFragment;
import com.calrifen.live.module.usercenter.vm.face.FaceIdentifiResultViewModel;
import com.calrifen.live.util.http.api.UserApi;

import app.live.dialog.CommonOperateDialog;

/**
 * 提交人工审核
 */
public class ManMadeCommitCallback implements CommonOperateDialog.OnConfirmListener {

    public final ManMadeDialogClickListener owner;
    public ManMadeCommitCallback(ManMadeDialogClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onConfirm() {
        String headPic = ((FaceIdentifiResultViewModel) FaceIdentifiResultFragment.getViewModel(owner.fragment)).resultData.getValue();
        UserApi.commitFaceToMadeMan(headPic, new ManMadeResultListener(this));
    }
}
