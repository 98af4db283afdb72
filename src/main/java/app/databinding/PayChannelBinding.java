/*
 * Shows which of two payment channels is picked by toggling two check icons. executeBindings
 * observes the view model's payTypeLiveData through local field slot 0. When that LiveData reports
 * a change, onChangeChannel marks bit 0x1 and the binding redraws. setViewModel marks 0x2 and
 * invalidateAll marks 0x4, and any of the three bits triggers the same recompute.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.calrifen.live.R;
import com.calrifen.live.util.binding.viewadapter.view.ImageViewAdapter;

import app.live.dialog.PayTypeDialog;

public class PayChannelBinding extends PayChannelBaseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final LinearLayout rootLayout;
    public final ImageView wxCheckIcon;
    public final ImageView zfbCheckIcon;

    static {
        // Both option layouts have ids but no expressions, so they take slots 3 and 4, after the
        // root in slot 0 and the two icons in slots 1 and 2.
        sViewsWithIds.put(R.id.zfb_layout, 3);
        sViewsWithIds.put(R.id.wx_layout, 4);
    }

    public PayChannelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sViewsWithIds));
    }
    private PayChannelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observed slot that is used for
        // payTypeLiveData.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.wxCheckIcon = (ImageView) bindings[1];
        this.wxCheckIcon.setTag(null);
        this.zfbCheckIcon = (ImageView) bindings[2];
        this.zfbCheckIcon.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((PayTypeDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed, so other ids never mark anything dirty.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeChannel((MutableLiveData<Integer>) object, fieldId);
    }
    public final boolean onChangeChannel(MutableLiveData<Integer> Channel, int fieldId) {
        // Field id 0 is the whole-value change that data binding reports for a LiveData; returning
        // true asks for a rebind.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PayTypeDialog viewModel = mViewModel;
        long channelFlags = dirtyFlags & 0x7L;
        boolean wxChecked = false;
        boolean zfbChecked;

        if (channelFlags != 0) {
            Integer viewModelChannelValue = null;
            MutableLiveData<Integer> viewModelChannel;
            if (viewModel != null) {
                viewModelChannel = viewModel.payTypeLiveData;
            } else {
                viewModelChannel = null;
            }
            // Re-registering on each pass moves the observer to the current view model's LiveData,
            // or drops it when the view model or the LiveData is null.
            updateLiveDataRegistration(0, viewModelChannel);

            // a missing value counts as 0
            int payType = ViewDataBinding.safeUnbox(viewModelChannel != null ? viewModelChannel.getValue() : viewModelChannelValue);
            // Value 0 checks the first icon and 1 the second; any other value, such as 2, leaves
            // both unchecked. With no value, payType falls to 0, so the first icon is checked.
            wxChecked = payType == 0;
            zfbChecked = payType == 1;
        } else {
            zfbChecked = false;
        }
        if (channelFlags != 0) {
            ImageViewAdapter.setCheckIc(this.wxCheckIcon, wxChecked);
            ImageViewAdapter.setCheckIc(this.zfbCheckIcon, zfbChecked);
        }
    }

    public void setViewModel(PayTypeDialog viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x2 marks a new view model and falls inside the 0x7 mask that executeBindings
            // checks.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
}
