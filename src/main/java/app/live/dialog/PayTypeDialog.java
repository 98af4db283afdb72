/*
 * Dialog that pushes the stored "PAY_TYPE" preference into payTypeLiveData each time it is shown,
 * using 0 when nothing is stored.
 */
package app.live.dialog;

import androidx.lifecycle.MutableLiveData;

import com.calrifen.live.util.SharedPreferencesUtil;

import app.live.fragment.BaseDialog;

/**
 * 支付类型的对话框
 */
public class PayTypeDialog extends BaseDialog {
    public MutableLiveData<Integer> payTypeLiveData;


    @Override
    public void show() {
        super.show();
        // The value is set after super.show(), so the dialog is already visible when observers
        // react.
        payTypeLiveData.setValue(SharedPreferencesUtil.getInt("PAY_TYPE", 0));
    }

    protected PayTypeDialog() {
        super(null);
    }
}
