/*
 * Abstract base for a contacts user row binding. It keeps five located views as final fields and
 * leaves a public, mutable user field for the ContactsUserEntity being shown.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.calrifen.live.entity.usercenter.ContactsUserEntity;

public abstract class ContactsUserBaseBinding extends ViewDataBinding {
    public ContactsUserEntity user;
    public final ImageView avatarView;
    public final com.calrifen.live.ui.view.LevelTagView levelTag;
    public final com.calrifen.live.ui.view.SexAgeTagView sexAgeTag;
    public final ImageView statusDot;
    public final TextView statusText;
    /**
     * localFieldCount goes straight to ViewDataBinding as the number of observed fields. The views
     * are stored as given, with no null checks.
     */
    public ContactsUserBaseBinding(Object _bindingComponent, View _root, int localFieldCount
        , ImageView avatarView
        , com.calrifen.live.ui.view.LevelTagView levelTag
        , com.calrifen.live.ui.view.SexAgeTagView sexAgeTag
        , ImageView statusDot
        , TextView statusText
    ) {
        super(_bindingComponent, _root, localFieldCount);
        this.avatarView = avatarView;
        this.levelTag = levelTag;
        this.sexAgeTag = sexAgeTag;
        this.statusDot = statusDot;
        this.statusText = statusText;
    }
}
