package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.listener.ViewClickListener;
import common.util.CommonUtil2;
import com.calrifen.live.R;
import com.calrifen.live.module.login.vm.SelectLikeGirdTagViewModel;
import androidx.databinding.DataBindingComponent;

public class SelectLikeGirdTagBinding extends SelectLikeGirlTagBinding implements ViewClickListener.ClickCallback {

    /**
     * Maps view ids that have no binding expression to their slots in the bindings array. Slots 0
     * to 2 are filled by mapBindings from the views' binding tags.
     */
    public static final SparseIntArray viewIndexMap;
    /**
     * Bit 1 means the sex LiveData changed, bit 2 means the view model was set, and bit 4 means a
     * full rebind. The value is -1 until invalidateAll in the constructor sets it to 4.
     */
    public long dirtyFlags = -1L;

    public final ConstraintLayout mboundView0;
    public final View.OnClickListener callback;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.sec_hint, 3);
        viewIndexMap.put(R.id.rv, 4);
    }

    public SelectLikeGirdTagBinding(DataBindingComponent bindingComponent, View root) {
        // 5 is the size of the bindings array, covering indices 0 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, viewIndexMap));
    }

    // 视图数组只映射一次，再交给父类构造
    private SelectLikeGirdTagBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
                (AppCompatButton) bindings[2],
                (TextView) bindings[1],
                (RecyclerView) bindings[4],
                (TextView) bindings[3]);
        // Binding tags are cleared once the views have been taken from the array.
        submitButton.setTag(null);
        hintText.setTag(null);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);

        // Click id 1 is the id that _internalCallbackOnClick receives from the submit button.
        callback = CommonUtil2.bindClickListener(root, androidx.databinding.library.R.id.dataBinding, this, this, 1);
        // Sets the full-rebind bit so the first pass applies both the click listener and the title
        // text.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean bindingChange = true;
        // 5 is the variable id for viewModel. Any other id returns false, so the caller knows it
        // was not handled.
        if (5 == variableId) {
            setViewModel((SelectLikeGirdTagViewModel) value);
        } else {
            bindingChange = false;
        }
        return bindingChange;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are overwritten rather than combined, because bit 4 alone makes
            // executeBindings refresh everything.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    public void setViewModel(SelectLikeGirdTagViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        // Notifies observers of property 5 and schedules a rebind. Bit 2 makes executeBindings
        // read sex again from the new view model.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the sex LiveData registered in executeBindings.
            case 0:
                return onChangeHintLiveData((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeHintLiveData(MutableLiveData<Integer> hintLiveData, int fieldId) {
        // Only fieldId 0, a change to the whole object, sets bit 1 so that the title text is
        // recomputed.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and zeroed under the lock, so changes that arrive during this
            // pass set fresh bits for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SelectLikeGirdTagViewModel viewModel = this.viewModel;
        String hintTextViewAndroidStringMeleTypeLoginT = null;
        Integer sex = null;
        LiveData<Integer> hintLiveData = null;
        boolean hintValueEq1SexInt1 = false;
        int hintValueEq1SexInt11 = 0;

        if ((dirtyFlags & 7L) != 0) {


            if (viewModel != null) {
                hintLiveData = viewModel.sex;
            }
            // Registering with the current LiveData moves observation to the current view model,
            // or drops it when there is none.
            updateLiveDataRegistration(0, hintLiveData);


            if (hintLiveData != null) {
                sex = hintLiveData.getValue();
            }
            // safeUnbox turns a null value into 0. Only 1 picks mele_type_login_tag_title; null, 0
            // or any other value picks femele_type_login_tag_title.
            hintValueEq1SexInt11 = ViewDataBinding.safeUnbox(sex);
            hintValueEq1SexInt1 = (hintValueEq1SexInt11) == (1);
            if ((dirtyFlags & 7L) != 0) {
                if (hintValueEq1SexInt1) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }


            hintTextViewAndroidStringMeleTypeLoginT = hintValueEq1SexInt1 ? hintText.getResources().getString(R.string.mele_type_login_tag_title) : hintText.getResources().getString(R.string.femele_type_login_tag_title);
        }
        if ((dirtyFlags & 4L) != 0) {

            // The click listener is attached only on a full rebind, because the callback never
            // changes.
            this.submitButton.setOnClickListener(callback);
        }
        if ((dirtyFlags & 7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, hintTextViewAndroidStringMeleTypeLoginT);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        final SelectLikeGirdTagViewModel viewModel = this.viewModel;

        boolean viewModelNotNull = (viewModel != null);
        // Clicks that arrive before a view model is set do nothing.
        if (viewModelNotNull) {
            viewModel.submitTags();
        }
    }
}
