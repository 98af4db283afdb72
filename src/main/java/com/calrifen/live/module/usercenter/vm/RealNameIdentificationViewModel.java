/*
 * Drives the real-name verification form. onCreate loads the saved record through one of two
 * endpoints, chosen by anchor status or sex 2, and fillFromEntity copies that record into the
 * bound LiveData fields. submit validates those same fields and sends them back through the
 * matching endpoint pair, so loading and saving follow the same anchor-or-sex-2 split.
 * showPicSection both shows or hides the photo upload block and decides whether submit demands the
 * photos.
 */
package com.calrifen.live.module.usercenter.vm;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.calrifen.live.base.BaseDatabindingViewModel;
import com.calrifen.live.entity.usercenter.AttestaionInfoEntity;
import com.calrifen.live.util.StringUtils;
import com.calrifen.live.util.UserMananger;
import com.calrifen.live.util.http.api.UserApi;

import app.usercenter.callback.RealNameInfoLoadListener;
import app.usercenter.callback.RealNameInfoReloadListener;
import app.usercenter.callback.RealNameVerifyListener;
import app.usercenter.callback.RealNameVerifyFirstListener;

public class RealNameIdentificationViewModel extends BaseDatabindingViewModel {
    // 认证图片是否显示
    public MutableLiveData<Boolean> showPicSection = new MutableLiveData<>();
    // 手持照片
    public MutableLiveData<String> handPicUrl = new MutableLiveData<>();
    // 身份证反面
    public MutableLiveData<String> backPicUrl = new MutableLiveData<>();
    // 身份证正面
    public MutableLiveData<String> frontPicUrl = new MutableLiveData<>();

    /**
     * Read once at construction from the cached user. Sex value 2 is the same value the later
     * branches in this class test for.
     */
    public MutableLiveData<Boolean> isFemale = new MutableLiveData<>(UserMananger.getUser().sex == 2);
    // 用户名
    public MutableLiveData<String> userName = new MutableLiveData<>();
    // 身份证号
    public MutableLiveData<String> identityNum = new MutableLiveData<>();
    // 审核状态
    public MutableLiveData<Integer> certificationStatus = new MutableLiveData<>();
    // 实名认证信息实体
    public AttestaionInfoEntity attestationInfo;

    public RealNameIdentificationViewModel(Application application) {
        super(application);
    }


    /**
     * The ID-card front photo group shows (with the picture section) for women and anchors, the
     * same users submit() asks for the front photo.
     */
    public boolean shouldShowPhotos() {
        // Returns only the base class's anchor check. The sex test used in fillFromEntity and
        // submit is not part of this result.
        return isAnchor();
    }

    public void showPicUpload() {
        // Forcing the block open also makes submit require the hand and back photos.
        showPicSection.setValue(true);
    }

    /**
     * 填充数据
     *
     * @param vm VM
     */
    public static void fillFromEntity(RealNameIdentificationViewModel vm) {
        // A missing record is replaced by an empty entity, so the reads below have an object to
        // read from and the fields get that entity's defaults.
        if (vm.attestationInfo == null) {
            vm.attestationInfo = new AttestaionInfoEntity();
        }
        vm.certificationStatus.setValue(vm.attestationInfo.certificationStatus);
        String identityNum = vm.attestationInfo.identityNum;
        String identityPicFan = vm.attestationInfo.identityPicFan;
        String identityPicFront = vm.attestationInfo.identityPicFront;
        String handIdentityPic = vm.attestationInfo.handIdentityPic;
        String userName = vm.attestationInfo.userName;
        vm.userName.setValue(userName);
        vm.identityNum.setValue(identityNum);
        //只给女性显示上传图片，男主播强制也显示
        if (!StringUtils.isNotNull(identityPicFan)
                && !vm.isAnchor() && UserMananger.getUser().sex != 2) {
            vm.showPicSection.setValue(false);
        } else {
            vm.showPicSection.setValue(true);
        }
        vm.frontPicUrl.setValue(identityPicFront);
        vm.backPicUrl.setValue(identityPicFan);
        vm.handPicUrl.setValue(handIdentityPic);

    }

    /**
     * 提交数据
     */
    public void submit() {
        String userName = this.userName.getValue();
        String identityNum = this.identityNum.getValue();
        if (StringUtils.isNull(userName)) {
            toast("真实名字不能为空");
            return;
        }
        if (StringUtils.isNull(identityNum)) {
            toast("身份证号不能为空");
            return;
        }
        String handUrl = this.handPicUrl.getValue();
        String backPicUrl = this.backPicUrl.getValue();
        String frontPic = this.frontPicUrl.getValue();
        // Photos are checked only while the section is visible. With it hidden, a non-anchor can
        // submit with just a name and an ID number.
        if (showPicSection.getValue()) {
            if (StringUtils.isNull(handUrl)) {
                toast("请上传手持身份证照片");
                return;
            }
            if (StringUtils.isNull(backPicUrl)) {
                toast("请上传身份证背面照片");
                return;
            }

            // The front photo is required only on the anchor-or-sex-2 path, because only
            // editLiveAttestationInfo below sends it.
            if ((isAnchor() || UserMananger.getUser().sex == 2) && StringUtils.isNull(frontPic)) {
                toast("请上传身份证正面照片");
                return;
            }

        }

        showDialog();
        // Same split as onCreate. The live endpoint also takes the front photo; the other takes
        // only the hand and back photos and uses a different listener.
        if (isAnchor() || UserMananger.getUser().sex == 2) {
            UserApi.editLiveAttestationInfo(userName, identityNum, frontPic,
                    backPicUrl, handUrl, new RealNameVerifyListener(this));
        } else {
            UserApi.saveAttestationInfo(userName, identityNum, handUrl, backPicUrl, new RealNameVerifyFirstListener(this));
        }


    }

    @Override
    public void onCreate() {
        showDialog();
        // Here the anchor test reads the cached user directly instead of calling the base
        // isAnchor(). Each branch hands this view model to its own listener.
        if (UserMananger.getUser().isAnchor() || UserMananger.getUser().sex == 2) {
            addSubscribe(UserApi.getLiveAttestationInfo(new RealNameInfoLoadListener(this)));
        } else {
            addSubscribe(UserApi.getAttestationInfo(new RealNameInfoReloadListener(this)));
        }



    }

}
