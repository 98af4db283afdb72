/*
 * Binds the profile-completion screen to a ReplenishUserMessageViewModel: the nickname field, the
 * birthday text, two pairs of sex options and the avatar and birthday commands. Three LiveData
 * fields are observed through slots 0 to 2. When one changes, onFieldChange sets its dirty bit and
 * executeBindings refreshes only the views that depend on it. Clicks come back through
 * _internalCallbackOnClick with a source id from 1 to 5, which sets the sex or submits the
 * profile. Until setModel is called, each click case does nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.calrifen.live.R;
import com.calrifen.live.module.login.vm.ReplenishUserMessageViewModel;
import com.calrifen.live.ui.view.TitleView;
import com.calrifen.live.util.binding.command.BindingCommand;
import com.calrifen.live.util.binding.viewadapter.view.ImageViewAdapter;
import com.calrifen.live.util.binding.viewadapter.view.ViewAdapter;

import common.util.CommonUtil2;
import app.databinding.listener.ViewClickListener;

public class ReplenishUserMessageBinding extends ReplenishUserMessageBinding2 implements ViewClickListener.ClickCallback{

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit layout is 0x1 nickname, 0x2 birthdayText, 0x4 sex, 0x8 model and 0x10 invalidateAll.
     * Starting at all ones keeps the binding pending until the constructor's invalidateAll runs.
     */
    public long mDirtyFlags = -1;

    public final ConstraintLayout rootLayout;

    @NonNull
    public final EditText nickEditText;


    @NonNull
    public final TextView hintText2;

    public final View confirmView;

    /**
     * Each listener carries a source id from 1 to 5, which _internalCallbackOnClick switches on.
     */
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback5;


    public ReplenishUserMessageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings returns 23 slots; slots 10 to 22 are filled from the id table in the static
        // block and the rest from the layout's binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sViewsWithIds));
    }

    private ReplenishUserMessageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 3 matches the three LiveData registrations in executeBindings; the views
        // are passed in the superclass's parameter order, not in slot order.
        super(bindingComponent, root, 3
            , (TextView) bindings[22]
            , (AppCompatButton) bindings[9]
            , (TextView) bindings[21]
            , (TextView) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[20]
            , (TextView) bindings[4]
            , (ImageView) bindings[5]
            , (View) bindings[18]
            , (TitleView) bindings[10]
            , (View) bindings[11]
            , (ImageView) bindings[12]
            , (TextView) bindings[13]
            , (LinearLayout) bindings[16]
            , (ImageView) bindings[15]
            , (View) bindings[14]
            , (TextView) bindings[17]
            , (LinearLayout) bindings[1]
            , (View) bindings[19]
            );
        // setTag(null) clears the layout's binding tag from each bound view once it has been
        // mapped.
        this.confirmView = (View) bindings[8];
        this.confirmView.setTag(null);
        this.submitButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nickEditText = (EditText) bindings[6];
        this.nickEditText.setTag(null);
        this.hintText2 = (TextView) bindings[7];
        this.hintText2.setTag(null);
        this.hintText.setTag(null);
        this.avatarView.setTag(null);
        this.titleText.setTag(null);
        this.levelIcon.setTag(null);
        this.contentLayout.setTag(null);
        // The listeners are built before invalidateAll runs. textWatcher is assigned by its field
        // initializer before this constructor body runs, so the first executeBindings never
        // attaches a null listener.
        mCallback1 = new ViewClickListener(this, 1);
        mCallback2 = new ViewClickListener(this, 2);
        // 同时把本绑定设置为根View的dataBinding标记
        mCallback5 = CommonUtil2.createClickListener(root, androidx.databinding.library.R.id.dataBinding, this, this, 5);
        mCallback3 = new ViewClickListener(this, 3);
        mCallback4 = new ViewClickListener(this, 4);
        invalidateAll();
    }

    /**
     * Returns the same view as getNickEditText.
     */
    public static EditText getNicknameView(ReplenishUserMessageBinding binding) {
        return binding.nickEditText;
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is set only here and is part of every mask in executeBindings, so the first
                // pass after this call refreshes everything.
                mDirtyFlags = 16L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 5 is accepted; other ids return false. A value of another type throws
        // ClassCastException.
        if (5 == variableId) {
            setModel((ReplenishUserMessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable ReplenishUserMessageViewModel Model) {
        // A null model is allowed: executeBindings then unregisters all three LiveData slots and
        // binds null text and unchecked sex icons.
        this.viewModel = Model;
        synchronized(this) {
            // A new model marks 0x8. Every mask in executeBindings() includes 0x8, so all fields are refreshed.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateLiveDataRegistration(id, liveData) in executeBindings(): 0 nickname, 1 birthday, 2
        // sex.
        switch (localFieldId) {
            case 0 :
                return onChangeNickname((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeHint((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeSex((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only for fieldId 0, the id used when the observed LiveData's value changes;
     * returning true asks for a rebind.
     */
    public final boolean onChangeNickname(MutableLiveData<String> ModelNickname, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Despite its name, this handles slot 1, which holds the model's birthdayText; it sets bit
     * 0x2.
     */
    public final boolean onChangeHint(MutableLiveData<String> ModelHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4 when the model's sex LiveData changes.
     */
    public final boolean onChangeSex(MutableLiveData<Integer> ModelSex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking and zeroing the flags under the lock means a LiveData change during this pass
        // raises new bits and causes another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReplenishUserMessageViewModel model = viewModel;
        String modelNicknameGetValue;
        String modelHintGetValue;
        BindingCommand modelChooseAvatarCommand;
        BindingCommand modelChooseBirthdayCommand;
        boolean modelSexGetValueInt1;
        boolean modelSexGetValueInt2;

        // 0x1f is every bit. When none is set, all locals keep their empty defaults, and each view
        // update below is skipped by its own mask.
        if ((dirtyFlags & 0x1fL) != 0) {

                // 0x19 covers nickname, model and invalidate. For example, a nickname change alone
                // sets 0x1: it passes this mask but fails 0x1a, 0x18 and 0x1c, so only the
                // nickname text is rebound.
                if ((dirtyFlags & 0x19L) != 0) {
                    LiveData modelNickname;
                    if (model != null) {
                        modelNickname = model.nickname;
                    } else {
                        modelNickname = null;
                    }
                    // Re-registering slot 0 on every pass moves the observer to the current
                    // model's LiveData and drops the old one; a null LiveData just unregisters.
                    updateLiveDataRegistration(0, modelNickname);
                    if (modelNickname != null) {
                        modelNicknameGetValue = (String) modelNickname.getValue();
                    } else {
                        modelNicknameGetValue = null;
                    }
                } else {
                    modelNicknameGetValue = null;
                }

                if ((dirtyFlags & 0x1aL) != 0) {
                    LiveData modelHint;
                    if (model != null) {
                        modelHint = model.birthdayText;
                    } else {
                        modelHint = null;
                    }
                    updateLiveDataRegistration(1, modelHint);
                    if (modelHint != null) {
                        modelHintGetValue = (String) modelHint.getValue();
                    } else {
                        modelHintGetValue = null;
                    }
                } else {
                    modelHintGetValue = null;
                }

                // 0x18 covers model and invalidate. The commands are plain fields, not LiveData,
                // so they are re-read only when the model is replaced.
                if ((dirtyFlags & 0x18L) != 0 && model != null) {
                    modelChooseAvatarCommand = model.chooseAvatarCommand;
                    modelChooseBirthdayCommand = model.chooseBirthdayCommand;
                } else {
                    modelChooseAvatarCommand = null;
                    modelChooseBirthdayCommand = null;
                }

                if ((dirtyFlags & 0x1cL) != 0) {
                    LiveData modelSex;
                    if (model != null) {
                        modelSex = model.sex;
                    } else {
                        modelSex = null;
                    }
                    updateLiveDataRegistration(2, modelSex);
                    // safeUnbox turns a null sex into 0, which leaves both icons unchecked; 1
                    // checks levelIcon and 2 checks avatarView.
                    int modelSexGetValue = ViewDataBinding.safeUnbox(modelSex != null ? (Integer) modelSex.getValue() : null);
                    modelSexGetValueInt1 = (modelSexGetValue) == (1);
                    modelSexGetValueInt2 = (modelSexGetValue) == (2);
                } else {
                    modelSexGetValueInt2 = false;
                    modelSexGetValueInt1 = false;
                }
        } else {
            modelNicknameGetValue = null;
            modelHintGetValue = null;
            modelChooseAvatarCommand = null;
            modelChooseBirthdayCommand = null;
            modelSexGetValueInt2 = false;
            modelSexGetValueInt1 = false;
        }
        // Only invalidateAll sets 0x10, so the click listeners and the inverse text watcher are
        // not reattached on data changes.
        if ((dirtyFlags & 0x10L) != 0) {
            this.submitButton.setOnClickListener(mCallback5);
            // The last argument is the InverseBindingListener that fires on text changes; the
            // before, on and after watchers are left null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nickEditText, null, null, null, textWatcher);
            this.hintText.setOnClickListener(mCallback1);
            this.avatarView.setOnClickListener(mCallback2);
            this.titleText.setOnClickListener(mCallback3);
            this.levelIcon.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, so
            // writing back the nickname that the inverse listener produced does not loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickEditText, modelNicknameGetValue);
        }

        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintText2, modelHintGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            ViewAdapter.onClickCommand(this.confirmView, modelChooseAvatarCommand);
            ViewAdapter.onClickCommand(this.contentLayout, modelChooseBirthdayCommand);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // avatarView shows as checked for sex 2 and levelIcon for sex 1, matching what their
            // click handlers set.
            ImageViewAdapter.setCheckIc(this.avatarView, modelSexGetValueInt2);
            ImageViewAdapter.setCheckIc(this.levelIcon, modelSexGetValueInt1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        // Source ids match the listeners set in executeBindings: 1 (hintText) and 2 (avatarView)
        // set sex 2, 3 (titleText) and 4 (levelIcon) set sex 1, and 5 (submitButton) submits.
        switch(sourceId) {
            case 1: {
                ReplenishUserMessageViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.setSex(2);
                }
                break;
            }
            case 2: {
                ReplenishUserMessageViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.setSex(2);
                }
                break;
            }
            case 5: {
                ReplenishUserMessageViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.submitProfile();
                }
                break;
            }
            case 3: {
                ReplenishUserMessageViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.setSex(1);
                }
                break;
            }
            case 4: {
                ReplenishUserMessageViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.setSex(1);
                }
                break;
            }
        }
    }

    // 昵称输入框内容变化时写回ViewModel
    public androidx.databinding.InverseBindingListener textWatcher = new ReplenishUserMessageListener(this);

    public static EditText getNickEditText(ReplenishUserMessageBinding binding){
        return binding.nickEditText;
    }

    static {
        // Each entry maps a layout id to its slot in the mapBindings array used by the
        // constructor.
        sViewsWithIds.put(R.id.title_view, 10);
        sViewsWithIds.put(R.id.top_hint_bg, 11);
        sViewsWithIds.put(R.id.top_hint_ic, 12);
        sViewsWithIds.put(R.id.top_hint_text, 13);
        sViewsWithIds.put(R.id.user_avatar_bg, 14);
        sViewsWithIds.put(R.id.user_avatar, 15);
        sViewsWithIds.put(R.id.up_loading_view, 16);
        sViewsWithIds.put(R.id.user_avatar_hint, 17);
        sViewsWithIds.put(R.id.split, 18);
        sViewsWithIds.put(R.id.user_message_bg, 19);
        sViewsWithIds.put(R.id.sex_hint, 20);
        sViewsWithIds.put(R.id.name_hint, 21);
        sViewsWithIds.put(R.id.birthday_hint, 22);
    }
}
