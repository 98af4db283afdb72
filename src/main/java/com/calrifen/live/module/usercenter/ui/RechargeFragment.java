/*
 * Recharge screen. It has a two-column grid of recharge options, two tappable link texts and an
 * event bus subscription for ZfbPayResult events. Item clicks, pay results, list updates and pay
 * type changes each go to a separate listener class that receives this fragment. Those classes
 * reach its binding, adapter, view model and dialog through the static accessors. Order checks go
 * through PayApi, and a successful recharge reports any pending advertising amount once. The bus
 * subscription lives from initViewObservable until onDestroyView.
 */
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
import app.databinding.RechargeBinding2;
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

import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class RechargeFragment extends BaseMvvmFragment<RechargeBinding2, RechargeViewModel> {
    public RechargeAdapter adapter;
    public LinearLayoutManager layoutManager;
    public Disposable subscription;
    public OperateDialog operateDialog;
    /**
     * Amount waiting to be reported on a successful recharge; 0 means nothing is pending. No line
     * in this class sets it to a positive value.
     */
    public double pendingAdvertAmount;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_recharge;
    }


    @Override
    public void initView() {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("充值即代表你已成年，并同意《用户充值协议》");
        // The text is 21 characters long, so the span from 13 to 21 covers the bracketed agreement
        // title to the end; only that part reacts to taps.
        spannableStringBuilder.setSpan(new RechargeProtocolSpan(this),13,21,Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mBinding.payTitle.setHighlightColor(ResUtil.getColor(R.color.translucent));
        // A LinkMovementMethod is needed for spans in the text to receive taps. The translucent
        // highlight color hides the pressed state.
        mBinding.payTitle.setMovementMethod(new LinkMovementMethod());
        mBinding.payTitle.setText(spannableStringBuilder);

        SpannableStringBuilder customers = new SpannableStringBuilder("充值遇到问题，请及时，联系客服>");
        // The text is 16 characters long, so the span from 11 to 16 covers its last five
        // characters, the customer service words and the trailing >.
        customers.setSpan(new CustomerServiceSpan(this),11,16,Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mBinding.payHint.setHighlightColor(ResUtil.getColor(R.color.translucent));
        mBinding.payHint.setMovementMethod(new LinkMovementMethod());
        mBinding.payHint.setText(customers);
    }

    @Override
    public void initViewObservable() {
        adapter = new RechargeAdapter();
        // The field is declared as LinearLayoutManager but holds a two-column GridLayoutManager,
        // which extends it.
        layoutManager = new GridLayoutManager(getActivity(), 2);
        mBinding.recordList.setAdapter(adapter);
        mBinding.recordList.setLayoutManager(layoutManager);
        adapter.setOnItemClickListener(new RechargeItemClickListener(this));


        // Events posted from any thread are switched to the main thread before they reach the
        // consumer.
        subscription = RxBus.getDefault()
                .toObservable(ZfbPayResult.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ZfbPayResultConsumer(this));


        // Both LiveData observers follow this fragment's lifecycle. The bus subscription above
        // does not, which is why onDestroyView disposes it by hand.
        mViewModel.rechargeList.observe(this, new RechargeListObserver(this));

        mViewModel.payType.observe(this, new RechargeTypeSelectionObserver(this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check covers the case where the view is destroyed before initViewObservable has
        // created the subscription; after disposal, later pay results no longer reach this
        // fragment.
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
     * Reports the pending amount once and then zeroes it, so a second success does not report
     * again; amounts at or below 0 are skipped. If onConsume throws, the exception is printed and
     * swallowed before the reset, so the amount stays pending.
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
        // The status result goes to a WxPayStatusListener built with this fragment.
        PayApi.checkOrderStatus(orderId, new WxPayStatusListener(this));
    }


    /**
     * Adapter for the two-column grid. bindItem only sets the bonus text and the visibility of the
     * bonus text and icon.
     */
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
            // Builds the text from whichever of giveEnergy and vipDay is present, joined by + when
            // both are. For example, 100 and 7 give 赠送100能量+7天会员, and vipDay 7 alone gives 7天会员.
            // With neither, both the text and the icon are hidden.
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
                itemBinding.amount.setText(sb);
                itemBinding.amount.setVisibility(View.VISIBLE);
                itemBinding.icon.setVisibility(View.VISIBLE);
            }else{
                itemBinding.icon.setVisibility(View.GONE);
                itemBinding.amount.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The static accessors take the fragment as an argument. Every getBinding variant returns the
     * same mBinding, and every getViewModel variant returns the same mViewModel.
     */
    public static RechargeBinding2 getBinding2(RechargeFragment fragment) {
        return fragment.mBinding;
    }

    public static RechargeAdapter getAdapter(RechargeFragment fragment) {
        return fragment.adapter;
    }

    public static RechargeBinding2 getBinding3(RechargeFragment fragment) {
        return fragment.mBinding;
    }

    public static RechargeBinding2 getBinding4(RechargeFragment fragment) {
        return fragment.mBinding;
    }

    public static RechargeBinding2 getBinding5(RechargeFragment fragment) {
        return fragment.mBinding;
    }

    public static RechargeViewModel getViewModel3(RechargeFragment fragment) {
        return fragment.mViewModel;
    }

    public static OperateDialog getOperateDialog(RechargeFragment fragment) {
        return fragment.operateDialog;
    }

    public static OperateDialog setOperateDialog(RechargeFragment fragment, OperateDialog value) {
        fragment.operateDialog = value;
        return value;
    }

    public static RechargeViewModel getViewModel2(RechargeFragment fragment) {
        return fragment.mViewModel;
    }

    /**
     * Both message helpers only pass the text to showToast.
     */
    public static void showMessage(RechargeFragment fragment, String message) {
        fragment.showToast(message);
    }

    public static void showErrorMessage(RechargeFragment fragment, String message) {
        fragment.showToast(message);
    }

    /**
     * Static entry for the success path; it reports and clears any pending advertising amount.
     */
    public static void onRechargeSuccess(RechargeFragment fragment) {
        fragment.consumeAdvertAmount();
    }

    /**
     * Instance alias that calls checkOrderStatus with the same order id.
     */
    public void checkOrder(String orderId) {
        checkOrderStatus(orderId);
    }

    public static RechargeBinding2 getBinding(RechargeFragment fragment) {
        return fragment.mBinding;
    }

    public static RechargeViewModel getViewModel(RechargeFragment fragment) {
        return fragment.mViewModel;
    }
}
