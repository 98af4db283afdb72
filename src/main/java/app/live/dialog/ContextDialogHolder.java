package app.live.dialog;

import android.content.Context;

public class ContextDialogHolder extends ReportDialog {
    public String content;

    public ContextDialogHolder(Context context) {
        super(context);
    }
}
