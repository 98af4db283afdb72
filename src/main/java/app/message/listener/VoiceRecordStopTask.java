/*
 * Leaves recording mode by stopping the animation returned by getGiftAnimation and hiding the
 * bottom area, undoing what VoiceRecordStartTask shows.
 */
package app.message.listener;

import android.view.View;

import com.calrifen.live.module.message.ui.ChatFragment;

public class VoiceRecordStopTask implements Runnable {
    public final ChatMessageActionListener inputController;

    public VoiceRecordStopTask(ChatMessageActionListener inputController) {
        this.inputController = inputController;
    }

    @Override
    public void run() {
        ChatFragment.getGiftAnimation(inputController.fragment).stop();
        ChatFragment.getBottomArea(inputController.fragment).setVisibility(View.GONE);
    }
}
