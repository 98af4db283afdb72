/*
 * Abstract data-binding base for a chat income row: it holds three text views and a public
 * ChatIncomeEntity field for a subclass to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.calrifen.live.entity.usercenter.ChatIncomeEntity;

public abstract class ChatIncomeBindingBase extends ViewDataBinding {
    public final TextView amountText;
    public final TextView dateText;
    public ChatIncomeEntity incomeEntity;
    public final TextView typeText;

    /**
     * The three TextViews are stored in argument order as date, amount and type, so a subclass
     * must pass them in that order or the labels land on the wrong views.
     */
    public ChatIncomeBindingBase(Object obj, View view, int i, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, i);
        this.dateText = textView;
        this.amountText = textView2;
        this.typeText = textView3;
    }
}
