/*
 * Blocking agreement dialog with two tappable agreement titles and agree or disagree buttons. The
 * titles are ClickableSpans that open web pages; the buttons are throttled, dismiss the dialog and
 * report 1 for agree or 0 otherwise to the listener, which is cast to ProtocolAgreeCallback.
 */
package app.live.dialog;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.calrifen.live.R;
import com.calrifen.live.util.ClickIntervalUtil;
import com.calrifen.live.util.ResUtil;

import app.live.fragment.BaseDialog;
import app.login.listeners.ProtocolAgreeCallback;

public class ProtocolDialog extends BaseDialog implements View.OnClickListener {

    public final ClickIntervalUtil clickInterval;
    public final TextView protocolText;
    public ProtocolListener listener;

    public ProtocolDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_protocol);
        // Not cancelable, so the user must pick one of the two buttons.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        findViewById(R.id.agree_btn).setOnClickListener(this);
        findViewById(R.id.disagree_btn).setOnClickListener(this);
        protocolText = findViewById(R.id.hint);
        SpannableStringBuilder spanStr = new SpannableStringBuilder("我已认真阅读《用户协议》和《隐私协议》");
        // The first span covers characters 6 to 11, the first bracketed title with its brackets;
        // the second covers 13 to 18, after the one-character separator at 12.
        spanStr.setSpan(new UserProtocolSpan(this), 6, 12, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spanStr.setSpan(new ConcealProtocolSpan(this), 13, 19, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // Suppresses the highlight the text view draws while a span is pressed.
        protocolText.setHighlightColor(ResUtil.getColor(R.color.translucent));
        // Without a link movement method, taps on the spans are not delivered.
        protocolText.setMovementMethod(new LinkMovementMethod());
        protocolText.setText(spanStr);
        clickInterval = new ClickIntervalUtil();
    }

    @Override
    public void onClick(View v) {
        // With no listener neither button does anything, and the dialog stays open since it cannot
        // be cancelled.
        if (listener == null) {
            return;
        }
        int id = v.getId();
        // Throttled per button id, so each button accepts at most one click per 1000 ms.
        if (!clickInterval.checkClickFrequency(id, 1000)) {
            return;
        }
        // Dismissed before the result is reported, so the callback runs with the dialog already
        // closing.
        dismiss();
        // Requires the listener to be a ProtocolAgreeCallback, or the cast throws.
        if (id == R.id.agree_btn) {
            ((ProtocolAgreeCallback) listener).onResult(1);
        } else {
            ((ProtocolAgreeCallback) listener).onResult(0);
        }
    }

    public interface ProtocolListener {
        void onResult(int i);
    }
}
