/*
 * Observes the say-hi state and restyles the fragment's say-hi button. The value 1007 hides the
 * icon, greys the button and says the greeting was sent. The value 1005 restores the icon, the
 * normal background and the invite text.
 */
package app.community.listener;

import android.view.View;

import androidx.lifecycle.Observer;

import com.calrifen.live.R;
import com.calrifen.live.module.common.ui.TopicListPageFragment;

public class TopicInviteStateObserver implements Observer {
    public final TopicListPageFragment host;

    public TopicInviteStateObserver(TopicListPageFragment listPageFragment) {
        this.host = listPageFragment;
    }

    @Override
    public void onChanged(Object integer) {
        Integer t = (Integer) integer;
        // A null value, or any value other than 1007 and 1005, leaves the button as it is.
        if (t != null) {
            if (t == 1007) {
                TopicListPageFragment.getBinding(host).sayHiImage.setVisibility(View.GONE);
                TopicListPageFragment.getBinding(host).sayHiButton.setBackgroundResource(R.drawable.dr_common_bottom_video_chat_gray);
                TopicListPageFragment.getBinding(host).sayHiContent.setText("已打过招呼，TA回复后即可畅聊");
            } else if (t == 1005) {
                TopicListPageFragment.getBinding(host).sayHiImage.setVisibility(View.VISIBLE);
                TopicListPageFragment.getBinding(host).sayHiButton.setBackgroundResource(R.drawable.dr_bg_say_hi_btn);
                TopicListPageFragment.getBinding(host).sayHiContent.setText("和ta打招呼");
            }
        }
    }
}
