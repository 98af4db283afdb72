/*
 * Binds an auto-match screen layout to a view model whose priceText LiveData supplies the text of
 * titleText. The static table and the constructor resolve the layout's views once. setViewModel,
 * or a change in the observed LiveData, sets bits in mDirtyFlags and asks for a rebind.
 * executeBindings later takes those bits, re-registers the LiveData observer and writes its
 * current value. mDirtyFlags is shared between the setters and the binding pass, so every
 * read-and-clear of it happens under the instance lock.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.calrifen.live.R;

public class AutoMatchBindingImpl extends AutoMatchBaseBinding  {

    /**
     * Maps layout view ids to slots in the bindings array for views found by id. Slots 0 and 1,
     * the root and titleText, are not listed here and come from their layout tags instead. The 27
     * passed to mapBindings covers slots 0 through 26.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calrifen.live.R.id.title, 2);
        sViewsWithIds.put(R.id.back_btn, 3);
        sViewsWithIds.put(R.id.outside_oval, 4);
        sViewsWithIds.put(R.id.inner_oval, 5);
        sViewsWithIds.put(R.id.center_point, 6);
        sViewsWithIds.put(R.id.inner_oval_1, 7);
        sViewsWithIds.put(R.id.inner_oval_2, 8);
        sViewsWithIds.put(R.id.inner_oval_3, 9);
        sViewsWithIds.put(R.id.outside_oval_1, 10);
        sViewsWithIds.put(R.id.outside_oval_2, 11);
        sViewsWithIds.put(R.id.outside_oval_3, 12);
        sViewsWithIds.put(R.id.user_avatar_1, 13);
        sViewsWithIds.put(R.id.user_des_view_1, 14);
        sViewsWithIds.put(R.id.user_area_1, 15);
        sViewsWithIds.put(R.id.user_avatar_2, 16);
        sViewsWithIds.put(R.id.user_des_view_2, 17);
        sViewsWithIds.put(R.id.user_area_2, 18);
        sViewsWithIds.put(R.id.user_avatar_3, 19);
        sViewsWithIds.put(R.id.user_des_view_3, 20);
        sViewsWithIds.put(R.id.user_area_3, 21);
        sViewsWithIds.put(R.id.user_avatar_4, 22);
        sViewsWithIds.put(R.id.user_des_view_4, 23);
        sViewsWithIds.put(R.id.user_area_4, 24);
        sViewsWithIds.put(R.id.match_btn, 25);
        sViewsWithIds.put(com.calrifen.live.R.id.bottom, 26);
    }
    /**
     * Bit 0x1 marks a new priceText value, 0x2 a new view model and 0x4 a full rebind. Starting at
     * -1 sets every bit until the constructor's invalidateAll narrows it.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public AutoMatchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
    }
    private AutoMatchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of local observable fields, matching the single LiveData registered
        // under id 0 in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[26]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            );
        // Clears the layout tags that mapBindings used to find titleText and the root.
        this.titleText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any bits already set are dropped. Nothing is lost,
                // because 0x4 alone passes the 0x7 mask in executeBindings.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is accepted, the same id setViewModel reports. A value of another
        // type fails the cast with ClassCastException, and any other id returns false.
        if (5 == variableId) {
            setViewModel((com.calrifen.live.module.message.vm.AutoMatchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.calrifen.live.module.message.vm.AutoMatchViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // A null view model is allowed. The next pass then registers null for field 0 and
            // writes a null value.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the priceText LiveData registered in executeBindings. Returning true
        // tells the base class this binding is dirty and needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePriceText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangePriceText(androidx.lifecycle.MutableLiveData<java.lang.String> PriceText, int fieldId) {
        // Only field id 0 sets the priceText bit; any other id returns false and schedules
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags in one locked step, so a change arriving during the pass
        // sets fresh bits and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPriceTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPriceText = null;
        com.calrifen.live.module.message.vm.AutoMatchViewModel viewModel = this.viewModel;

        // Any of the three bits reloads the value. For example, after setViewModel alone the
        // snapshot is 0x2, and 0x2 & 0x7 = 2, so the branch runs.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.priceText
                    viewModelPriceText = viewModel.priceText;
                }
                // Registration runs on every pass, even with a null LiveData, so the priceText of
                // a replaced view model is no longer the one held under field 0.
                updateLiveDataRegistration(0, viewModelPriceText);

                if (viewModelPriceText != null) {
                    // read viewModel.priceText.getValue()
                    viewModelPriceTextGetValue = viewModelPriceText.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelPriceTextGetValue);
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.priceText
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
