/*
 * Runnable that asks UserApi for a fake video chat each time it runs. The reply goes to a
 * FakeVideoChatResponseListener, which reaches the fragment through this task.
 */
package app.home.callback;

import com.calrifen.live.module.home.HomeFragment;
import com.calrifen.live.util.http.api.UserApi;

public class HomeFakeVideoChatTask implements Runnable {

    public final HomeFragment fragment;

    public HomeFakeVideoChatTask(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        UserApi.callFakeVideoChat(new FakeVideoChatResponseListener(this));
    }

}
