/*
 * Binds the user base-info edit screen to an EditUserBaseMessageViewModel through nine observed
 * LiveData fields, local ids 0 to 8, each owning one dirty bit from 0x1 to 0x100. setViewModel
 * adds 0x200 and invalidateAll sets 0x400. Every refresh branch in executeBindings() tests 0x600
 * plus its own bit, so a new model or a full bind refreshes all nine fields while one LiveData
 * change refreshes one. onFieldChange routes a change notification by local id to a handler, which
 * sets the matching bit and requests a rebind. executeBindings() then reads the values,
 * re-registers the observers and pushes text and values into the views.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.calrifen.live.R;
import com.calrifen.live.entity.login.User;
import com.calrifen.live.module.usercenter.vm.EditUserBaseMessageViewModel;
import com.calrifen.live.ui.view.EditBaseInfoSelectView;
import com.calrifen.live.ui.view.TitleView;

public class EditUserBaseMessageBinding extends EditUserBaseMessageBindingBase {

    /**
     * Ids here land in slots 11 to 17 and belong to views without binding tags; slots 0 to 10 hold
     * the root and the tagged views that the expressions write to.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.title_view, 11);
        viewIdMap.put(R.id.name_hint, 12);
        viewIdMap.put(R.id.user_sex_hint, 13);
        viewIdMap.put(R.id.user_birthday_hint, 14);
        viewIdMap.put(R.id.birthday_item_click, 15);
        viewIdMap.put(R.id.user_id_hint, 16);
        viewIdMap.put(R.id.id_split_view, 17);
    }

    public final ConstraintLayout rootLayout;

    /**
     * Two-way callback for nickEdit; it is registered on the view only during the first full bind
     * (flag 0x400).
     */
    public androidx.databinding.InverseBindingListener inputCallback = new UserMessageInputCallback(this);

    /**
     * Starts as all bits set so that the constructor's invalidateAll() is not a no-op; invalidateAll()
     * then narrows it to 0x400.
     */
    public long dirtyFlags = -1L;

    public EditUserBaseMessageBinding(androidx.databinding.DataBindingComponent bindingComponent, View v) {
        // 18 slots cover the root, the ten tagged views and the seven views listed in viewIdMap.
        this(bindingComponent, v, ViewDataBinding.mapBindings(bindingComponent, v, 18, viewIdMap));
    }

    // receives the views mapped by the public constructor
    private EditUserBaseMessageBinding(androidx.databinding.DataBindingComponent bindingComponent, View v, Object[] bindings) {
        // 9 is the number of observed LiveData fields, matching local field ids 0 to 8 in onFieldChange(int,
        // Object, int).
        super(bindingComponent, v, 9
                , (View) bindings[15]
                , (EditBaseInfoSelectView) bindings[5]
                , (EditBaseInfoSelectView) bindings[8]
                , (EditBaseInfoSelectView) bindings[7]
                , (View) bindings[17]
                , (EditBaseInfoSelectView) bindings[6]
                , (TextView) bindings[12]
                , (EditText) bindings[1]
                , (TitleView) bindings[11]
                , (TextView) bindings[14]
                , (TextView) bindings[3]
                , (TextView) bindings[16]
                , (TextView) bindings[4]
                , (TextView) bindings[13]
                , (TextView) bindings[2]
                , (EditBaseInfoSelectView) bindings[9]
                , (EditBaseInfoSelectView) bindings[10]
        );
        // Each bound view loses the binding tag that mapBindings used to locate it.
        this.industryView.setTag(null);
        this.incomeView.setTag(null);
        this.educationView.setTag(null);
        this.provinceView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nickEdit.setTag(null);
        this.birthText.setTag(null);
        this.regionText.setTag(null);
        this.homeProvinceText.setTag(null);
        this.heightView.setTag(null);
        this.cityView.setTag(null);
        // Registers this binding on the root view under the data-binding tag id.
        v.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Any set bit counts as pending, including the initial -1 before the constructor's
     * invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return dirtyFlags != 0;
            }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x400 is the "bind everything" bit; every mask in executeBindings() includes it, so one full pass
            // runs and then one-time setup (callbacks, arrow) is applied.
            dirtyFlags = 1024L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Reading and zeroing under the lock means a LiveData change during the pass sets its bit
        // again and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Each local starts at null or 0, and a value is written to a view only under the same
        // mask that computed it, so a branch the flags skip never pushes these defaults.
        java.lang.String viewModelNickLiveDataGetValue = null;
        java.lang.String viewModelBirthTextLiveDataGetValue = null;
        java.lang.String viewModelHomeCityLiveDataGetValue = null;
        java.lang.String viewModelEducationLiveDataGetValue = null;
        java.lang.String viewModelRegionLiveDataGetValue = null;
        LiveData<java.lang.String> viewModelNickLiveData = null;
        java.lang.String viewModelHeightLiveDataGetValue = null;
        java.lang.String viewModelIndustryLiveDataGetValue = null;
        java.lang.String viewModelIncomeLiveDataGetValue = null;
        LiveData<java.lang.String> viewModelBirthTextLiveData = null;
        LiveData<User> viewModelUserLiveData = null;
        User viewModelUserLiveDataGetValue = null;
        LiveData<java.lang.String> viewModelHomeCityLiveData = null;
        LiveData<java.lang.String> viewModelEducationLiveData = null;
        long viewModelUserLiveDataGetValueUserId = 0;
        LiveData<java.lang.String> viewModelRegionLiveData = null;
        EditUserBaseMessageViewModel viewModel = this.viewModel;
        Resources sexViewResources = null;
        LiveData<java.lang.String> viewModelHeightLiveData = null;
        LiveData<java.lang.String> viewModelIndustryLiveData = null;
        java.lang.String viewModelUserLiveDataGetValueUserIdJavaLangString = null;
        LiveData<java.lang.String> viewModelIncomeLiveData = null;
        int viewModelUserLiveDataGetValueSex = 0;
        boolean viewModelUserLiveDataGetValueSexEquals2 = false;
        int sexTextResId = 0;
        java.lang.String sexText = null;

        // 0x7ff is the union of all bits from 0x1 to 0x400, so any pending change enters this
        // block.
        if ((dirtyFlags & 0x7ffL) != 0) {
            // Example: nickLiveData posts a value and onNameChanged sets 0x1; the next snapshot,
            // 0x1, matches 0x601 here and no other branch, so only nickEdit is refreshed.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nickLiveData
                        viewModelNickLiveData = viewModel.nickLiveData;
                    }
                // Re-registers local field 0 on the LiveData just read, so after setViewModel the
                // new model's nickLiveData is the one observed.
                updateLiveDataRegistration(0, viewModelNickLiveData);


                    if (viewModelNickLiveData != null) {
                        // read viewModel.nickLiveData.getValue()
                        viewModelNickLiveDataGetValue = viewModelNickLiveData.getValue();
                    }
            }
            // Same pattern for birthTextLiveData on local field 1, bit 0x2.
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.birthTextLiveData
                        viewModelBirthTextLiveData = viewModel.birthTextLiveData;
                    }
                updateLiveDataRegistration(1, viewModelBirthTextLiveData);


                    if (viewModelBirthTextLiveData != null) {
                        // read viewModel.birthTextLiveData.getValue()
                        viewModelBirthTextLiveDataGetValue = viewModelBirthTextLiveData.getValue();
                    }
            }
            // homeCityLiveData, local field 2, bit 0x4.
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.homeCityLiveData
                        viewModelHomeCityLiveData = viewModel.homeCityLiveData;
                    }
                updateLiveDataRegistration(2, viewModelHomeCityLiveData);


                    if (viewModelHomeCityLiveData != null) {
                        // read viewModel.homeCityLiveData.getValue()
                        viewModelHomeCityLiveDataGetValue = viewModelHomeCityLiveData.getValue();
                    }
            }
            // educationLiveData, local field 3, bit 0x8.
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.educationLiveData
                        viewModelEducationLiveData = viewModel.educationLiveData;
                    }
                updateLiveDataRegistration(3, viewModelEducationLiveData);


                    if (viewModelEducationLiveData != null) {
                        // read viewModel.educationLiveData.getValue()
                        viewModelEducationLiveDataGetValue = viewModelEducationLiveData.getValue();
                    }
            }
            // industryLiveData, local field 4, bit 0x10.
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.industryLiveData
                        viewModelIndustryLiveData = viewModel.industryLiveData;
                    }
                updateLiveDataRegistration(4, viewModelIndustryLiveData);


                    if (viewModelIndustryLiveData != null) {
                        // read viewModel.industryLiveData.getValue()
                        viewModelIndustryLiveDataGetValue = viewModelIndustryLiveData.getValue();
                    }
            }
            // userLiveData, local field 5, bit 0x20; this branch derives two strings from the
            // User: its id as text and a sex label.
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userLiveData
                        viewModelUserLiveData = viewModel.userLiveData;
                    }
                updateLiveDataRegistration(5, viewModelUserLiveData);


                    if (viewModelUserLiveData != null) {
                        // read viewModel.userLiveData.getValue()
                        viewModelUserLiveDataGetValue = viewModelUserLiveData.getValue();
                    }


                    // With no User value, userId and sex keep their 0 defaults, so the id text
                    // becomes "0" and the sex check below is false.
                    if (viewModelUserLiveDataGetValue != null) {
                        // read viewModel.userLiveData.getValue().userId
                        viewModelUserLiveDataGetValueUserId = viewModelUserLiveDataGetValue.userId;
                        // read viewModel.userLiveData.getValue().sex
                        viewModelUserLiveDataGetValueSex = viewModelUserLiveDataGetValue.sex;
                    }


                    // read String.valueOf(viewModel.userLiveData.getValue().userId)
                    viewModelUserLiveDataGetValueUserIdJavaLangString = java.lang.String.valueOf(viewModelUserLiveDataGetValueUserId);


                    // read viewModel.userLiveData.getValue().sex == 2
                    viewModelUserLiveDataGetValueSexEquals2 = viewModelUserLiveDataGetValueSex == 2;
                if((dirtyFlags & 0x620L) != 0) {
                    if(viewModelUserLiveDataGetValueSexEquals2) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // Only a sex of 2 selects femele_value; any other value, including 1 and the 0
                // default, selects mele_value.
                if(viewModelUserLiveDataGetValueSexEquals2) {
                        // read homeProvinceText.getResources().getString(R.string.femele_value)
                        sexViewResources = homeProvinceText.getResources();
                        sexTextResId = R.string.femele_value;
                }
                else {
                        // read homeProvinceText.getResources().getString(R.string.mele_value)
                        sexViewResources = homeProvinceText.getResources();
                        sexTextResId = R.string.mele_value;
                }
                // The label is looked up through homeProvinceText's resources, so it follows that
                // view's current configuration.
                sexText = sexViewResources.getString(sexTextResId);
            }
            // regionLiveData, local field 6, bit 0x40.
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.regionLiveData
                        viewModelRegionLiveData = viewModel.regionLiveData;
                    }
                updateLiveDataRegistration(6, viewModelRegionLiveData);


                    if (viewModelRegionLiveData != null) {
                        // read viewModel.regionLiveData.getValue()
                        viewModelRegionLiveDataGetValue = viewModelRegionLiveData.getValue();
                    }
            }
            // heightLiveData, local field 7, bit 0x80.
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.heightLiveData
                        viewModelHeightLiveData = viewModel.heightLiveData;
                    }
                updateLiveDataRegistration(7, viewModelHeightLiveData);


                    if (viewModelHeightLiveData != null) {
                        // read viewModel.heightLiveData.getValue()
                        viewModelHeightLiveDataGetValue = viewModelHeightLiveData.getValue();
                    }
            }
            // incomeLiveData, local field 8, bit 0x100.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.incomeLiveData
                        viewModelIncomeLiveData = viewModel.incomeLiveData;
                    }
                updateLiveDataRegistration(8, viewModelIncomeLiveData);


                    if (viewModelIncomeLiveData != null) {
                        // read viewModel.incomeLiveData.getValue()
                        viewModelIncomeLiveDataGetValue = viewModelIncomeLiveData.getValue();
                    }
            }
        }
        // Each view write reuses the mask of the value it shows; 0x680, for example, pairs the
        // heightLiveData value with industryView.
        if ((dirtyFlags & 0x680L) != 0) {
            this.industryView.setValue(viewModelHeightLiveDataGetValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            this.incomeView.setValue(viewModelEducationLiveDataGetValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            this.educationView.setValue(viewModelHomeCityLiveDataGetValue);
        }
        // One-time setup gated on the full-bind bit alone: provinceView hides its arrow and
        // nickEdit gets the two-way watcher, so later passes do not stack watchers.
        if ((dirtyFlags & 0x400L) != 0) {
            this.provinceView.setArrowVisible(false);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nickEdit, null, null, null, this.inputCallback);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            this.provinceView.setValue(viewModelRegionLiveDataGetValue);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickEdit, viewModelNickLiveDataGetValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.birthText, viewModelBirthTextLiveDataGetValue);
        }
        // The id text and the sex label both come from userLiveData, so both refresh whenever
        // 0x20, 0x200 or 0x400 is set.
        if ((dirtyFlags & 0x620L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.regionText, viewModelUserLiveDataGetValueUserIdJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeProvinceText, sexText);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            this.heightView.setValue(viewModelIndustryLiveDataGetValue);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            this.cityView.setValue(viewModelIncomeLiveDataGetValue);
        }
    }

    /**
     * Handles nickLiveData (local field 0); returning true tells the framework to schedule a
     * rebind. The parameter names on these handlers do not match the fields they serve; the bit
     * and the index in onFieldChange(int, Object, int) are what count.
     */
    public final boolean onNameChanged(MutableLiveData<java.lang.String> viewModelNickLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local field 1, birthTextLiveData: sets 0x2, which only the 0x602 branches test.
     */
    public final boolean onMobileChanged(MutableLiveData<java.lang.String> viewModelPhoneLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local field 2, homeCityLiveData: sets 0x4, tested by the 0x604 branches.
     */
    public final boolean onEmailChanged(MutableLiveData<java.lang.String> viewModelWeChatLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local field 3, educationLiveData: sets 0x8, tested by the 0x608 branches.
     */
    public final boolean onAddressChanged(MutableLiveData<java.lang.String> viewModelEmailLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local field 4, industryLiveData: sets 0x10, tested by the 0x610 branches.
     */
    public final boolean onIntroChanged(MutableLiveData<java.lang.String> viewModelAddressLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local field 5, userLiveData: sets 0x20, which refreshes both the id text and the sex label.
     */
    public final boolean onUserChanged(MutableLiveData<User> viewModelIntroLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local field 6, regionLiveData: sets 0x40, tested by the 0x640 branches.
     */
    public final boolean onSexChanged(MutableLiveData<java.lang.String> viewModelShowSexLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local field 7, heightLiveData: sets 0x80, tested by the 0x680 branches.
     */
    public final boolean onBirthdayChanged(MutableLiveData<java.lang.String> viewModelShowBirthLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local field 8, incomeLiveData: sets 0x100, tested by the 0x700 branches.
     */
    public final boolean onSignChanged(MutableLiveData<java.lang.String> viewModelHeightLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the local field id, which is the index given to updateLiveDataRegistration. An
     * id outside 0 to 8 returns false, and no rebind is scheduled. Each handler accepts only field
     * id 0.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result = false;
        switch(localFieldId) {
            case 0 :
                result = onNameChanged((MutableLiveData<java.lang.String>) object, fieldId);
                break;
            case 1 :
                result = onMobileChanged((MutableLiveData<java.lang.String>) object, fieldId);
                break;
            case 2 :
                result = onEmailChanged((MutableLiveData<java.lang.String>) object, fieldId);
                break;
            case 3 :
                result = onAddressChanged((MutableLiveData<java.lang.String>) object, fieldId);
                break;
            case 4 :
                result = onIntroChanged((MutableLiveData<java.lang.String>) object, fieldId);
                break;
            case 5 :
                result = onUserChanged((MutableLiveData<User>) object, fieldId);
                break;
            case 6 :
                result = onSexChanged((MutableLiveData<java.lang.String>) object, fieldId);
                break;
            case 7 :
                result = onBirthdayChanged((MutableLiveData<java.lang.String>) object, fieldId);
                break;
            case 8 :
                result = onSignChanged((MutableLiveData<java.lang.String>) object, fieldId);
                break;
        }
        return result;
    }

    /**
     * Only variable id 5 is taken, and the object must be an EditUserBaseMessageViewModel or null,
     * because the cast throws for any other type.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (5 == variableId) {
            setViewModel((EditUserBaseMessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(EditUserBaseMessageViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x200 is in every branch mask, so the next pass rereads all nine LiveData and moves
            // each observer to the new model's instances.
            dirtyFlags |= 0x200L;
        }
        // Observers of property 5 are told of the change before the rebind is scheduled.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
}
