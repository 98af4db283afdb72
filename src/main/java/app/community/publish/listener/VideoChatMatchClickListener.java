/*
 * Opens VideoChatMatchFragment from the community screen. The argument bundle carries, under the
 * "data" key, the people count held by the binding's videoChatMatchView. The count is read at
 * click time, so it matches what the view holds at that moment.
 */
package app.community.publish.listener;

import android.os.Bundle;
import android.view.View;

import com.calrifen.live.module.community.ui.CommunityFragment;
import com.calrifen.live.module.message.ui.VideoChatMatchFragment;

public class VideoChatMatchClickListener implements View.OnClickListener {

    public final CommunityFragment fragment;

    public VideoChatMatchClickListener(CommunityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putInt("data", CommunityFragment.getDataBinding(fragment).videoChatMatchView.getPeopleCount());
        fragment.startContainerActivity(VideoChatMatchFragment.class, bundle);
    }
}
