/*
 * Response callback for a task-award request made for ChangeHeadAwardDialog. onComplete hides the
 * dialog's loading view, while onResponse reveals both hint views and writes a sentence into the
 * second one with the awarded energy coloured.
 */
package app.live.dialog;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.calrifen.live.R;
import com.calrifen.live.entity.common.TaskAwardEntity;
import com.calrifen.live.util.ResUtil;
import com.calrifen.live.util.StringUtils;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

public class TaskAwardListener2 extends ResponseListener<TaskAwardEntity> {
    public final ChangeHeadAwardDialog dialog;

    public TaskAwardListener2(ChangeHeadAwardDialog changeHeadAwardDialog) {
        this.dialog = changeHeadAwardDialog;
    }

    @Override
    public void onComplete() {
        ChangeHeadAwardDialog.getLoadingView(dialog).setVisibility(View.GONE);
    }

    @Override
    public void onResponse(BaseRespond<TaskAwardEntity> t) {
        ChangeHeadAwardDialog.getFirstHintView(dialog).setVisibility(View.VISIBLE);
        ChangeHeadAwardDialog.getSecondHintView(dialog).setVisibility(View.VISIBLE);
        final SpannableStringBuilder hintBuilder = new SpannableStringBuilder("感谢您的理解配合，那么请收下");
        // t.data must be non-null here. The energy value is wrapped in its own spannable so the
        // colour span covers exactly that value, from 0 to its length, and the text appended after
        // it stays uncoloured.
        SpannableString spannableString = new SpannableString(StringUtils.getNotNullString(t.data.energy));
        spannableString.setSpan(new ForegroundColorSpan(ResUtil.getColor(R.color.user_avatar_hint)), 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        hintBuilder.append(spannableString).append("的奖励");
        ChangeHeadAwardDialog.getSecondHintView(dialog).setText(hintBuilder);
    }
}
