/*
 * Builds the dialog's whole layout in code from the shared UpdateManager state. It shows an
 * optional top picture, the version name, the description, a confirm button and a cancel button.
 * Colours, the picture and forced-upgrade behaviour come from the manager's configuration, or from
 * a default UpdateConfig when none is set. Confirming starts DownloadService, which reads the same
 * manager for what to fetch.
 */
package ext.update.core.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.azhon.appupdate.service.DownloadService;

import ext.update.core.config.UpdateConfig;
import ext.update.core.manager.UpdateManager;

/**
 * Offers the new version (name and description of the pending update); confirming starts the
 * download. A forced upgrade cannot be dismissed.
 */
public class UpdateDialog extends Dialog {

    public UpdateDialog(Context context) {
        super(context);
        // Passing null only fetches or creates the singleton and leaves its stored context
        // untouched.
        UpdateManager manager = UpdateManager.getInstance(null);
        // The fallback config means notifications on, default colours, no top picture and not
        // forced.
        UpdateConfig config = manager.configuration != null ? manager.configuration : new UpdateConfig();
        // 16 dp converted to pixels, for example 32 px at density 2.0.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        // -1 is the "none" marker for topPic and for both colour fields below.
        if (config.topPic != -1) {
            ImageView top = new ImageView(context);
            top.setImageResource(config.topPic);
            top.setAdjustViewBounds(true);
            root.addView(top, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        TextView version = new TextView(context);
        version.setText(manager.apkVersionName);
        root.addView(version);
        TextView description = new TextView(context);
        description.setText(manager.apkDescription);
        root.addView(description);
        Button update = new Button(context);
        update.setText(android.R.string.ok);
        if (config.dialogButtonColor != -1) {
            update.setBackgroundColor(config.dialogButtonColor);
        }
        if (config.buttonTextColor != -1) {
            update.setTextColor(config.buttonTextColor);
        }
        update.setOnClickListener(v -> {
            getContext().startService(new Intent(getContext(), DownloadService.class));
            // In a forced upgrade the dialog stays showing after the download starts.
            if (!config.forcedUpgrade) {
                dismiss();
            }
        });
        root.addView(update);
        Button cancel = new Button(context);
        cancel.setText(android.R.string.cancel);
        // GONE also frees the button's space in the vertical layout.
        cancel.setVisibility(config.forcedUpgrade ? View.GONE : View.VISIBLE);
        cancel.setOnClickListener(v -> dismiss());
        root.addView(cancel);
        setContentView(root);
        // Together with the next line, this disables back-key and outside-touch dismissal whenever
        // the upgrade is forced.
        setCancelable(!config.forcedUpgrade);
        setCanceledOnTouchOutside(!config.forcedUpgrade);
    }
}
