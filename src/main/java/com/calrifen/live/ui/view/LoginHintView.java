/*
 * Small login footer text in which two fixed character ranges of the login_bottom_hint string are
 * clickable spans, one for the user agreement and one for the protocol. LinkMovementMethod is what
 * routes taps to those spans, and the highlight color comes from the translucent color resource.
 */
package com.calrifen.live.ui.view;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.calrifen.live.R;
import com.calrifen.live.util.ResUtil;

import app.live.notice.LoginProtocolSpan;
import app.live.notice.LoginUserAgreementSpan;

public class LoginHintView extends AppCompatTextView {

    public LoginHintView(Context context) {
        this(context, null, 0);
    }

    public LoginHintView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoginHintView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        SpannableStringBuilder builder = new SpannableStringBuilder(ResUtil.getString(R.string.login_bottom_hint));
        // Span ends are exclusive, so characters 7 to 12 and 14 to 19 are covered. The string
        // resource must be at least 20 characters long, or setSpan throws, and edits to the text
        // must keep these offsets aligned with the link words.
        builder.setSpan(new LoginUserAgreementSpan(this), 7, 13, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(new LoginProtocolSpan(this), 14, 20, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        setText(builder);
        setTextColor(ResUtil.getColor(R.color.second_text_color));
        setHighlightColor(ResUtil.getColor(R.color.translucent));
        setMovementMethod(new LinkMovementMethod());
        setTextSize(12);
    }
}
