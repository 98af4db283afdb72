/*
 * AppCompat dialog built on an AutoSizeContextWrapper, so its views get rescaled Resources;
 * R.style.dialog is the default theme, and each show() logs the concrete subclass's name.
 */
package app.live.fragment;

import android.content.Context;

import com.calrifen.live.R;
import com.calrifen.live.util.LogUtil;

public class BaseDialog extends androidx.appcompat.app.AppCompatDialog {


    public BaseDialog(Context context) {
        super(new AutoSizeContextWrapper(context), R.style.dialog);
    }

    public BaseDialog(Context context, int themeResId) {
        super(new AutoSizeContextWrapper(context), themeResId);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void show() {
        super.show();
        LogUtil.d("Dialog-show",getClass().getCanonicalName());
    }
}
