/*
 * Edits the user's QQ, WeChat and contact phone. onCreate shows loading and requests the
 * contact-info status, handing this view model to the load listener. submit then builds a request
 * from the three bound text values, the loaded UserContactInfo and the original* strings, and
 * sends it to the save listener.
 */
package com.calrifen.live.module.usercenter.vm;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.calrifen.live.base.BaseDatabindingViewModel;
import com.calrifen.live.entity.usercenter.UserContactInfo;
import com.calrifen.live.util.StringUtils;
import com.calrifen.live.util.http.api.UserApi;

import com.google.gson.JsonObject;
import app.usercenter.callback.ContactInfoLoadListener;
import app.usercenter.callback.ContactInfoSaveListener;

public class EditContactInfoViewModel  extends BaseDatabindingViewModel {

    public MutableLiveData<UserContactInfo> contactInfoLiveData = new MutableLiveData<>();
    public MutableLiveData<String> qqLiveData = new MutableLiveData<>();
    public MutableLiveData<String> weixinLiveData = new MutableLiveData<>();
    public MutableLiveData<String> contactPhoneLiveData = new MutableLiveData<>();
    /**
     * Baselines that submit compares against, so an already approved value (status 1) is sent
     * again only if the user changed it.
     */
    public String originalQq;
    public String originalWeixin;
    public String originalContactPhone;

    public EditContactInfoViewModel(Application application) {
        super(application);
    }

    public void submit(){
        String qq = qqLiveData.getValue();
        String weixin = weixinLiveData.getValue();
        String contactPhone = contactPhoneLiveData.getValue();

        // Null until the status request has delivered a result, so submit refuses to run before
        // then.
        UserContactInfo contactInfo = contactInfoLiveData.getValue();
        if (contactInfo == null){
            showToast("数据加载中,请稍后..");
            return;
        }
        JsonObject params = new JsonObject();

        // A field is sent only if its entry allows editing and the text is non-empty, and then
        // only if its status is not 1 or the text differs from the original. For example, with qq
        // status 1 and qq equal to originalQq, "qq" is left out.
        if (contactInfoLiveData.getValue().qq.editEnable() && StringUtils.isNotNull(qq)){
            if (contactInfoLiveData.getValue().qq.status != 1 || !qq.equals(originalQq)){
                params.addProperty("qq", qq);
            }
        }
        if (contactInfoLiveData.getValue().weixin.editEnable() && StringUtils.isNotNull(weixin)){
            if (contactInfoLiveData.getValue().weixin.status != 1 || !weixin.equals(originalWeixin)){
                params.addProperty("weixin", weixin);
            }
        }
        if (contactInfoLiveData.getValue().contactPhone.editEnable() && StringUtils.isNotNull(contactPhone)){
            if (contactInfoLiveData.getValue().contactPhone.status != 1 || !contactPhone.equals(originalContactPhone)){
                params.addProperty("contactPhone", contactPhone);
            }
        }
        // This happens when every field was skipped by the rules above, including when all three
        // are unchanged and approved.
        if (params.size() == 0){
            showToast("至少填写一项数据");
            return;
        }
        showLoading();
        UserApi.editUserContactInfo(params, new ContactInfoSaveListener(this));
    }

    @Override
    public void onCreate() {
        showLoading();
        addDisposable(UserApi.getContactInfoStatus(new ContactInfoLoadListener(this)));
    }
}
