/*
 * Fills one stage item from an IntimateStageEntity. Name, description, progress text and icon come
 * straight from the entity, and its status decides which of two markers is visible. setEntity
 * marks bit 0x1 and invalidateAll marks bit 0x2. executeBindings reads the entity and writes all
 * six views whenever either bit is set. The entity is not observed, so later changes inside it
 * show only after setEntity or invalidateAll.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.calrifen.live.R;

public class IntimateStageBinding extends IntimateStageBaseBinding {

    /**
     * Only the title layout is found by id, in slot 7 of eight. The other slots come from the
     * views' binding tags.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 7);
    }
    // pending rebind flags
    public long mDirtyFlags = -1L;
    // views
    public final android.widget.RelativeLayout rootLayout;
    public final android.widget.TextView statusText;

    public IntimateStageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sViewsWithIds));
    }
    private IntimateStageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots: entity fields are read once per pass and are not watched.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.stageDesc.setTag(null);
        this.stageIcon.setTag(null);
        this.stageIconNew.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusText = (android.widget.TextView) bindings[4];
        this.statusText.setTag(null);
        this.stageName.setTag(null);
        this.stageProgressText.setTag(null);
        // Tags the root with this binding so the binding can later be found from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * 0x2 is the full-refresh bit; either it or 0x1 passes the 0x3 checks in executeBindings.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is the entity. A wrong type throws ClassCastException on the cast,
        // and other ids return false.
        if (3 == variableId) {
            setEntity((com.calrifen.live.entity.message.IntimateStageEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the entity before setting bit 0x1, so the scheduled pass reads the new value.
     * notifyPropertyChanged(3) tells property listeners about variable id 3.
     */
    public void setEntity(com.calrifen.live.entity.message.IntimateStageEntity Entity) {
        this.intimateStage = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringValEntityGetHint = null;
        int entityStatus = 0;
        boolean ivisibleInt2 = false;
        com.calrifen.live.entity.message.IntimateStageEntity entity = this.intimateStage;
        boolean ivisibleInt1 = false;
        java.lang.String stringValEntityGetVal = null;
        java.lang.String entityTitle = null;
        java.lang.String entityIcon = null;

        // A null entity leaves the texts and icon null and status 0. Status 1 passes true only for
        // statusText, status 2 passes true only for stageIconNew, and any other value, such as 0
        // from a null entity, passes false for both.
        if ((dirtyFlags & 0x3L) != 0) {



                if (entity != null) {
                    // read entity.hint
                    stringValEntityGetHint = entity.getHint();
                    // read entity.val
                    stringValEntityGetVal = entity.getVal();
                    // read entity.title
                    entityTitle = entity.getTitle();
                    // read entity.icon
                    entityIcon = entity.getIcon();
                    // read entity.status
                    entityStatus = entity.getStatus();
                }


                // read entity.status == 1
                ivisibleInt1 = (entityStatus) == (1);
                // read entity.status == 2
                ivisibleInt2 = (entityStatus) == (2);
        }
        // Uses the same mask as the read block, so all six views are written together: hint into
        // stageDesc, val into stageProgressText, title into stageName and the icon URL into
        // stageIcon.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stageDesc, stringValEntityGetHint);
            com.calrifen.live.util.ImageUtil.loadImage(this.stageIcon, entityIcon);
            com.calrifen.live.util.binding.viewadapter.view.ViewAdapter.isVisible(this.stageIconNew, ivisibleInt2);
            com.calrifen.live.util.binding.viewadapter.view.ViewAdapter.isVisible(this.statusText, ivisibleInt1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stageName, entityTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stageProgressText, stringValEntityGetVal);
        }
    }
}
