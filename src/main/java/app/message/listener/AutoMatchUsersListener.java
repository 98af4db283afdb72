/*
 * Receives the auto-match HTTP result, stores the users on the fragment, then runs a timed chain
 * of four main-thread tasks. The video and audio update tasks run at 0 and 500 ms. The two scale
 * animation tasks follow at 1000 and 1500 ms. Each task reads the fragment through this listener's
 * field.
 */
package app.message.listener;

import com.calrifen.live.entity.login.User;
import com.calrifen.live.module.message.ui.AutoMatchFragment;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 消息监听实现类。
 */
public class AutoMatchUsersListener extends ResponseListener<List<User>> {

    public final AutoMatchFragment fragment;

    public AutoMatchUsersListener(AutoMatchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(BaseRespond<List<User>> respond) {
        //自动匹配接口返回
        List<User> users = respond.getData();
        // A null or empty list returns before anything is scheduled. The fragment keeps its
        // previous users and no update or animation runs.
        if (users != null && users.size() > 0) {
            fragment.users = users;
        } else {
            return;
        }
        AndroidSchedulers.mainThread().scheduleDirect(new AutoMatchVideoUpdateTask(this), 0L, TimeUnit.MILLISECONDS);
        AndroidSchedulers.mainThread().scheduleDirect(new AutoMatchAudioUpdateTask(this), 500L, TimeUnit.MILLISECONDS);
        AndroidSchedulers.mainThread().scheduleDirect(new AutoMatchDelayed1000Task(this), 1000L, TimeUnit.MILLISECONDS);
        AndroidSchedulers.mainThread().scheduleDirect(new AutoMatchDelayed1500Task(this), 1500L, TimeUnit.MILLISECONDS);
    }

}
