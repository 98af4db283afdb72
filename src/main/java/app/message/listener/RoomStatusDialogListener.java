/*
 * Ties a PrivilegeDialog back to the GroupJoinResponseListener that created it; it is attached as
 * the VIP dialog's listener.
 */
package app.message.listener;

import app.live.dialog.PrivilegeDialog;

public class RoomStatusDialogListener implements PrivilegeDialog.PrivilegeListener {
    public final GroupJoinResponseListener joinListener;

    public RoomStatusDialogListener(GroupJoinResponseListener joinListener) {
        this.joinListener = joinListener;
    }
}
