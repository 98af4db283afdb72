/*
 * Abstract binding base for the tag-selection screen. It keeps the submit button, the hint text,
 * the tag RecyclerView and the view model variable, and a subclass supplies the binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrifen.live.module.login.vm.SelectLikeGirdTagViewModel;

public abstract class SelectLikeGirlTagBinding extends ViewDataBinding {

    public final AppCompatButton submitButton;

    public final TextView hintText;

    public final RecyclerView tagList;

    public SelectLikeGirdTagViewModel viewModel;


    public SelectLikeGirlTagBinding(Object paramObject,
                                    View paramView,
                                    int paramInt,
                                    AppCompatButton paramAppCompatButton,
                                    TextView paramTextView,
                                    RecyclerView paramRecyclerView,
                                    TextView paramTextView2) {
        // The int passes the observed-field count to ViewDataBinding; only three of the given
        // views are stored.
        super(paramObject, paramView, paramInt);
        this.submitButton = paramAppCompatButton;
        this.hintText = paramTextView;
        this.tagList = paramRecyclerView;
    }

}
