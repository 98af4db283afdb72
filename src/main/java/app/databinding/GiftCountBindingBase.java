/*
 * Abstract data-binding base for a gift count option row: a text view inside a LinearLayout
 * container, plus a public SelectGiftCountEntitiy field that a subclass reads when binding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.calrifen.live.entity.common.SelectGiftCountEntitiy;

public abstract class GiftCountBindingBase extends ViewDataBinding {
    public final TextView contentText;
    public SelectGiftCountEntitiy giftCountEntity;
    public final LinearLayout container;

    /**
     * The first view becomes contentText and the second becomes container.
     */
    public GiftCountBindingBase(Object obj, View view, int i, TextView textView, LinearLayout linearLayout) {
        super(obj, view, i);
        this.contentText = textView;
        this.container = linearLayout;
    }
}
