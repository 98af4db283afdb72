/*
 * Loads the accost candidates into the dialog, and closes it at once when the server returns no
 * users.
 */
package app.live.dialog;

import com.calrifen.live.entity.community.AccostUser;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

import java.util.List;

/**
 * @see AccostDialog
 */
public class AccostListListener extends ResponseListener<List<AccostUser>> {
    public final AccostDialog dialog;

    public AccostListListener(AccostDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onResponse(BaseRespond<List<AccostUser>> respond) {
        List<AccostUser> list = respond.data;
        if (list == null || list.size() == 0) {
            dialog.dismiss();
            return;
        }
        // Every fetched user starts out selected, so pressing the button without tapping anything
        // sends all of them.
        dialog.selectedUsers.addAll(list);
        AccostDialog.getAdapter(dialog).setNewInstance(list);
    }
}
