/*
 * Base for a list item binding that shows one common sentence: it keeps the content text view and
 * the CommonSentenceEntity that a subclass binds into it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.calrifen.live.entity.message.CommonSentenceEntity;

public abstract class CommonSentenceBaseBinding extends ViewDataBinding {
    public final TextView contentText;

    public CommonSentenceEntity entity;

    public CommonSentenceBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView contentText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentText = contentText;
    }
}
