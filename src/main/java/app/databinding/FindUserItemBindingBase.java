/*
 * Abstract binding for a user item. It keeps the nickname text, avatar image and age text, and
 * leaves a nullable entity slot for subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrifen.live.entity.find.FindUserEntity;

public abstract class FindUserItemBindingBase extends ViewDataBinding {

    @NonNull
    public final TextView nickText;
    @NonNull
    public final ImageView avatarView;
    @NonNull
    public final TextView ageText;

    @Nullable
    public FindUserEntity mEntity;

    /**
     * avatarImage is stored as avatarView and tvAge as ageText. Arguments are positional, so the
     * subclass call must follow this order.
     */
    public FindUserItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , TextView nickText
        , LinearLayout layoutUserInfo
        , ImageView avatarImage
        , TextView tvAge
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nickText = nickText;
        this.avatarView = avatarImage;
        this.ageText = tvAge;
    }
}
