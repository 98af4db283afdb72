/*
 * Writes the energy value from the task award config into the avatar prompt's bottom hint.
 */
package app.live.dialog;

import com.calrifen.live.entity.common.TaskAwardEntity;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

/**
 * @see GuideChangeHeadDialog
 */
public class TaskAwardListener extends ResponseListener<TaskAwardEntity> {

    public final GuideChangeHeadDialog dialog;

    public TaskAwardListener(GuideChangeHeadDialog guideChangeHeadDialog) {
        this.dialog = guideChangeHeadDialog;
    }

    @Override
    public void onResponse(BaseRespond<TaskAwardEntity> respond) {
        // Only the energy field is used, and it becomes the whole hint text with nothing added.
        String energy = respond.getData().energy;
        GuideChangeHeadDialog.getBottomHint(dialog).setText("" + energy);
    }


}
