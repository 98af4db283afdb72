/*
 * Handles the list of candidate users for the video match screen. A non-empty list is stored on
 * the fragment. Four main-thread tasks are then scheduled at 0, 500, 1000 and 1500 ms, so their
 * start is staggered. A null or empty list leaves the fragment unchanged and schedules nothing.
 */
package app.message.listener;

import com.calrifen.live.entity.login.User;
import com.calrifen.live.module.message.ui.VideoChatMatchFragment;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class VideoChatMatchListResponseListener extends ResponseListener<List<User>> {
    //region Constructor and Field
    public final VideoChatMatchFragment fragment;

    public VideoChatMatchListResponseListener(VideoChatMatchFragment fragment) {
        this.fragment = fragment;
    }
    //endregion

    @Override
    public void onResponse(BaseRespond<List<User>> respond) {
        List<User> data = respond.getData();
        if (data != null && data.size() > 0) {
            // Stored before any task is scheduled, so the fragment already holds the list when the
            // first task runs.
            fragment.users = data;

            // scheduleDirect posts each task to the Android main thread, with every delay counted
            // from this moment rather than from the previous task.
            AndroidSchedulers.mainThread().scheduleDirect(new VideoChatMatchInitTask(this), 0L, TimeUnit.MILLISECONDS);
            AndroidSchedulers.mainThread().scheduleDirect(new VideoChatMatchSyncTask(this), 500L, TimeUnit.MILLISECONDS);
            AndroidSchedulers.mainThread().scheduleDirect(new VideoChatMatchUpdateTask(this), 1000L, TimeUnit.MILLISECONDS);
            AndroidSchedulers.mainThread().scheduleDirect(new VideoChatMatchUpdateTask2(this), 1500L, TimeUnit.MILLISECONDS);
        }
    }
}
