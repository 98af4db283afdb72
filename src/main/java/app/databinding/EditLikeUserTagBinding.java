/*
 * Abstract binding for a tag item that keeps the TextView showing the tag name plus two bindable
 * variables, the tag entity and the view model; a concrete subclass must implement both setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calrifen.live.entity.login.TagEntity;
import com.calrifen.live.module.usercenter.vm.EditLikeUserTagViewModel;

public abstract class EditLikeUserTagBinding extends ViewDataBinding {

    @NonNull
    public final TextView nameText;

    @Bindable
    public TagEntity tagEntity;

    @Bindable
    public EditLikeUserTagViewModel viewModel;

    public EditLikeUserTagBinding(Object bindingComponent, View view, int fieldCount, TextView textView) {
        super(bindingComponent, view, fieldCount);
        this.nameText = textView;
    }

    public abstract void setTagEntity(@Nullable TagEntity tagEntity);

    public abstract void setViewModel(@Nullable EditLikeUserTagViewModel viewModel);
}
