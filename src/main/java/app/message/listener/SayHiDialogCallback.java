/*
 * Listener set on the say-hi edit dialog; it declares no methods here and only keeps its observer.
 */
package app.message.listener;

import app.live.dialog.SayHiEditDialog;

public class SayHiDialogCallback implements SayHiEditDialog.SayHiEditListener {
    //region Constructor and Field
    public final SayHiDialogObserver owner;

    public SayHiDialogCallback(SayHiDialogObserver owner) {
        this.owner = owner;
    }
    //endregion

}
