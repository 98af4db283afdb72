/*
 * Loads the string list returned for ReportDialog into that dialog's adapter.
 */
package app.live.dialog;

import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

import java.util.List;

public class StringListResponseListener extends ResponseListener<List<String>> {
    public final ReportDialog dialog;

    public StringListResponseListener(ReportDialog dialog) {
        super();
        this.dialog = dialog;
    }

    /**
     * Replaces any previous items with the list from the response.
     */
    @Override
    public void onResponse(BaseRespond<List<String>> response) {
        ReportDialog.getAdapter(dialog).setNewInstance(response.getData());
    }
}
