/*
 * Switches the chat screen into recording mode: any playing audio stops, the bottom area appears,
 * and the recording animation and a white hint title are shown.
 */
package app.message.listener;

import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;

import com.tencent.qcloud.tim.uikit.component.AudioPlayer;
import com.calrifen.live.R;
import com.calrifen.live.module.message.ui.ChatFragment;

public class VoiceRecordStartTask implements Runnable {
    public final ChatMessageActionListener inputController;

    public VoiceRecordStartTask(ChatMessageActionListener inputController) {
        this.inputController = inputController;
    }

    @Override
    public void run() {
        //开始录音
        AudioPlayer.sInstance.stopPlay();
        ChatFragment.getBottomArea(inputController.fragment).setVisibility(View.VISIBLE);
        ChatFragment.getAvatarView(inputController.fragment).setImageResource(R.drawable.recording_volume);
        // The recording_volume drawable must be an AnimationDrawable, or this cast throws; it is
        // set on the view first so the view's own drawable is the one stored.
        ChatFragment.setAnimationDrawable(inputController.fragment, (AnimationDrawable) ChatFragment.getAvatarView(inputController.fragment).getDrawable());
        ChatFragment.getGiftAnimation(inputController.fragment).start();
        ChatFragment.getTitleView(inputController.fragment).setTextColor(Color.WHITE);
        ChatFragment.getTitleView(inputController.fragment).setText("手指上滑，取消发送");
    }
}
