/*
 * Concrete data binding for the find screen that fills FindBindingBase's view fields from the
 * inflated layout and keeps the placeholder, say-hi view and SVGA view in step with a
 * FindViewModel. A new view model, a change in its accostStatus LiveData, or invalidateAll each
 * set a bit in dirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the object lock and updates only the views whose inputs are marked. accostStatus is
 * observed through local field slot 0, which each pass re-registers.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import com.calrifen.live.R;
import com.calrifen.live.module.find.vm.FindViewModel;
import com.calrifen.live.ui.view.OneKeySayHiView;
import com.calrifen.live.ui.view.SvgaImageView;
import com.calrifen.live.util.binding.viewadapter.view.ViewAdapter;

import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.databinding.DataBindingComponent;

public class FindBinding extends FindBindingBase {

    /**
     * Maps layout ids to slots of the array built by mapBindings; the four views found this way
     * get no bound expression.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Bit 0x1 marks an accostStatus change, 0x2 a new view model and 0x4 a full refresh; the
     * initial all-ones value is overwritten with 0x4 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;
    static {
        VIEW_IDS.put(R.id.title_layout, 4);
        VIEW_IDS.put(R.id.tab_layout, 5);
        VIEW_IDS.put(R.id.notice_layout, 6);
        VIEW_IDS.put(R.id.vp, 7);
    }
    public final ConstraintLayout rootLayout;

    public FindBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, VIEW_IDS));
    }
    private FindBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used for the observed accostStatus LiveData; each cast relies on
        // its slot number matching the layout.
        super(bindingComponent, root, 1
            , (RelativeLayout) bindings[6]
            , (View) bindings[1]
            , (SvgaImageView) bindings[2]
            , (OneKeySayHiView) bindings[3]
            , (MagicIndicator) bindings[5]
            , (LinearLayout) bindings[4]
            , (ViewPager) bindings[7]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // mapBindings is done with these view tags, so they are reset to null.
        this.rootLayout.setTag(null);
        this.placeholderView.setTag(null);
        this.svgaView.setTag(null);
        this.sayHiView.setTag(null);
        // Storing the binding on the root under the dataBinding id lets DataBindingUtil.getBinding
        // return this instance for that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int dataBindingFlag, Object _variableObject) {
        boolean setDataBindingSuccess = true;
        // Variable id 5 is the view model; any other id is rejected by returning false.
        switch (dataBindingFlag) {
            case 5 :
                setViewModel((FindViewModel) _variableObject);
                break;
            default : setDataBindingSuccess = false; break;
        }
        return setDataBindingSuccess;
    }
    public void setViewModel(FindViewModel viewModel) {
        this.viewModel = viewModel;
        // The bit is set under the same lock executeBindings uses, so a concurrent pass either
        // sees it or leaves it for the next pass.
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisible((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelVisible(MutableLiveData<Boolean> ViewModelVisible, int fieldId) {
        // fieldId 0 means the whole LiveData value changed, recorded as bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings(){
    	LiveData<Boolean> viewModelVisible = null;
    	Boolean viewModelVisibleValue = null;
    	boolean viewModelIsSayHiVisible = false;
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes arriving during this pass set fresh bits
        // for another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FindViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.accostStatus
                    viewModelVisible = viewModel.accostStatus;
                }
                // Registers the current accostStatus in slot 0 and drops any earlier one; with no
                // view model it passes null and nothing stays observed.
                updateLiveDataRegistration(0, viewModelVisible);


                if (viewModelVisible != null) {
                    // read viewModel.accostStatus.value
                    viewModelVisibleValue = viewModelVisible.getValue();
                }

                // isSayHiVisible is not observed, so it is re-read only for a new view model or a
                // full refresh (bits 0x6), not when only accostStatus changed.
                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    // read viewModel.isSayHiVisible()
                    viewModelIsSayHiVisible = viewModel.isSayHiVisible();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Any of the three bits refreshes the placeholder; the value is null when there is no
            // view model or no value posted yet.
            ViewAdapter.isVisible(this.placeholderView, viewModelVisibleValue);
        }
        // The asset path is constant, so it is set only on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {

            this.svgaView.setAssetsPath("svga_publish_topic.svga");
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ViewAdapter.isVisible(this.sayHiView, viewModelIsSayHiVisible);
        }
    }
}
