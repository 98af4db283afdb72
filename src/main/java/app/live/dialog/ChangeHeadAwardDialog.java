/*
 * Shows a small dialog with award hint text for a given award id, fetching that award's config
 * only when the id changes. showForAward sets the loading state and starts the request through
 * UserApi, and the TaskAwardListener2 callback it passes fills in the views through the static
 * getters. A repeated call with the same id skips the request and re-shows whatever the previous
 * response left in the views.
 */
package app.live.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.calrifen.live.R;
import com.calrifen.live.util.http.api.UserApi;

import app.live.fragment.BaseDialog;

public class ChangeHeadAwardDialog extends BaseDialog {

    /**
     * Starts at -1, so the first showForAward call with any other id fetches, while passing -1
     * itself would skip the fetch.
     */
    public int awardId = -1;

    public final TextView firstHintView;
    public final TextView secondHintView;
    public final View loadingView;

    public ChangeHeadAwardDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_change_head_award);
        firstHintView = findViewById(R.id.hint1);
        secondHintView = findViewById(R.id.hint2);
        loadingView = findViewById(R.id.loading_view);
        findViewById(R.id.confirm_btn).setOnClickListener(new DismissClickListener3(this));
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    /**
     * The static getters let the response callback reach the hint and loading views of the dialog
     * it was created for.
     */
    public static TextView getFirstHintView(ChangeHeadAwardDialog dialog) {
        return dialog.firstHintView;
    }

    public static TextView getSecondHintView(ChangeHeadAwardDialog dialog) {
        return dialog.secondHintView;
    }

    public static View getLoadingView(ChangeHeadAwardDialog dialog) {
        return dialog.loadingView;
    }

    /**
     * For example, calling with 7, then 7 again, sends one request; a later call with 9 resets the
     * views and sends a second.
     */
    public void showForAward(int awardId) {
        if (awardId != this.awardId) {
            loadingView.setVisibility(View.VISIBLE);
            firstHintView.setVisibility(View.GONE);
            secondHintView.setVisibility(View.GONE);
            // The id is recorded before the request, so a second call with the same id while the
            // request is still pending does not send another.
            this.awardId = awardId;
            UserApi.getTaskAwardConfig(awardId, new TaskAwardListener2(this));
        }
        // Shown in every case, including when the id matches and no request is made.
        super.show();
    }
}
