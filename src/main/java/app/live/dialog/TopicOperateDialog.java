/*
 * Bottom sheet of actions on a community topic: delete, report or cancel. showForTopic stores the
 * topic and shows delete only for the current user's own topic. Clicks cast the listener to
 * ProfileActionCallback to reach the page fragment, which shows progress for a delete request or
 * supplies a cached report dialog, and then the sheet is hidden.
 */
package app.live.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.calrifen.live.R;
import com.calrifen.live.entity.community.CommunityTopicEntity;
import com.calrifen.live.module.common.ui.BaseTopicListPageFragment;
import com.calrifen.live.util.UserMananger;
import com.calrifen.live.util.http.api.CommunityApi;

import common.util.CommonUtil2;
import app.live.fragment.BaseDialog;
import app.community.listener.DeleteTopicResponseListener;
import app.community.listener.ProfileActionCallback;

public class TopicOperateDialog extends BaseDialog implements View.OnClickListener {
    public TopicOperateListener listener;

    public CommunityTopicEntity topic;

    public TopicOperateDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_operate_topic);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = CommonUtil2.applyWindowStyle(window, R.style.picker_view_slide_anim, Gravity.BOTTOM);
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
        findViewById(R.id.delete_topic).setOnClickListener(this);
        findViewById(R.id.report_topic).setOnClickListener(this);
        findViewById(R.id.cancel).setOnClickListener(this);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    /**
     * Must be called instead of show, because onClick reads the topic stored here.
     */
    public void showForTopic(CommunityTopicEntity topic) {
        super.show();
        // Stored after the window is shown; the visibility update below depends on it.
        this.topic = topic;
        // A topic without userInfo never offers delete; otherwise delete shows only when its
        // userId equals the logged-in user's.
        if (topic.userInfo != null) {
            findViewById(R.id.delete_topic).setVisibility(topic.userInfo.userId == UserMananger.getUser().userId ? View.VISIBLE : View.GONE);
        } else {
            findViewById(R.id.delete_topic).setVisibility(View.GONE);
        }
    }

    /**
     * Reads the topic field, so showForTopic must have run first.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // With no listener set, every button only hides the sheet.
        if (listener != null) {
            if (id == R.id.delete_topic) {
                ProfileActionCallback callback = (ProfileActionCallback) listener;
                callback.host.fragment.showProgressDialog();
                CommunityApi.delTopic(topic.dynamicId, new DeleteTopicResponseListener(callback, topic));
            } else if (id == R.id.report_topic) {
                ProfileActionCallback callback = (ProfileActionCallback) listener;
                BaseTopicListPageFragment fragment = callback.host.fragment;
                // The report dialog is created once and cached on the fragment, then reused with a
                // new target id for each topic.
                if (fragment.reportDialog == null) {
                    fragment.reportDialog = new ReportTopicDialog2(fragment.getActivity());
                }
                ReportTopicDialog2 reportDialog = callback.host.fragment.reportDialog;
                reportDialog.targetId = topic.dynamicId;
                reportDialog.show();
            }
        }
        // Uses hide rather than dismiss, so the dialog is not dismissed and dismiss listeners do
        // not run; the next showForTopic reuses the same window.
        hide();
    }

    public interface TopicOperateListener {
    }
}
