/*
 * Binds a LoginViewModel to the login screen. agreedProtocol picks logoView's check icon, loading
 * sets loginButton's visibility, and the wechat, phone and quick login commands become click
 * handlers on contentView, maskView and loginButton. The two LiveData fields are watched through
 * slots 0 and 1, and a change sets dirty bit 0x1 or 0x2; setViewModel sets 0x4 and invalidateAll
 * sets 0x8. executeBindings tests each group of views against its own mask, so a LiveData change
 * touches only its view. A logo click goes through clickListener to _internalCallbackOnClick,
 * which toggles the agreement on the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.databinding.listener.ViewClickListener;
import com.calrifen.live.R;
import com.calrifen.live.module.login.vm.LoginViewModel;
import com.calrifen.live.ui.view.LoginHintView;
import com.calrifen.live.ui.view.LoginPlayerView;
import com.calrifen.live.util.binding.command.BindingCommand;
import com.calrifen.live.util.binding.viewadapter.view.ImageViewAdapter;
import com.calrifen.live.util.binding.viewadapter.view.ViewAdapter;
import androidx.databinding.DataBindingComponent;
import common.util.CommonUtil2;

/**
 * Login screen binding; also receives the agreement click through _internalCallbackOnClick.
 */
public class LoginBinding2 extends LoginBinding implements ViewClickListener.ClickCallback {

  /**
   * Id-mapped views take slots 5 to 11; slots 0 to 4 are the root and the views found through
   * binding tags.
   */
  public static final SparseIntArray sViewsWithIds;

  static {

    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.player_view, 5);
    sViewsWithIds.put(R.id.center_hint, 6);
    sViewsWithIds.put(R.id.wx_login_iv, 7);
    sViewsWithIds.put(R.id.wx_login_tv, 8);
    sViewsWithIds.put(R.id.phone_login_iv, 9);
    sViewsWithIds.put(R.id.phone_login_tv, 10);
    sViewsWithIds.put(R.id.bottom_hint_view, 11);
  }


  public final ConstraintLayout constraintRoot;
  public final View contentView;
  public final View.OnClickListener clickListener;

  public LoginBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sViewsWithIds));
  }

  private LoginBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 2 reserves the two LiveData observation slots used by
    // updateLiveDataRegistration.
    super(bindingComponent, root, 2
        , (LoginHintView) bindings[11]
        , (TextView) bindings[6]
        , (ImageView) bindings[4]
        , (View) bindings[3]
        , (ImageView) bindings[9]
        , (TextView) bindings[10]
        , (LoginPlayerView) bindings[5]
        , (AppCompatButton) bindings[1]
        , (ImageView) bindings[7]
        , (TextView) bindings[8]
    );
    this.logoView.setTag(null);
    this.constraintRoot = (ConstraintLayout) bindings[0];
    this.constraintRoot.setTag(null);
    this.contentView = (View) bindings[2];
    this.contentView.setTag(null);
    this.maskView.setTag(null);
    this.loginButton.setTag(null);
    // Click listener with source id 1 routes back to _internalCallbackOnClick; it is attached to the logo only on
    // invalidate-all.
    this.clickListener = CommonUtil2.createClickListener(root, androidx.databinding.library.R.id.dataBinding, this, this, 1);
    // Sets only bit 0x8, which every mask in executeBindings accepts, so the first pass binds all
    // views and attaches the logo listener.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      { if (mDirtyFlags != 0) {
          return true;
      } }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      switch (variableId) {
        case 5 :
          // Id 5 is the viewModel variable; the cast throws ClassCastException for any other type.
          setViewModel((LoginViewModel) variable);
          variableSet = true;
          break;
        default:
          variableSet = false;
          break;
      }
    return variableSet;
  }

  public void setViewModel(LoginViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      // Bit 0x4 passes masks 0xd, 0xc and 0xe but not 0x8, so a new view model rebinds every view
      // without reattaching the logo listener.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0L;
    synchronized (this) {
      // Snapshot and clear under the lock, so changes arriving mid-bind set bits for the next
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    LiveData<Boolean> viewModelAgreedProtocol = null;
    LiveData<Boolean> viewModelLoading = null;
    BindingCommand viewModelPhoneLoginCommand = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelAgreedProtocolGetValue = false;
    Boolean viewModelLoadingGetValue = null;
    LoginViewModel viewModel = this.viewModel;
    BindingCommand viewModelQuickLoginCommand = null;
    BindingCommand viewModelWechatLoginCommand = null;

    if ((dirtyFlags & 0xfL) != 0) {


        // 0xd covers agreedProtocol (0x1), viewModel (0x4) and invalidate-all (0x8). For example,
        // if only agreedProtocol changed, the flags are 0x1, so this block runs while the 0xc and
        // 0xe blocks are skipped.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.agreedProtocol
                    viewModelAgreedProtocol = viewModel.agreedProtocol;
                }
                // Moves the slot-0 observation to the current agreedProtocol object and drops the
                // old one; a null object just unregisters. Observing a LiveData needs a lifecycle
                // owner set on the binding.
                updateLiveDataRegistration(0, viewModelAgreedProtocol);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.agreedProtocol.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelAgreedProtocolGetValue = ViewDataBinding.safeUnbox(viewModelAgreedProtocol != null ? viewModelAgreedProtocol.getValue() : null);
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // Without a view model all three commands stay null and are passed on as null.
                if (viewModel != null) {
                    // read viewModel.quickLoginCommand
                    viewModelQuickLoginCommand = viewModel.quickLoginCommand;
                    // read viewModel.phoneLoginCommand
                    viewModelPhoneLoginCommand = viewModel.phoneLoginCommand;
                    // read viewModel.wechatLoginCommand
                    viewModelWechatLoginCommand = viewModel.wechatLoginCommand;
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.loading;
                }
                // Slot 1 follows the loading LiveData the same way slot 0 follows agreedProtocol.
                updateLiveDataRegistration(1, viewModelLoading);


                // Unlike agreedProtocol, the loading value is kept as a Boolean and may reach
                // isVisible as null.
                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }
        }
    }
    if ((dirtyFlags & 0xdL) != 0) {

        ImageViewAdapter.setCheckIc(this.logoView, androidxDatabindingViewDataBindingSafeUnboxViewModelAgreedProtocolGetValue);
    }
    // clickListener never changes, so it is set only on invalidate-all, not on later view model or
    // LiveData changes.
    if ((dirtyFlags & 0x8L) != 0) {

        this.logoView.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0xcL) != 0) {

        ViewAdapter.onClickCommand(this.contentView, viewModelWechatLoginCommand);
        ViewAdapter.onClickCommand(this.maskView, viewModelPhoneLoginCommand);
        ViewAdapter.onClickCommand(this.loginButton, viewModelQuickLoginCommand);
    }
    if ((dirtyFlags & 0xeL) != 0) {

        ViewAdapter.isVisible(this.loginButton, viewModelLoadingGetValue);
    }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    LoginViewModel viewModel = this.viewModel;
    boolean viewModelJavaLangObjectNull = false;



    // The toggle is skipped while no view model is set, and sourceId is not checked.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {


      viewModel.toggleAgreement();
    }
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 was registered with agreedProtocol and slot 1 with loading. So onChangeLoadingState
    // sets the agreedProtocol bit 0x1 and onChangeAgreeState sets the loading bit 0x2, as the
    // masks expect.
    switch (localFieldId) {
      case 0 :
        return onChangeLoadingState((MutableLiveData<Boolean>) object, fieldId);
      case 1 :
        return onChangeAgreeState((MutableLiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeLoadingState(MutableLiveData<Boolean> LiveData, int fieldId) {
    // fieldId 0 is a change of the LiveData value itself; returning true makes ViewDataBinding
    // request a rebind, and any other id is ignored.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeAgreeState(MutableLiveData<Boolean> LiveData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.agreedProtocol
      flag 1 (0x2L): viewModel.loading
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): invalidate all
      flag mapping end*/
}
