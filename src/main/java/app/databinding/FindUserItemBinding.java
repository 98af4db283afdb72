/*
 * Abstract base for a data-bound user row on the find page: a subclass passes in the inflated root
 * plus the name, avatar and age views, which are kept in final fields, while the mFindUser field
 * starts null and is not read here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.calrifen.live.entity.find.FindUserEntity;

/**
 * [发现页 用户 信息 item ]
 */
public abstract class FindUserItemBinding extends ViewDataBinding {
    public final TextView nameText;
    public final ImageView avatarImage;
    public final TextView ageText;
    public FindUserEntity mFindUser;

    public FindUserItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView nameText
        , LinearLayout mainLatout
        , ImageView avatarImage
        , TextView ageText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.avatarImage = avatarImage;
        this.ageText = ageText;
    }
}
