/*
 * Abstract binding base for the answer screen: it keeps the content EditText and an
 * AnswerViewModel variable, and passes the observed-field count on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.calrifen.live.module.usercenter.vm.AnswerViewModel;
import com.calrifen.live.ui.view.TitleView;

public abstract class AnswerBinding extends ViewDataBinding {

    public final EditText contentEdit;

    public AnswerViewModel viewModel;

    public AnswerBinding(Object paramObject,
                         View paramView,
                         int paramInt,
                         EditText paramEditText,
                         TitleView paramTitleView) {
        super(paramObject, paramView, paramInt);
        this.contentEdit = paramEditText;
    }
}
