/*
 * Edits profile fields through pickerview pickers. Clicks on five views reach onClick, which maps
 * the view id to a type code, one of the ViewModel's tag lists and a start index. One id opens a
 * reused two-column linked picker and the others open a reused single-column picker. A root click
 * goes to BirthdayPickerClickListener, which can keep its TimePickerView on this fragment through
 * the static accessors. The chosen text is written into the ViewModel's LiveData fields.
 */
package com.calrifen.live.module.usercenter.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calrifen.live.R;
import com.calrifen.live.module.usercenter.vm.EditUserBaseMessageViewModel;

import app.live.fragment.BaseMvvmFragment;
import app.databinding.EditUserBaseMessageBindingBase;
import app.usercenter.listener.BirthdayPickerClickListener;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.orhanobut.logger.Logger;

import java.util.List;

public class EditUserBaseMessageFragment extends BaseMvvmFragment<EditUserBaseMessageBindingBase, EditUserBaseMessageViewModel> implements View.OnClickListener {

    public TimePickerView pickerView;
    public OptionsPickerView linkagePicker;
    public OptionsPickerView<Object> singlePicker;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_edit_user_base_message;
    }

    @Override
    public void initViewObservable() {
        mBinding.root.setOnClickListener(new BirthdayPickerClickListener(this));
        mBinding.educationView.setOnClickListener(this);
        mBinding.industryView.setOnClickListener(this);
        mBinding.heightView.setOnClickListener(this);
        mBinding.cityView.setOnClickListener(this);
        mBinding.incomeView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each case passes a type code, the list to show and the index to preselect. The type code
        // later decides which LiveData receives the chosen text, and ids not listed here do
        // nothing.
        switch (v.getId()) {
            case R.id.hometown_view:
                showLinkagePicker();
                break;
            case R.id.body_height_view:
                showSinglePicker(1, mViewModel.heightTags, mViewModel.incomeIndex);
                break;
            case R.id.vocation_view:
                showSinglePicker(4, mViewModel.incomeTags, mViewModel.educationIndex);
                break;
            case R.id.year_income_view:
                showSinglePicker(3, mViewModel.educationTags, mViewModel.provinceIndex);
                break;
            case R.id.educational_view:
                showSinglePicker(2, mViewModel.provinceTags, mViewModel.cityIndex);
                break;
        }
    }

    /**
     * Holds the type of the latest showSinglePicker call. The select listener is built once and
     * reads this field, not the argument, so it routes each selection by the most recent type.
     */
    public int pickerType;

    public void showSinglePicker(int type, List list, int index) {
        if (list == null) {
            showToast("数据正在加载中,请稍后...");
            return;
        }
        pickerType = type;
        // The picker and its listener are created on the first call and reused with new data after
        // that.
        if (singlePicker == null) {
            PickerOptions options = new PickerOptions(1);
            options.context = getContext();
            options.optionsSelectListener = (options1, option2, options3, v) -> {
                switch (pickerType) {
                    case 1:
                        // Each case reads the text from the same list that the matching onClick
                        // case passed in, so options1 indexes that list. For example, the
                        // year_income_view case sets type 3 with educationTags; picking row 2 then
                        // posts educationTags.get(2)'s text to incomeLiveData. postValue delivers
                        // the value asynchronously.
                        mViewModel.heightLiveData.postValue(mViewModel.heightTags.get(options1).getPickerViewText());
                        break;
                    case 2:
                        mViewModel.educationLiveData.postValue(mViewModel.provinceTags.get(options1).getPickerViewText());
                        break;
                    case 3:
                        mViewModel.incomeLiveData.postValue(mViewModel.educationTags.get(options1).getPickerViewText());
                        break;
                    case 4:
                        mViewModel.industryLiveData.postValue(mViewModel.incomeTags.get(options1).getPickerViewText());
                        break;
                }
            };
            singlePicker = new OptionsPickerView<>(options);
        }
        // Null second and third lists leave a single column. option1 is set first, and
        // reSetCurrentItems applies it so the picker opens on that index.
        singlePicker.setPicker(list, null, null);
        singlePicker.mPickerOptions.option1 = index;
        singlePicker.reSetCurrentItems();
        singlePicker.show();
    }

    public void showLinkagePicker() {
        // industryTags fills the first column, and tagGroups holds the second-column list for each
        // first-column index. If either is still null, a loading toast is shown instead.
        if (mViewModel.industryTags != null && mViewModel.tagGroups != null) {
            if (linkagePicker == null) {
                PickerOptions options = new PickerOptions(1);
                options.context = getContext();
                options.optionsSelectListener = (options1, options2, options3, v) -> {
                    Logger.d(new Object[]{options1, options2, options3});
                    // setValue updates the value on the calling thread. tagGroups.get(options1)
                    // must have an entry at options2.
                    mViewModel.homeProvinceLiveData.setValue(mViewModel.industryTags.get(options1).getPickerViewText());
                    mViewModel.homeCityLiveData.setValue(mViewModel.tagGroups.get(options1).get(options2).getPickerViewText());
                };
                linkagePicker = new OptionsPickerView<>(options);
            }
            linkagePicker.setPicker(mViewModel.industryTags, mViewModel.tagGroups, null);
            linkagePicker.mPickerOptions.option1 = mViewModel.heightIndex;
            linkagePicker.mPickerOptions.option2 = mViewModel.industryIndex;
            linkagePicker.reSetCurrentItems();
            linkagePicker.show();
        } else {
            showToast("数据正在加载中..");
        }
    }

    public static EditUserBaseMessageViewModel getViewModel(EditUserBaseMessageFragment fragment) {
        return fragment.mViewModel;
    }

    public static TimePickerView getPickerView(EditUserBaseMessageFragment fragment) {
        return fragment.pickerView;
    }

    /**
     * Stores the picker on the fragment and returns the same value, so a caller can assign it and
     * use it in one expression.
     */
    public static TimePickerView setPickerView(EditUserBaseMessageFragment fragment, TimePickerView pickerView) {
        fragment.pickerView = pickerView;
        return pickerView;
    }
}
