package com.calrifen.live.module.usercenter.ui;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.calrifen.live.R;
import com.calrifen.live.entity.pay.ZfbPayResult;
import com.calrifen.live.entity.usercenter.RechargeEntity;
import com.calrifen.live.module.usercenter.vm.RechargeViewModel;
import com.calrifen.live.util.ResUtil;
import com.calrifen.live.util.StringUtils;
import com.calrifen.live.util.advert.AdvertUtil;
import com.calrifen.live.util.http.api.PayApi;
import com.calrifen.live.util.listener.RxBus;

import app.live.fragment.BaseMvvmFragment;
import app.live.core.databinding.RechargeBinding;
import app.databinding.RechargeBinding4;
import app.usercenter.listener.RechargeProtocolSpan;
import app.usercenter.listener.CustomerServiceSpan;
import app.usercenter.listener.RechargeItemClickListener;
import app.usercenter.listener.ZfbPayResultConsumer;
import app.usercenter.listener.RechargeListObserver;
import app.usercenter.listener.RechargeTypeSelectionObserver;
import app.usercenter.listener.WxPayStatusListener;
import app.live.dialog.OperateDialog;
import e.z.a.g.adapter.BaseDataBindingAdapter;

import f.a.b.c_2;
import f.a.a.a.b_2;

/**
 * Recharge screen: package grid, Alipay results arriving over RxBus, and a WeChat order status
 * check.
 */
public class RechargeFragment extends BaseMvvmFragment<RechargeBinding, RechargeViewModel> {
    public RechargeAdapter adapter;
    public LinearLayoutManager layoutManager;
    public c_2 subscription;
    public OperateDialog operateDialog;
    /**
     * Amount waiting to be reported to the advert tracker; reset to 0 once reported so it is sent
     * only once.
     */
    public double pendingAdvertAmount;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_recharge;
    }


    @Override
    public void initView() {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("充值即代表你已成年，并同意《用户充值协议》");
        // Offsets 13 to 21 cover "《用户充值协议》" including both brackets; edit them with the text.
        spannableStringBuilder.setSpan(new RechargeProtocolSpan(this),13,21,Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // A translucent highlight hides the default tint drawn when the link is tapped.
        mBinding.payTitle.setHighlightColor(ResUtil.getColor(R.color.translucent));
        // Without a LinkMovementMethod the clickable span gets no touch events.
        mBinding.payTitle.setMovementMethod(new LinkMovementMethod());
        mBinding.payTitle.setText(spannableStringBuilder);

        SpannableStringBuilder customers = new SpannableStringBuilder("充值遇到问题，请及时，联系客服>");
        // Offsets 11 to 16 cover "联系客服>", the tail after the last comma.
        customers.setSpan(new CustomerServiceSpan(this),11,16,Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mBinding.payHint.setHighlightColor(ResUtil.getColor(R.color.translucent));
        mBinding.payHint.setMovementMethod(new LinkMovementMethod());
        mBinding.payHint.setText(customers);
    }

    @Override
    public void initViewObservable() {
        adapter = new RechargeAdapter();
        // Two packages per row.
        layoutManager = new GridLayoutManager(getActivity(), 2);
        mBinding.recordList.setAdapter(adapter);
        mBinding.recordList.setLayoutManager(layoutManager);
        adapter.setOnItemClickListener(new RechargeItemClickListener(this));


        // Alipay results come back through RxBus and are handled on the thread b_2.a() supplies,
        // before touching the views.
        subscription = RxBus.getDefault()
                .toObservable(ZfbPayResult.class)
                .a(b_2.a())
                .c(new ZfbPayResultConsumer(this));


        mViewModel.rechargeList.observe(this, new RechargeListObserver(this));

        mViewModel.payType.observe(this, new RechargeTypeSelectionObserver(this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
    }


    @Override
    public void onRightClick() {
        super.onRightClick();
        //充值记录
        startContainerActivity(PaymentDetailFragment.class);

    }

    /**
     * Reports at most once per pending amount; a failure inside the tracker is only logged so the
     * payment flow goes on.
     */
    public final void consumeAdvertAmount() {
        try {
            if (pendingAdvertAmount > 0) {
                AdvertUtil.getInstance().onConsume(pendingAdvertAmount);
                pendingAdvertAmount = 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void checkOrderStatus(String orderId) {
        PayApi.checkOrderStatus(orderId, new WxPayStatusListener(this));
    }


    public static class RechargeAdapter extends BaseDataBindingAdapter {
        public RechargeAdapter() {
            super(R.layout.item_recharge);
        }

        @Override
        public void bindItem(BaseDataBindingHolder holder, ViewDataBinding binding, Object entity) {
            RechargeBinding4 itemBinding = (RechargeBinding4) binding;
            RechargeEntity rechargeEntity = (RechargeEntity) entity;
            String giveEnergy = rechargeEntity.giveEnergy;
            String vip = rechargeEntity.vipDay;
            if (StringUtils.isNotNull(vip) || StringUtils.isNotNull(giveEnergy)) {
                StringBuilder sb = new StringBuilder();
                if (StringUtils.isNotNull(giveEnergy)) {
                    sb.append("赠送").append(giveEnergy).append("能量");
                }
                if (StringUtils.isNotNull(vip)) {
                    if (StringUtils.isNotNull(giveEnergy)) {
                        sb.append("+");
                    }
                    sb.append(vip);
                    sb.append("天会员");
                }
                itemBinding.amountText.setText(sb);
                itemBinding.amountText.setVisibility(View.VISIBLE);
                itemBinding.iconView.setVisibility(View.VISIBLE);
            }else{
                itemBinding.iconView.setVisibility(View.GONE);
                itemBinding.amountText.setVisibility(View.GONE);
            }
        }
    }
}
