/*
 * Plays NoticeView's notices. Message 0 shows the next notice from noticeQueue and schedules
 * itself again after that notice's stay time; if the queue is empty it shows the fixed idle text
 * instead. Any other message counts the displayed seconds down.
 */
package app.live.notice;

import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;

import com.calrifen.live.ui.view.NoticeView;

public class NoticeHandler extends Handler {

    public final NoticeView noticeView;

    public NoticeHandler(NoticeView noticeView) {
        this.noticeView = noticeView;
    }

    @Override
    public void handleMessage(Message msg) {
        // 该View已经被销毁
        if (NoticeView.getLifecycleEvent(noticeView) == Lifecycle.Event.ON_DESTROY) {
            return;
        }
        if (msg.what == 0) {
            CharSequence text;
            // An empty queue sets pending to 0 and stops the tick, so nothing more runs until
            // another message 0 is sent.
            if (noticeView.noticeQueue.size() == 0) {
                noticeView.pending = 0;
                removeMessages(1);
                NoticeView.setCurrentNotice(noticeView, null);
                text = "Hi~留意接下来的动态信息，第一时间掌握交友秘诀";
            } else {
                removeMessages(1);
                noticeView.pending = 1;
                NoticeView.setCurrentNotice(noticeView, noticeView.noticeQueue.pop());
                noticeView.slotIndex = NoticeView.getCurrentNotice(noticeView).getStaySec();
                noticeView.spannableText = NoticeView.getCurrentNotice(noticeView).getSpannableStr();
                text = noticeView.buildNoticeText(noticeView.spannableText, noticeView.slotIndex);
                // With a stay of 5 seconds, the next notice is pulled after 5000 ms, and the ticks
                // redraw the text with slotIndex 4, 3, 2, 1 and 0 before they stop.
                sendEmptyMessageDelayed(0, noticeView.slotIndex * 1000);
                sendEmptyMessageDelayed(1, 1000L);
            }
            noticeView.setText(text);
        } else {
            noticeView.slotIndex -= 1;
            // The tick writes to the current child directly, so the countdown updates the shown
            // view in place instead of going through noticeView.setText.
            SpannableStringBuilder text = noticeView.buildNoticeText(noticeView.spannableText, noticeView.slotIndex);
            ((TextView) noticeView.getCurrentView()).setText(text);
            // 继续计时
            if (noticeView.slotIndex > 0) {
                sendEmptyMessageDelayed(1, 1000L);
            }
        }
    }
}
