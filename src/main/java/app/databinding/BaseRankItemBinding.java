/*
 * Abstract base for a rank list item binding. It keeps the tag image and the nick and energy text
 * views that a subclass passes in, plus the rankEntity that RankItemBinding reads in
 * executeBindings to fill those views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.calrifen.live.entity.find.RankResponse;

public abstract class BaseRankItemBinding extends ViewDataBinding {

    public final android.widget.ImageView tagImage;
    public final android.widget.TextView nickText;
    public final android.widget.TextView energyText;

    public BaseRankItemBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView tagImage
        , android.widget.TextView nickText
        , android.widget.TextView energyText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tagImage = tagImage;
        this.nickText = nickText;
        this.energyText = energyText;
    }

    /**
     * Not final, so it can be assigned after construction; it stays null until setRankEntity or a
     * direct write stores an entry.
     */
    public RankResponse.RankEntity rankEntity;
}
