/*
 * Runnable that asks MessageRecommendAnchorView to load its anchor list again when it runs, so a
 * reload can be posted or scheduled as a task.
 */
package app.live.notice;

import com.calrifen.live.ui.view.MessageRecommendAnchorView;

public class MessageRecommendRefreshTask implements Runnable {
    public final MessageRecommendAnchorView recommendAnchorView;

    public MessageRecommendRefreshTask(MessageRecommendAnchorView recommendAnchorView) {
        this.recommendAnchorView = recommendAnchorView;
    }

    @Override
    public void run() {
        recommendAnchorView.loadAnchors();
    }
}
