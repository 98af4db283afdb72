/*
 * Holds the contact list as LiveData for the fragment to observe.
 */
package com.calrifen.live.module.usercenter.ui.base;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.calrifen.live.base.BaseDatabindingViewModel;
import com.calrifen.live.entity.usercenter.ContactsUserEntity;

import java.util.List;

/***
 * 联系人列表VM
 */
public class BaseContactListViewModel extends BaseDatabindingViewModel {

    public MutableLiveData<List<ContactsUserEntity>> contacts = new MutableLiveData<>();

    public BaseContactListViewModel(Application application) {
        super(application);
    }

    /**
     * Does nothing here, so calling it on this exact class leaves contacts unchanged.
     */
    public void loadList(int type) {

    }
}
