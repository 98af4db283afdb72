/*
 * Abstract binding base for one tag entry: it holds the name TextView and a TagEntity that
 * subclasses set and apply through setTagEntity.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.calrifen.live.entity.login.TagEntity;

public abstract class TagEntryBinding extends ViewDataBinding {

    public final TextView nameText;

    public TagEntity tagEntity;


    public TagEntryBinding(Object paramObject, View paramView, int paramInt, TextView paramTextView) {
        super(paramObject, paramView, paramInt);
        this.nameText = paramTextView;
    }

    public abstract void setTagEntity(TagEntity paramTagEntity);
}
