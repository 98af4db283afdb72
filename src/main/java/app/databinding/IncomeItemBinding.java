/*
 * Binds one income list entry to a card: item.title goes to titleView, and for the first three
 * entries of item.list each entry's energy and title go to a pair of value views. setItem stores
 * the item, sets dirty bit 0x1 and asks for a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears the flags under the object lock, then reads the item and writes
 * all seven views when either bit is set. No observable is registered, so only these calls trigger
 * a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.calrifen.live.entity.usercenter.InComeStatisticsEntity;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

import java.util.List;

public class IncomeItemBinding extends IncomeItemBaseBinding {

    /**
     * Null id map: mapBindings fills the bindings array only from the layout's binding tags, so
     * all eight bound views must be tagged.
     */
    public static final SparseIntArray sViewsWithIds = null;

    public final CardView cardView;
    public final TextView firstValueView;
    public final TextView fourthValueView;
    public final TextView fifthValueView;
    public final TextView sixthValueView;
    public final TextView secondValueView;
    public final TextView thirdValueView;

    public IncomeItemBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: 0 is the card, 1 the title, and 2 to 7 the value views in the order
        // assigned below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sViewsWithIds));
    }

    private IncomeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
        );
        this.cardView = (CardView) bindings[0];
        // Each setTag(null) removes the binding tag that mapBindings used to find the view, which
        // frees the view tag for other code.
        this.cardView.setTag(null);
        this.firstValueView = (TextView) bindings[2];
        this.firstValueView.setTag(null);
        this.secondValueView = (TextView) bindings[3];
        this.secondValueView.setTag(null);
        this.thirdValueView = (TextView) bindings[4];
        this.thirdValueView.setTag(null);
        this.fourthValueView = (TextView) bindings[5];
        this.fourthValueView.setTag(null);
        this.fifthValueView = (TextView) bindings[6];
        this.fifthValueView.setTag(null);
        this.sixthValueView = (TextView) bindings[7];
        this.sixthValueView.setTag(null);
        this.titleView.setTag(null);
        // Stores this binding on the root under the dataBinding id, which is how
        // DataBindingUtil.getBinding(root) finds it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the initial all-ones flags with 0x2, so the first pass rebinds everything.
        markDirty();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        markDirty();
    }

    public void markDirty() {
        synchronized (this) {
            // Assigns instead of ORing, which drops a pending item bit; 0x2 alone still passes the
            // 0x3 mask in executeBindings, so the item is rebound anyway.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 3 is the item variable; any other id returns false, telling the caller this binding
        // has no such variable.
        boolean variableSet = true;
        switch (variableId) {
            case 3:
                // The cast throws ClassCastException if the value is not an InComeListEntity.
                setItem((InComeStatisticsEntity.InComeListEntity) variable);
                variableSet = true;
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItem(InComeStatisticsEntity.InComeListEntity item) {
        this.item = item;
        synchronized (this) {
            // OR keeps any other pending bit, such as an unfinished invalidate-all.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Copying and clearing in one locked step means a setItem that lands during the bind
            // sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        InComeStatisticsEntity.InComeListItemEntity itemList2 = null;
        List<InComeStatisticsEntity.InComeListItemEntity> itemList = null;
        java.lang.String itemList0Title = null;
        java.lang.String itemList2Title = null;
        java.lang.String itemList1Title = null;
        long itemList2Energy = 0;
        long itemList0Energy1 = 0;
        java.lang.String itemList2TitleToString = null;
        long itemList1Energy1 = 0;
        java.lang.String itemList0Energy1ToString = null;
        java.lang.String itemList1EnergyToString = null;
        java.lang.String itemList2EnergyToString = null;
        java.lang.String itemTitle = null;
        InComeStatisticsEntity.InComeListItemEntity itemList0 = null;
        InComeStatisticsEntity.InComeListItemEntity itemList1 = null;
        java.lang.String itemList1TitleToString = null;
        java.lang.String itemList0TitleToString = null;
        InComeStatisticsEntity.InComeListEntity item = this.item;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null item leaves every value at its default, so the views show the strings built
            // below from null and zero.
            if (item != null) {
                // read item.title
                itemTitle = item.title;
                // read item.list
                itemList = item.list;
            }


            // A non-null list must hold at least three entries, because get(2) runs first with no
            // size check and otherwise throws IndexOutOfBoundsException.
            if (itemList != null) {
                // read item.list.get(2)
                itemList2 = itemList.get(2);
                // read item.list.get(0)
                itemList0 = itemList.get(0);
                // read item.list.get(1)
                itemList1 = itemList.get(1);
            }


            // A null entry keeps title null and energy 0 for its pair of views.
            if (itemList2 != null) {
                // read item.list.get(2).title
                itemList2Title = itemList2.title;
                // read item.list.get(2).energy
                itemList2Energy = itemList2.energy;
            }


            if (itemList0 != null) {
                // read item.list.get(0).energy
                itemList0Energy1 = itemList0.energy;
                // read item.list.get(0).title
                itemList0Title = itemList0.title;
            }


            if (itemList1 != null) {
                // read item.list.get(1).energy
                itemList1Energy1 = itemList1.energy;
                // read item.list.get(1).title
                itemList1Title = itemList1.title;
            }


            // read java.lang.String.valueOf(item.list.get(2).title)
            itemList2TitleToString = java.lang.String.valueOf(itemList2Title);
            // read java.lang.String.valueOf(item.list.get(2).energy)
            itemList2EnergyToString = java.lang.String.valueOf(itemList2Energy);
            // read java.lang.String.valueOf(item.list.get(0).energy)
            itemList0Energy1ToString = java.lang.String.valueOf(itemList0Energy1);
            // read java.lang.String.valueOf(item.list.get(0).title)
            itemList0TitleToString = java.lang.String.valueOf(itemList0Title);
            // read java.lang.String.valueOf(item.list.get(1).energy)
            itemList1EnergyToString = java.lang.String.valueOf(itemList1Energy1);
            // read java.lang.String.valueOf(item.list.get(1).title)
            itemList1TitleToString = java.lang.String.valueOf(itemList1Title);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Views are paired by entry: first and second take entry 0's energy and title, third
            // and fourth take entry 1's, and fifth and sixth take entry 2's.
            TextViewBindingAdapter.setText(this.firstValueView, itemList0Energy1ToString);
            TextViewBindingAdapter.setText(this.secondValueView, itemList0TitleToString);
            TextViewBindingAdapter.setText(this.thirdValueView, itemList1EnergyToString);
            TextViewBindingAdapter.setText(this.fourthValueView, itemList1TitleToString);
            TextViewBindingAdapter.setText(this.fifthValueView, itemList2EnergyToString);
            TextViewBindingAdapter.setText(this.sixthValueView, itemList2TitleToString);
            // Unlike the six value views, titleView gets item.title without String.valueOf.
            TextViewBindingAdapter.setText(this.titleView, itemTitle);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observable is registered, so no field change can mark
        // this binding dirty.
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): invalidate all
        flag mapping end*/
}
