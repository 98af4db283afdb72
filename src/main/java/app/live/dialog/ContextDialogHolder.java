package app.live.dialog;

import android.content.Context;

public class ContextDialogHolder extends ReportDialog {
    public String content;

    /**
     * The user reported from a group chat message.
     */
    public String userId;

    public ContextDialogHolder(Context context) {
        super(context);
    }
}
