/*
 * Dialog that lists up to four award texts. The constructor hides all four text views, and
 * showAwards displays the dialog and then reveals one view per list entry, in order. The send
 * button and outside taps both just close it.
 */
package app.live.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.live.fragment.BaseDialog;

import com.calrifen.live.R;

import java.util.List;

public class NewUserAwardDialog extends BaseDialog implements View.OnClickListener {
    public final TextView gift1View, gift2View, gift3View, gift4View;

    public NewUserAwardDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_new_user_award);

        setCancelable(true);
        setCanceledOnTouchOutside(true);
        findViewById(R.id.send_btn).setOnClickListener(this);
        gift1View = findViewById(R.id.gift_1);
        gift2View = findViewById(R.id.gift_2);
        gift3View = findViewById(R.id.gift_3);
        gift4View = findViewById(R.id.gift_4);
        gift1View.setVisibility(View.GONE);
        gift2View.setVisibility(View.GONE);
        gift3View.setVisibility(View.GONE);
        gift4View.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }

    public void showAwards(List<String> giftTexts) {
        super.show();
        // giftTexts must be non-null. Each check reveals one more slot: a list of two fills gift_1
        // and gift_2 and leaves the others hidden. Entries past the fourth are ignored, and an
        // empty list shows the dialog with no awards.
        if (giftTexts.size() > 0) {
            gift1View.setVisibility(View.VISIBLE);
            gift1View.setText(giftTexts.get(0));
        }
        if (giftTexts.size() > 1) {
            gift2View.setVisibility(View.VISIBLE);
            gift2View.setText(giftTexts.get(1));
        }
        if (giftTexts.size() > 2) {
            gift3View.setVisibility(View.VISIBLE);
            gift3View.setText(giftTexts.get(2));
        }
        if (giftTexts.size() > 3) {
            gift4View.setText(giftTexts.get(3));
            gift4View.setVisibility(View.VISIBLE);
        }
    }
}
