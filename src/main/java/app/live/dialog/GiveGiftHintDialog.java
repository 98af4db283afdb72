/*
 * Confirmation dialog for sending a gift, filled in by GiftDialog before each show. Tapping the
 * check icon toggles checked; confirming saves checked under prefKey, hands the stored gift to the
 * callback and closes the dialog. GiftDialog reads the same key before each send to decide whether
 * to show this dialog again.
 */
package app.live.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calrifen.live.R;
import com.calrifen.live.entity.common.GiftEntity;
import com.calrifen.live.util.SharedPreferencesUtil;

import app.live.fragment.BaseDialog;

public class GiveGiftHintDialog extends BaseDialog implements View.OnClickListener {
    public TextView titleView;
    public TextView costView;
    public GiveGiftCallback callback;
    public GiftEntity gift;
    public ImageView iconView;
    public boolean checked;
    public String prefKey;
    public ImageView checkView;

    public GiveGiftHintDialog(Context context) {
        super(context, R.style.dialog);
        setContentView(R.layout.dialog_give_gift_hint);
        setCanceledOnTouchOutside(true);
        titleView = findViewById(R.id.gift_title);
        costView = findViewById(R.id.gift_cost);
        checkView = findViewById(R.id.check);
        checkView.setOnClickListener(this);
        iconView = findViewById(R.id.ic);

        findViewById(R.id.commit).setOnClickListener(this);
    }

    /**
     * Chooses the icon from checked, the same way onClick does; call after checked is set from
     * outside.
     */
    public void refreshCheckIcon() {
        checkView.setImageResource(checked ? R.mipmap.ic_recommend_uncheck : R.mipmap.ic_recommend_check);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.check://选中时不再提醒
                checked = !checked;
                checkView.setImageResource(checked ? R.mipmap.ic_recommend_uncheck : R.mipmap.ic_recommend_check);
                break;
            case R.id.commit:
                // prefKey must be set before confirm; GiftDialog sets it each time it prepares
                // this dialog.
                SharedPreferencesUtil.putBoolean(prefKey, checked);
                if (callback != null) {
                    callback.onConfirm(gift);
                }
                // Closing any other way saves nothing and sends nothing.
                dismiss();
                break;
        }
    }

    public interface GiveGiftCallback {
        void onConfirm(GiftEntity gift);
    }

}
