/*
 * Shows the visitor greet count. A null count hides both the count badge and the tips text.
 * Otherwise the badge reads "+ " followed by the count, and the tips sentence embeds the count in
 * colour #FF403E.
 */
package app.usercenter.listener;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.lifecycle.Observer;

import com.calrifen.live.module.usercenter.ui.VisitorFragment;

public class VisitorGreetCountObserver implements Observer {

    public final VisitorFragment fragment;

    public VisitorGreetCountObserver(VisitorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object obj) {
        Integer count = (Integer) obj;

        if (count == null) {
            VisitorFragment.getBinding(fragment).tvTvTip5.setVisibility(View.GONE);
            VisitorFragment.getBinding(fragment).evaluateTips.setVisibility(View.GONE);
        } else {
            VisitorFragment.getBinding(fragment).tvTvTip5.setVisibility(View.VISIBLE);
            VisitorFragment.getBinding(fragment).evaluateTips.setVisibility(View.VISIBLE);
            VisitorFragment.getBinding(fragment).tvTvTip5.setText("+ " + obj);
            SpannableStringBuilder builder = new SpannableStringBuilder();

            // Only the count is wrapped in the span, so for a count of 12 both digits are coloured
            // and the surrounding words keep the default colour.
            SpannableString spannableString = new SpannableString("" + count);
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#FF403E"));
            // SPAN_INCLUSIVE_EXCLUSIVE leaves the span's end exclusive, so the text the builder
            // appends after the count does not pick up the colour.
            spannableString.setSpan(foregroundColorSpan, 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.append("哇，有").append(spannableString).append("人默默关注我，对我感兴趣");

            VisitorFragment.getBinding(fragment).evaluateTips.setText(builder);
        }
    }
}
