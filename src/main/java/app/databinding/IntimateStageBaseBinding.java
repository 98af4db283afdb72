/*
 * Holds the views of an intimate stage item (the stage name, description, icon, new-stage icon and
 * progress text) plus the IntimateStageEntity that a subclass binds into them. The constructor
 * sets the views once after the base binding is created, and intimateStage stays null until a
 * subclass assigns it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrifen.live.entity.message.IntimateStageEntity;

public abstract class IntimateStageBaseBinding extends ViewDataBinding {
    public IntimateStageBaseBinding(Object bindingComponent, View view, int localFieldCount, TextView stageDesc, ImageView stageIcon, ImageView stageIconNew, TextView stageName, LinearLayout stageProgress, TextView stageProgressText) {
        super(bindingComponent, view, localFieldCount);
        this.stageDesc = stageDesc;
        this.stageIcon = stageIcon;
        this.stageIconNew = stageIconNew;
        this.stageName = stageName;
        this.stageProgressText = stageProgressText;
    }

    @NonNull
    public final TextView stageDesc;

    @NonNull
    public final ImageView stageIcon;

    @NonNull
    public final ImageView stageIconNew;

    @NonNull
    public final TextView stageName;

    @NonNull
    public final TextView stageProgressText;

    @Nullable
    public IntimateStageEntity intimateStage;
}
