/*
 * Binds one recharge list item to a RechargeEntity. The entity's energy text and price are copied
 * into two TextViews whenever the entity is set or everything is invalidated. The entity is a
 * plain object with no observed fields, so later changes inside it appear only after
 * setRechargeEntity is called again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.calrifen.live.R;
import com.calrifen.live.entity.usercenter.RechargeEntity;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public class RechargeItemBinding2 extends RechargeBinding4   {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 3 to 5 hold views found by id. Slots 0 to 2 are the tagged root, energy and price
        // views.
        sViewsWithIds.put(R.id.root, 3);
        sViewsWithIds.put(R.id.des, 4);
        sViewsWithIds.put(R.id.ic_first_recharge, 5);
    }
    // views
    public final android.widget.RelativeLayout rootLayout;
    public final TextView energyText;
    public final TextView priceText;

    public RechargeItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Asks for 6 slots: three tagged views and three found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sViewsWithIds));
    }
    private RechargeItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 0 means no LiveData or observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.energyText = (android.widget.TextView) bindings[1];
        this.energyText.setTag(null);
        this.priceText = (android.widget.TextView) bindings[2];
        this.priceText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all flag. Together with 0x1 it forms the 0x3 mask that
                // executeBindings checks.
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
        // Id 3 is the variable id used for the entity. It is the same number passed to
        // notifyPropertyChanged.
        if (3 == variableId) {
            setRechargeEntity((RechargeEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setRechargeEntity(RechargeEntity RechargeEntity) {
        this.mRechargeEntity = RechargeEntity;
        synchronized(this) {
            // Sets flag 0x1 and then schedules a pass. Setting the same entity again still marks
            // the views dirty.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // rechargeEntity
        RechargeEntity rechargeEntity = this.mRechargeEntity;
        // rechargeEntity.price
        String rechargeEntityPrice = null;
        // rechargeEntity.energyText
        String rechargeEntityEnergyText = null;

        // Either flag, a new entity (0x1) or invalidation (0x2), causes both getters to be read.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null entity leaves both strings null, so both TextViews are given null text.
                if (rechargeEntity != null) {
                    // read rechargeEntity.price
                    rechargeEntityPrice = rechargeEntity.getPrice();
                    // read rechargeEntity.energyText
                    rechargeEntityEnergyText = rechargeEntity.getEnergyText();
                }
        }
        // Uses the same 0x3 mask as the read step, so both views are written in exactly the passes
        // where the values were read.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.energyText, rechargeEntityEnergyText);
            TextViewBindingAdapter.setText(this.priceText, rechargeEntityPrice);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rechargeEntity
        flag 1 (0x2L): null
    flag mapping end*/
}
