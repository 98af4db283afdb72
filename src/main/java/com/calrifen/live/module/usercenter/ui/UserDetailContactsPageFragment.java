/*
 * Shows another user's QQ, WeChat and phone contacts and lets the viewer buy the hidden ones. Data
 * comes from the parent UserMessageDetailFragment's view model through UserContactsObserver. A buy
 * tap is throttled, mapped to buyType 1 to 3, and paired with the matching entry of buyEntity
 * before a reusable confirmation dialog opens. ContactBuyConfirmListener takes over on confirm.
 * bindContacts then marks the bought entry and redraws all three rows. Listeners and observers
 * read and write user, buyEntity and popup through the static accessors.
 */
package com.calrifen.live.module.usercenter.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.calrifen.live.R;
import com.calrifen.live.entity.login.User;
import com.calrifen.live.entity.usercenter.UserContanctsBuyEntity;
import com.calrifen.live.module.usercenter.vm.UserDetailContactsPageViewModel;
import com.calrifen.live.module.usercenter.vm.UserMessageDetailViewModel;
import com.calrifen.live.util.ClickIntervalUtil;
import com.calrifen.live.util.StringUtils;
import com.calrifen.live.util.UserMananger;

import app.databinding.UserContactsBaseBinding;
import app.live.fragment.BaseMvvmFragment;
import app.usercenter.listener.ContactBuyConfirmListener;
import app.usercenter.listener.ContactButtonClickListener;
import app.usercenter.listener.UserContactsObserver;
import app.live.dialog.NoticeDialog;
import app.live.dialog.RechargeHintDialog;

/**
 * <p>
 * 用户详情页
 */
public class UserDetailContactsPageFragment extends BaseMvvmFragment<UserContactsBaseBinding, UserDetailContactsPageViewModel> implements View.OnClickListener {
    /**
     * The profile owner; bindContactView dereferences it, so it must be set before any row is
     * bound.
     */
    public User user;
    /**
     * Must be set before a buy button is tapped, because onClick dereferences it without a null
     * check.
     */
    public UserContanctsBuyEntity buyEntity;
    public ClickIntervalUtil clickInterval;
    public NoticeDialog confirmDialog;
    /**
     * Keeps the last tapped type after onClick returns, so getBuyType reports which contact the
     * open dialog is about.
     */
    public int buyType;
    public RechargeHintDialog popup;
    /**
     * Created with the fragment and shared by the three value TextViews, separately from this
     * fragment's own onClick for the buy buttons.
     */
    public View.OnClickListener clickListener = new ContactButtonClickListener(this);

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_user_detail_contacts_page;
    }

    @Override
    public boolean isSetImmersion() {
        return false;
    }


    @Override
    public void initViewObservable() {
        clickInterval = new ClickIntervalUtil();
        // Casts the parent without checks, so this page only works when hosted inside
        // UserMessageDetailFragment; any other parent throws ClassCastException.
        UserMessageDetailViewModel parentViewModel = ((UserMessageDetailViewModel) ((UserMessageDetailFragment) getParentFragment()).getViewModel());
        parentViewModel.userInfo.observe(this, new UserContactsObserver(this));

        mBinding.buyQqBtn.setOnClickListener(this);
        mBinding.buyWxBtn.setOnClickListener(this);
        mBinding.buyPhoneBtn.setOnClickListener(this);

        mBinding.phoneVal.setOnClickListener(clickListener);
        mBinding.wxVal.setOnClickListener(clickListener);
        mBinding.qqVal.setOnClickListener(clickListener);

    }


    @Override
    public boolean supportUmPageStatistics() {
        return false;
    }

    @Override
    public void onClick(View v) {
        // Repeated taps rejected by ClickIntervalUtil for this view id are dropped before buyType
        // changes.
        if (!clickInterval.checkClickFrequency(v.getId())) {
            return;
        }
        // 1: QQ, 2: 微信, 3: 手机号
        switch (v.getId()) {
            case R.id.buy_qq_btn:
                buyType = 1;

                break;
            case R.id.buy_wx_btn:
                buyType = 2;

                break;
            case R.id.buy_phone_btn:
                buyType = 3;

                break;

            default:
                return;
        }
        UserContanctsBuyEntity.ContanctsEntity item;
        // Example: tapping buy_wx_btn sets buyType to 2, so item becomes buyEntity.weixin; any
        // type other than 1 or 2 falls through to contactPhone.
        if (buyType == 1) {
            item = buyEntity.qq;
        } else if (buyType == 2) {
            item = buyEntity.weixin;
        } else {
            item = buyEntity.contactPhone;
        }
        if (item == null) {
            showToast("数据异常");
            return;
        }
        // The dialog is built and its confirm listener attached only on first use; later taps
        // reuse it and only replace its content.
        if (confirmDialog == null) {
            confirmDialog = new NoticeDialog(getActivity());
            confirmDialog.setCancelVisible(true);
            confirmDialog.cancelButton.setText(StringUtils.getNotNullString("取消"));
            confirmDialog.confirmButton.setText(StringUtils.getNotNullString("确认支付"));
            confirmDialog.confirmListener = new ContactBuyConfirmListener(this);
        }
        confirmDialog.setContent(item.title);
        confirmDialog.show();

    }

    /**
     * Sets status to 1 on the bought entry and then redraws all three rows from buyEntity, so
     * pageData must be one of buyEntity's entries for the change to show; null input does nothing.
     */
    public void bindContacts(UserContanctsBuyEntity.ContanctsEntity pageData) {
        if (pageData == null) {
            return;
        }
        // 标记为已购买并刷新联系方式显示
        pageData.status = 1;

        bindContactView(mBinding.qqVal, buyEntity.qq, mBinding.buyQqBtn);

        bindContactView(mBinding.wxVal, buyEntity.weixin, mBinding.buyWxBtn);
        bindContactView(mBinding.phoneVal, buyEntity.contactPhone, mBinding.buyPhoneBtn);

    }


    /**
     * Three outcomes: no entry or empty value shows 未填写 and hides the button; a bought entry, or
     * the viewer's own profile matched by userId, shows the value with no button; otherwise the
     * placeholder 信息真实 shows with the buy button visible.
     */
    public void bindContactView(TextView textView, UserContanctsBuyEntity.ContanctsEntity contanctsEntity, AppCompatButton button) {

        if (contanctsEntity == null || StringUtils.isNull(contanctsEntity.value)) {
            textView.setText("未填写");
            button.setVisibility(View.GONE);
            return;
        }
        if (contanctsEntity.status == 1 || user.userId == UserMananger.getUser().userId) {//已购买显示文字
            button.setVisibility(View.GONE);
            textView.setText(StringUtils.getNotNullString(contanctsEntity.value));
        } else {
            textView.setText("信息真实");
            button.setVisibility(View.VISIBLE);
        }


    }

    /**
     * Copies the value to the system clipboard and confirms with a toast only when the entry is
     * bought (status 1) and its value is not empty; otherwise it does nothing.
     */
    public void copyContact(UserContanctsBuyEntity.ContanctsEntity contanctsEntity) {
        if (contanctsEntity == null) {
            return;
        }
        if (contanctsEntity.status == 1 && StringUtils.isNotNull(contanctsEntity.value)) {
            ClipboardManager cm = (ClipboardManager) getActivity().getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
            // 创建普通字符型ClipData
            ClipData mClipData = ClipData.newPlainText("Label", contanctsEntity.value);
            // 将ClipData内容放到系统剪贴板里。
            cm.setPrimaryClip(mClipData);
            showToast("复制成功");
        }

    }

    /**
     * Static accessors used in place of direct field access; the setters return the value they
     * store.
     */
    public static int getBuyType(UserDetailContactsPageFragment fragment) {
        return fragment.buyType;
    }

    public static UserContanctsBuyEntity getBuyEntity(UserDetailContactsPageFragment fragment) {
        return fragment.buyEntity;
    }

    public static RechargeHintDialog getPopup(UserDetailContactsPageFragment fragment) {
        return fragment.popup;
    }

    public static RechargeHintDialog setPopup(UserDetailContactsPageFragment fragment, RechargeHintDialog value) {
        fragment.popup = value;
        return value;
    }

    public static User getUser(UserDetailContactsPageFragment fragment) {
        return fragment.user;
    }

    public static User setUser(UserDetailContactsPageFragment fragment, User value) {
        fragment.user = value;
        return value;
    }

    public static UserContanctsBuyEntity setBuyEntity(UserDetailContactsPageFragment fragment, UserContanctsBuyEntity value) {
        fragment.buyEntity = value;
        return value;
    }

    public static UserContactsBaseBinding getBinding(UserDetailContactsPageFragment fragment) {
        return fragment.mBinding;
    }
}
