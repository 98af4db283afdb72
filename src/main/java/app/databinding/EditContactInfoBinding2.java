/*
 * Binds an edit-contact screen, made of three label-and-input rows and a submit button, to an
 * EditContactInfoViewModel. It observes four LiveData values in local slots 0 to 3.
 * onFieldChange(int, Object, int) turns a change into a bit in mDirtyFlags, and executeBindings()
 * takes and clears those bits, re-registers the observers and rewrites only the views whose masks
 * match. Row labels and enabled states come from the one UserContactInfo value, while each input's
 * text comes from its own string LiveData. Edits flow back through three inverse-binding
 * listeners, and a click on the submit button reaches _internalCallbackOnClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.calrifen.live.R;
import com.calrifen.live.entity.usercenter.UserContactInfo;
import com.calrifen.live.module.usercenter.vm.EditContactInfoViewModel;
import com.calrifen.live.ui.view.TitleView;
import com.calrifen.live.util.binding.viewadapter.view.ViewAdapter;

import common.util.CommonUtil2;
import app.databinding.listener.ViewClickListener;

public class EditContactInfoBinding2 extends EditContactInfoBinding implements ViewClickListener.ClickCallback {
    /**
     * One inverse-binding listener per input, each built in the constructor around this binding
     * and attached as a text watcher only on the first bind pass.
     */
    public androidx.databinding.InverseBindingListener weixinListener;
    public androidx.databinding.InverseBindingListener qqListener;
    public androidx.databinding.InverseBindingListener phoneListener;

    /**
     * Gives view ids without a binding tag their slots in the bindings array; slots 8 to 14 are
     * filled by id lookup through this table.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 8);
        sViewsWithIds.put(R.id.first_hint, 9);
        sViewsWithIds.put(R.id.sec_hint, 10);
        sViewsWithIds.put(R.id.qq_key, 11);
        sViewsWithIds.put(R.id.wx_key, 12);
        sViewsWithIds.put(R.id.phone_key, 13);
        sViewsWithIds.put(R.id.bottom_hint, 14);
    }
    /**
     * Root layout, taken from slot 0 of the bindings array.
     */
    public final ConstraintLayout mboundView0;
    /**
     * Built once and reused, so later rebinds never swap the submit button's listener.
     */
    public final View.OnClickListener mCallback1;

    // Dirty flag bits: 0x1 contact info, 0x2 contact phone, 0x4 weixin, 0x8 qq, 0x10 view model, 0x20 first bind.
    public long mDirtyFlags = -1L;

    public EditContactInfoBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 15 is the size of the bindings array: slots 0 to 7 are found through binding tags and
        // slots 8 to 14 by id through sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sViewsWithIds));
    }

    private EditContactInfoBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields (ids 0 to 3). The switch in onFieldChange(int, Object,
        // int) and the updateLiveDataRegistration(n, liveData) calls in executeBindings() depend on it.
        super(bindingComponent, root, 4,
                (TextView) bindings[14],
                (AppCompatButton) bindings[7],
                (TextView) bindings[9],
                (TextView) bindings[13],
                (TextView) bindings[6],
                (EditText) bindings[3],
                (TextView) bindings[11],
                (TextView) bindings[4],
                (EditText) bindings[1],
                (TextView) bindings[10],
                (TitleView) bindings[8],
                (TextView) bindings[12],
                (TextView) bindings[5],
                (EditText) bindings[2]);
        // The listeners hold this binding while it is still being built; they only act once
        // attached as watchers in executeBindings().
        this.weixinListener = new EditContactExtraCallback(this);
        this.qqListener = new EditContactFieldCallback(this);
        this.phoneListener = new EditContactNickCallback(this);
        // Clearing these tags removes the markers mapBindings used to find the views.
        this.submitButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.firstLabel.setTag(null);
        this.firstInput.setTag(null);
        this.secondLabel.setTag(null);
        this.secondInput.setTag(null);
        this.thirdLabel.setTag(null);
        this.thirdInput.setTag(null);
        // The click listener is created with source id 1. It routes back to _internalCallbackOnClick, so the
        // submit button needs no per-bind listener.
        this.mCallback1 = CommonUtil2.createClickListener(root, androidx.databinding.library.R.id.dataBinding, this, this, 1);
        // Must run last, after every view field is set. It marks the binding dirty and schedules
        // the first executeBindings() pass, which touches all of those views.
        invalidateAll();
    }

    /**
     * @return True if there are bindings waiting to be executed.
     */
    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use, so a bit set on another thread is seen; any
        // nonzero value, including bits from onFieldChange, means a pass is due.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 is 0x20, the first-bind bit. Every render mask in executeBindings() includes 0x20, so the first
            // pass fills every view.
            mDirtyFlags = 32L;
        }
        // requestRebind() only schedules executeBindings(); it does not run it at once.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 5 is the only one accepted; any other id returns false and changes nothing.
        if (5 == variableId) {
            setViewModel((EditContactInfoViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(EditContactInfoViewModel ViewModel) {

        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x10 is in every render mask (0x31, 0x32, 0x34, 0x38), so a new view model moves all
            // four observers onto its LiveData and redraws every row. Passing null drops the
            // observers and clears the row texts and enabled states.
            mDirtyFlags |= 0x10L;
        }
        // The flag is set before the rebind is scheduled, so the next pass is sure to see 0x10.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Called by the library when an observed LiveData changes; returning true makes it schedule a
     * rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // The local field id is the slot given to updateLiveDataRegistration(n, liveData) in executeBindings(). Slot 0 is contactInfo, 1
        // is the phone, 2 is weixin and 3 is qq.
        if (localFieldId == 0) {

            return onChange((MutableLiveData<UserContactInfo>) object, fieldId);
        }


        if (localFieldId == 1) {

            return onChange1((MutableLiveData<String>) object, fieldId);
        }


        if (localFieldId == 2) {

            return onChange2((MutableLiveData<String>) object, fieldId);
        }


        if (localFieldId == 3) {

            return onChange3((MutableLiveData<String>) object, fieldId);
        }

        return false;
    }

    public final boolean onChange(MutableLiveData<UserContactInfo> ListenedSource, int fieldId) {

        // LiveData reports every change with field id 0; only then is bit 0x1 set, which selects
        // the label and enabled-state block (mask 0x31).
        if (fieldId == 0) {

            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }

        return false;
    }

    public final boolean onChange1(MutableLiveData<String> ListenedSource, int fieldId) {

        // Bit 0x2 drives only the first input's text (mask 0x32).
        if (fieldId == 0) {

            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }

        return false;
    }

    public final boolean onChange2(MutableLiveData<String> ListenedSource, int fieldId) {

        // Bit 0x4 drives only the third input's text (mask 0x34).
        if (fieldId == 0) {

            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }

        return false;
    }

    public final boolean onChange3(MutableLiveData<String> ListenedSource, int fieldId) {

        // Bit 0x8 drives only the second input's text (mask 0x38).
        if (fieldId == 0) {

            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }

        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared in one locked step, so a change that arrives during the pass
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null, false or 0. Each render block below uses the same mask as the
        // block that fills its values, so a skipped read never reaches a view.
        String firstLabelStatusStr = null;
        UserContactInfo contactInfo = null;
        String secondInputEditstringValue = null;
        UserContactInfo.ContactInfo weixin = null;
        boolean secondLabelShowItem = false;

        boolean firstLabelShowItem = false;
        String secondLabelStatusStr = null;
        String thirdInputEditstringValue = null;
        int firstLabelStatusTextColor = 0;
        int thirdLabelStatusTextColor = 0;

        boolean thirdInputEdataEnable = false;
        String firstInputEditstringValue = null;
        boolean firstInputEdataEnable = false;

        boolean thirdLabelShowItem = false;
        int secondLabelStatusTextColor = 0;
        String thirdLabelStatusStr = null;
        UserContactInfo.ContactInfo contactPhone = null;
        MutableLiveData<UserContactInfo> contactInfoLiveData = null;
        MutableLiveData<String> contactPhoneLiveData = null;
        MutableLiveData<String> weixinLiveData = null;
        MutableLiveData<String> qqLiveData = null;
        boolean secondInputEdataEnable = false;
        EditContactInfoViewModel viewModel = this.viewModel;
        UserContactInfo.ContactInfo qq = null;

        // 0x3f covers all six bits; if none is set, nothing is read or written.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: flags of 0x8 (only the qq text changed) fail 0x31, 0x32 and 0x34 and pass
            // 0x38, so only the second input's text is reread and set.
            if ((dirtyFlags & 0x31L) != 0) {

                // read viewModel==null?null:viewModel.contactInfoLiveData
                contactInfoLiveData = ((viewModel != null) ? viewModel.contactInfoLiveData : null);

                // Moves the slot-0 observer to this LiveData, or drops it when null, so later
                // value changes reach onChange through slot 0.
                this.updateLiveDataRegistration(0, contactInfoLiveData);


                // read contactInfoLiveData.getValue()
                contactInfo = ((contactInfoLiveData != null) ? contactInfoLiveData.getValue() : null);

                // A missing contact info leaves all three rows with null status text, colour 0, a
                // false visibility flag and disabled inputs.
                if (contactInfo != null) {
                    // read contactInfo.weixin

                    weixin = contactInfo.weixin;

                    // read contactInfo.qq

                    qq = contactInfo.qq;

                    // read contactInfo.contactPhone

                    contactPhone = contactInfo.contactPhone;
                } else {
                    weixin = null;

                    qq = null;

                    contactPhone = null;
                }


                // When weixin is null, its four values keep their starting defaults, which match
                // what the qq and phone else branches assign.
                if (weixin != null) {
                    // read weixin.getStatusStr()
                    thirdLabelStatusStr = weixin.getStatusStr();

                    // read weixin.getStatusTvColor()
                    thirdLabelStatusTextColor = weixin.getStatusTvColor();

                    // read weixin.editEnable()
                    thirdInputEdataEnable = weixin.editEnable();

                    // read weixin.isShowItem()
                    thirdLabelShowItem = weixin.isShowItem();
                }


                if (qq != null) {

                    // read qq.getStatusTvColor()
                    secondLabelStatusTextColor = qq.getStatusTvColor();

                    // read qq.isShowItem()
                    secondLabelShowItem = qq.isShowItem();

                    // read qq.getStatusStr()
                    secondLabelStatusStr = qq.getStatusStr();

                    // read qq.editEnable()
                    secondInputEdataEnable = qq.editEnable();
                } else {
                    secondLabelShowItem = false;
                    secondLabelStatusTextColor = 0;

                    secondLabelStatusStr = null;

                    secondInputEdataEnable = false;
                }
                if (contactPhone != null) {

                    // read contactPhone.editEnable()
                    firstInputEdataEnable = contactPhone.editEnable();

                    // read contactPhone.getStatusStr()
                    firstLabelStatusStr = contactPhone.getStatusStr();

                    // read contactPhone.isShowItem()
                    firstLabelShowItem = contactPhone.isShowItem();

                    // read contactPhone.getStatusTvColor()
                    firstLabelStatusTextColor = contactPhone.getStatusTvColor();
                } else {
                    firstLabelStatusStr = null;
                    firstLabelStatusTextColor = 0;
                    firstInputEdataEnable = false;
                    firstLabelShowItem = false;
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                // read viewModel==null?null:viewModel.contactPhoneLiveData
                contactPhoneLiveData = ((viewModel != null) ? viewModel.contactPhoneLiveData : null);

                // Slot 1 observer; its value becomes the first input's text.
                this.updateLiveDataRegistration(1, contactPhoneLiveData);


                // read viewModel.contactPhoneLiveData.getValue()
                firstInputEditstringValue = ((contactPhoneLiveData != null) ? contactPhoneLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                // read viewModel==null?null:viewModel.weixinLiveData
                weixinLiveData = ((viewModel != null) ? viewModel.weixinLiveData : null);

                // Slot 2 observer; its value becomes the third input's text.
                this.updateLiveDataRegistration(2, weixinLiveData);


                // read viewModel.weixinLiveData.getValue()
                thirdInputEditstringValue = ((weixinLiveData != null) ? weixinLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                // read viewModel==null?null:viewModel.qqLiveData
                qqLiveData = ((viewModel != null) ? viewModel.qqLiveData : null);

                // Slot 3 observer; its value becomes the second input's text.
                this.updateLiveDataRegistration(3, qqLiveData);


                // read viewModel.qqLiveData.getValue()
                secondInputEditstringValue = ((qqLiveData != null) ? qqLiveData.getValue() : null);
            }
        }
        // Watchers and the click listener are attached once, on the first pass; later passes only
        // rewrite text and state.
        if ((dirtyFlags & 0x20L) != 0) {
            this.submitButton.setOnClickListener(this.mCallback1);
            // The watcher names are crossed with the inputs: weixinListener writes the phone that
            // firstInput shows, phoneListener the weixin that thirdInput shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstInput, null, null, null, weixinListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.secondInput, null, null, null, qqListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.thirdInput, null, null, null, phoneListener);
        }
        // All three rows are rewritten together because they all come from the one contactInfo
        // value.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstLabel, firstLabelStatusStr);
            this.firstLabel.setTextColor(firstLabelStatusTextColor);
            ViewAdapter.isVisible(this.firstLabel, firstLabelShowItem);
            this.firstInput.setEnabled(firstInputEdataEnable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondLabel, secondLabelStatusStr);
            this.secondLabel.setTextColor(secondLabelStatusTextColor);
            ViewAdapter.isVisible(this.secondLabel, secondLabelShowItem);
            this.secondInput.setEnabled(secondInputEdataEnable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdLabel, thirdLabelStatusStr);
            this.thirdLabel.setTextColor(thirdLabelStatusTextColor);
            ViewAdapter.isVisible(this.thirdLabel, thirdLabelShowItem);
            this.thirdInput.setEnabled(thirdInputEdataEnable);
        }
        // TextViewBindingAdapter.setText leaves a field alone when its text already matches, so a
        // value just written back by a watcher does not reset the input.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstInput, firstInputEditstringValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondInput, secondInputEditstringValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdInput, thirdInputEditstringValue);
        }
    }

    /**
     * mCallback1 is the only listener created, so sourceId is always 1 here; the click does
     * nothing while no view model is set.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        EditContactInfoViewModel ViewModel = this.viewModel;
        // ViewModel != null
        boolean ViewModelJavaLangObjectNull = false;


        ViewModelJavaLangObjectNull = (ViewModel != null);
        if (ViewModelJavaLangObjectNull) {


            ViewModel.submit();
        }
    }

}
