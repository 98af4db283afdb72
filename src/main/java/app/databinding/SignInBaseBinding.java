/*
 * Base for a sign-in item binding: it keeps the content text view and the SignInEntity slot that a
 * subclass binds into it. Arguments are positional, with the content text first and the background
 * layout second.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.calrifen.live.entity.usercenter.SignInEntity;

public abstract class SignInBaseBinding extends ViewDataBinding {
    public final TextView contentText;

    public SignInEntity entity;

    public SignInBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView contentText, LinearLayout bgLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentText = contentText;
    }
}
