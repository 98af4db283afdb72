/*
 * Concrete binding for one recharge list row: it maps the inflated views, then shows a
 * RechargeEntity's energy text and price. setRecharge and invalidateAll set dirty bits and request
 * a rebind; executeBindings later copies and clears those bits under the lock and pushes the
 * entity's two strings into the two text views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calrifen.live.R;
import com.calrifen.live.entity.usercenter.RechargeEntity;

public class RechargeItemBinding extends RechargeBinding {

    /**
     * Views with IDs but no binding expressions occupy slots 3 to 5 of the mapped array; slots 0
     * to 2 hold the bound root, energy and price views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.root, 3);
        sViewsWithIds.put(R.id.des, 4);
        sViewsWithIds.put(R.id.ic_first_recharge, 5);
    }
    // views
    public final RelativeLayout rootLayout;
    public final TextView energyText;
    public final TextView priceText;

    public RechargeItemBinding(DataBindingComponent cb, View view) {
        this(cb, view, ViewDataBinding.mapBindings(cb, view, 6, sViewsWithIds));
    }

    private RechargeItemBinding(DataBindingComponent cb, View view, Object[] mapBindings) {
        super(cb, view, 0
        , (TextView) mapBindings[4]
        , (ImageView) mapBindings[5]
        , (LinearLayout) mapBindings[3]
        );
        this.rootLayout = (RelativeLayout) mapBindings[0];
        // Clearing the tags drops the binding markers from the layout that mapBindings read to
        // find these views.
        this.rootLayout.setTag(null);
        this.energyText = (TextView) mapBindings[1];
        this.energyText.setTag(null);
        this.priceText = (TextView) mapBindings[2];
        this.priceText.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; executeBindings tests it together with the entity
                // bit 0x1 under mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (3 == variableId) {
                setRecharge((RechargeEntity) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setRecharge(RechargeEntity Recharge) {
        this.mRechargeEntity = Recharge;
        synchronized(this) {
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
        RechargeEntity recharge = mRechargeEntity;
        String recharge3PriceGetEnergyText = null;
        String recharge3PriceGetPrice = null;

        // Mask 0x3 means a new entity or a full rebind; for example flags 0x1 after setRecharge
        // give 0x1 & 0x3 = 0x1, so both texts are refreshed. A null entity leaves both strings
        // null, and null is what the two text views are given.
        if ((dirtyFlags & 0x3L) != 0) {
                if (recharge != null) {
                    recharge3PriceGetEnergyText = recharge.getEnergyText();
                    recharge3PriceGetPrice = recharge.getPrice();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                TextViewBindingAdapter.setText(this.energyText, recharge3PriceGetEnergyText);
                TextViewBindingAdapter.setText(this.priceText, recharge3PriceGetPrice);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
