/*
 * Click handler that shows a confirmation dialog before a submission for manual review.
 */
package app.usercenter.face;

import android.view.View;
import android.widget.TextView;

import com.calrifen.live.module.usercenter.ui.face.FaceIdentifiResultFragment;
import com.calrifen.live.util.StringUtils;

import app.live.dialog.CommonOperateDialog;

/**
 * 提交人工审核，针对点击
 */
public class ManMadeDialogClickListener implements View.OnClickListener{

    public final FaceIdentifiResultFragment fragment;

    public ManMadeDialogClickListener(FaceIdentifiResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The dialog is built and stored on the fragment only on the first click; later clicks
        // reuse it, along with its texts and its ManMadeCommitCallback.
        if(FaceIdentifiResultFragment.getOperateDialog(fragment) == null){
            FaceIdentifiResultFragment.setOperateDialog(fragment, new CommonOperateDialog(fragment.getActivity()));
            TextView view1 = FaceIdentifiResultFragment.getOperateDialog(fragment).contentText;
            // Either text view may be null, in which case its text is left as it is.
            if(view1 != null)view1.setText(StringUtils.getNotNullString("提交人工审核前，请确保头像和人脸识别图像为同一人，否则将会驳回！"));
            view1 = FaceIdentifiResultFragment.getOperateDialog(fragment).commitView;
            if(view1 != null)view1.setText(StringUtils.getNotNullString("提交审核"));
            // Confirming runs ManMadeCommitCallback, which reaches the fragment through this
            // listener.
            FaceIdentifiResultFragment.getOperateDialog(fragment).listener = new ManMadeCommitCallback(this);
        }
        FaceIdentifiResultFragment.getOperateDialog(fragment).show();
    }
}
