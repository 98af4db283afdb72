/*
 * Loads the user's contact info into the edit view model. The whole entity goes into
 * contactInfoLiveData, and each of the qq, weixin and contact-phone values is pushed into its own
 * LiveData and also kept in an original field. Loading is hidden in onComplete.
 */
package app.usercenter.callback;

import com.calrifen.live.entity.usercenter.UserContactInfo;
import com.calrifen.live.module.usercenter.vm.EditContactInfoViewModel;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

public class ContactInfoLoadListener extends ResponseListener<UserContactInfo> {
    public final EditContactInfoViewModel viewModel;

    public ContactInfoLoadListener(EditContactInfoViewModel viewModel){
        this.viewModel = viewModel;
    }

    @Override
    public void onComplete() {
        viewModel.hideLoading();
    }

    @Override
    public void onResponse(BaseRespond<UserContactInfo> respond) {
        // respond.getData() is read again for each field, so it must be non-null, and so must its
        // qq, weixin and contactPhone, or these lines throw.
        viewModel.contactInfoLiveData.setValue(respond.getData());
        viewModel.qqLiveData.setValue(respond.getData().qq.value);
        // Reads back the value just set, so each original field holds exactly what the LiveData
        // started with.
        viewModel.originalQq = viewModel.qqLiveData.getValue();
        viewModel.weixinLiveData.setValue(respond.getData().weixin.value);
        viewModel.originalWeixin = viewModel.weixinLiveData.getValue();
        viewModel.contactPhoneLiveData.setValue(respond.getData().contactPhone.value);
        viewModel.originalContactPhone = viewModel.contactPhoneLiveData.getValue();
    }
}
