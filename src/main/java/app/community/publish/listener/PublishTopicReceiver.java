/*
 * Keeps the publish screen's attachment list in step with deletions made in the picker's preview.
 * A broadcast with the preview-delete action removes the item at the given position from the
 * fragment's adapter. If that leaves the adapter empty while in picture mode, the media type is
 * reset to -1.
 */
package app.community.publish.listener;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.calrifen.live.module.community.ui.PublishTopicFragment;

public class PublishTopicReceiver extends BroadcastReceiver {

    public final PublishTopicFragment fragment;

    public PublishTopicReceiver(PublishTopicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // A broadcast with a null or empty action is ignored before any other check.
        if (TextUtils.isEmpty(action)) {
            return;
        }
        if ("com.luck.picture.lib.action.delete_preview_position".equals(action)) {
            Bundle bundle = intent.getExtras();
            if (bundle == null) {
                return;
            }
            // 预览图删除选项，更新列表
            int position = bundle.getInt("position");
            PublishTopicFragment.getAdapter(fragment).removeAt(position);
            // The size is checked after the removal. For example, with one picture left, deleting
            // position 0 brings the size to 0 and the mode is reset.
            if (PublishTopicFragment.getAdapter(fragment).getData().size() == 0
                    && PublishTopicFragment.getViewModel(fragment).isPictureMode()){
                PublishTopicFragment.getViewModel(fragment).mediaTypeLiveData.setValue(-1);
            }
        }
    }
}
