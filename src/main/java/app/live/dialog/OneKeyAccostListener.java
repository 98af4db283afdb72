/*
 * Reports a successful one-key accost request with a short toast; failures use the inherited
 * ResponseListener handling.
 */
package app.live.dialog;

import android.widget.Toast;

import com.calrifen.live.util.ToastUtils;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

/**
 * @see AccostDialog
 */
public class OneKeyAccostListener extends ResponseListener<Object> {
    public OneKeyAccostListener(AccostDialog dialog) {

    }

    @Override
    public void onResponse(BaseRespond<Object> respond) {
        ToastUtils.show("", Toast.LENGTH_SHORT);
    }
}
