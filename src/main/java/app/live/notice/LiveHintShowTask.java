/*
 * Runs on the main thread to put the hint entity's message text into the live hint view and make
 * the view visible. The parsing task schedules the hide separately.
 */
package app.live.notice;

import android.view.View;

import com.calrifen.live.entity.LiveHintEntity;

public class LiveHintShowTask implements Runnable {
    public final LiveHintMessageTask parent;
    public final LiveHintEntity entity;

    public LiveHintShowTask(LiveHintMessageTask liveHintMessageTask, LiveHintEntity entity) {
        this.parent = liveHintMessageTask;
        this.entity = entity;
    }

    @Override
    public void run() {
        parent.parent.view.setText(entity.msg);
        parent.parent.view.setVisibility(View.VISIBLE);
    }
}
