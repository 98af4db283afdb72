/*
 * Non-cancelable recharge dialog. It loads a two-column grid of recharge options and lets the user
 * choose an option and a payment type. On commit it requests an order from PayApi through one of
 * two response listeners. selectedIndex, payType, rechargeList and consumeAmount are state shared
 * by the adapter, onClick and the static helpers that the separate listener classes use. An RxBus
 * subscription to ZfbPayResult lasts for the dialog's life, and dismissAndConsumeAdvert reports
 * the committed amount once and then clears it.
 */
package app.live.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.calrifen.live.R;
import com.calrifen.live.entity.pay.ZfbPayResult;
import com.calrifen.live.entity.usercenter.RechargeEntity;
import com.calrifen.live.ui.view.WxPayWebView;
import com.calrifen.live.util.StringUtils;
import com.calrifen.live.util.ToastUtils;
import com.calrifen.live.util.advert.AdvertUtil;
import com.calrifen.live.util.http.api.PayApi;
import com.calrifen.live.util.http.api.UserApi;
import com.calrifen.live.util.listener.RxBus;

import app.databinding.RechargeBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import app.live.fragment.BaseDialog;
import e.z.a.g.adapter.BaseDataBindingAdapter;

import java.util.List;

public class RechargeDialog extends BaseDialog implements View.OnClickListener {
    public final AppCompatButton commitButton;
    public final RechargeAdapter adapter;
    public final WxPayWebView wxPayWebView;
    public final Activity activity;
    /**
     * Created in the constructor and disposed in dismiss. A dismissed dialog that is shown again
     * no longer receives ZfbPayResult events.
     */
    public final Disposable subscription;

    public final RecyclerView recyclerView;
    public final View wxLayout, zfbLayout;
    /**
     * Index into rechargeList of the highlighted option. It starts at 1, so the second item is
     * preselected, and the adapter compares it with each holder position to choose the background.
     */
    public int selectedIndex = 1;
    public int payType;//0: 支付宝, 1: 微信
    public List<RechargeEntity> rechargeList;//充值列表框的信息
    public OperateDialog orderInfo;

    /**
     * Price of the committed option, parsed from its money string. It is 0 when parsing fails, and
     * then dismissAndConsumeAdvert skips the report.
     */
    public double consumeAmount;

    public RechargeDialog(Context context) {
        super(context);
        // The cast requires an Activity context; any other Context throws ClassCastException here.
        activity = (Activity) context;
        setContentView(R.layout.dialog_video_chat_recharge);
        // Both flags are off, so back presses and outside taps do not close the dialog; the close
        // button does.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        commitButton = findViewById(R.id.commit);
        recyclerView = findViewById(R.id.rv);
        wxLayout = findViewById(R.id.wx_layout);
        zfbLayout = findViewById(R.id.zfb_layout);
        wxLayout.setOnClickListener(this);
        zfbLayout.setOnClickListener(this);
        findViewById(R.id.close).setOnClickListener(this);
        commitButton.setOnClickListener(this);

        adapter = new RechargeAdapter();
        adapter.setOnItemClickListener(new RechargeItemClickListener(this));
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // The list arrives asynchronously. Until rechargeList is set, commit is refused with a
        // loading toast.
        UserApi.getVideoChatRechargeList(new RechargeListResponseListener(this));

        subscription = RxBus.getDefault().toObservable(ZfbPayResult.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ZfbPayCallback(this));

        wxPayWebView = findViewById(R.id.wx_pay_web_view);

        // Payment type 1 is applied after both layouts are found, because selectPayType sets their
        // backgrounds.
        selectPayType(1);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (subscription != null) {
            subscription.dispose();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close:
                dismiss();
                break;
            case R.id.wx_layout:
                selectPayType(1);
                break;
            case R.id.zfb_layout:
                selectPayType(0);
                break;
            case R.id.commit:
                // Covers both a list that has not loaded yet and a list too short for the index.
                // For example, a one-item list with selectedIndex 1 is refused.
                if (rechargeList == null || selectedIndex >= rechargeList.size()) {
                    ToastUtils.show("数据正在加载中,请稍后", Toast.LENGTH_SHORT);
                    return;
                }
                RechargeEntity rechargeEntity = (RechargeEntity) adapter.getItem(selectedIndex);
                try {
                    // Double.valueOf throws on null or non-numeric money: "30" gives 30.0, while
                    // "abc" falls back to 0.
                    consumeAmount = Double.valueOf(rechargeEntity.money);
                } catch (Exception e) {
                    consumeAmount = 0;
                }
                // The button is disabled before the request so repeated taps don't start more
                // orders; getCommitButton exposes it to the response listeners.
                commitButton.setEnabled(false);
                if (payType == 0) {
                    PayApi.getZfbOrderInfos(rechargeEntity, new AliPayResponseListener(this));
                } else {
                    PayApi.getWxPayInfo(rechargeEntity, new WxPayResponseListener(this));
                }

                break;
            default:
        }
    }

    public void selectPayType(int payType) {
        this.payType = payType;
        // Value 1 highlights wx_layout and value 0 highlights zfb_layout. Any other value would
        // highlight both, since the two conditions test different constants.
        zfbLayout.setBackgroundResource(payType == 1 ? R.drawable.dr_bg_recharge_item_unselect : R.drawable.dr_bg_recharge_item_select);
        wxLayout.setBackgroundResource(payType != 0 ? R.drawable.dr_bg_recharge_item_select : R.drawable.dr_bg_recharge_item_unselect);
    }

    /**
     * Binds each recharge option. It highlights the item at selectedIndex and builds a bonus title
     * from giveEnergy and vipDay.
     */
    public class RechargeAdapter extends BaseDataBindingAdapter {
        public RechargeAdapter() {
            super(R.layout.item_video_recharge);
        }

        @Override
        public void bindItem(BaseDataBindingHolder holder, ViewDataBinding binding, Object item) {
            RechargeBinding bind = (RechargeBinding) binding;
            RechargeEntity rechargeEntity = (RechargeEntity) item;
            String giveEnergy = rechargeEntity.giveEnergy;
            String vipDay = rechargeEntity.vipDay;

            // Uses the live adapter position, so the highlight follows selectedIndex after
            // notifyDataSetChanged.
            int index = holder.getAdapterPosition();
            bind.rootLayout.setBackgroundResource(index == selectedIndex ? R.drawable.dr_bg_video_recharge_item_select : R.drawable.dr_bg_video_recharge_item_unselect);

            // With giveEnergy "100" and vipDay "7", the title reads 赠送100能量+7天会员. With only one of
            // the two, the plus sign is left out, and with neither, both title and icon are
            // hidden.
            if (StringUtils.isNotNull(vipDay) || StringUtils.isNotNull(giveEnergy)) {//如果有赠送能量或者会员 那么显示给的文字
                StringBuilder stringBuilder = new StringBuilder();
                if (StringUtils.isNotNull(giveEnergy)) {
                    stringBuilder.append("赠送");
                    stringBuilder.append(giveEnergy);
                    stringBuilder.append("能量");
                }
                if (StringUtils.isNotNull(vipDay)) {
                    if (StringUtils.isNotNull(giveEnergy)) {
                        stringBuilder.append("+");
                    }
                    stringBuilder.append(vipDay);
                    stringBuilder.append("天会员");
                }
                bind.titleText.setText(stringBuilder);
                bind.titleText.setVisibility(View.VISIBLE);
                bind.iconView.setVisibility(View.VISIBLE);
            } else {
                bind.iconView.setVisibility(View.GONE);
                bind.titleText.setVisibility(View.GONE);
            }
        }
    }


    /**
     * These static accessors let the listener classes in this package reach the dialog's fields.
     */
    public static Activity getActivity(RechargeDialog rechargeDialog) {
        return rechargeDialog.activity;
    }

    /**
     * Dismisses first, then reports consumeAmount to AdvertUtil only when it is positive and
     * resets it to 0, so a second call does not report the same purchase again. Any exception from
     * the report is printed and swallowed.
     */
    public static void dismissAndConsumeAdvert(app.live.dialog.RechargeDialog rechargeDialog) {
        rechargeDialog.dismiss();

        try {
            if (rechargeDialog.consumeAmount > 0) {
                AdvertUtil.getInstance().onConsume(rechargeDialog.consumeAmount);
                rechargeDialog.consumeAmount = 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static List<RechargeEntity> getRechargeList(RechargeDialog RechargeDialog) {
        return RechargeDialog.rechargeList;
    }

    public static AppCompatButton getCommitButton(RechargeDialog RechargeDialog) {
        return RechargeDialog.commitButton;
    }

    public static app.live.dialog.RechargeDialog.RechargeAdapter getAdapter(RechargeDialog RechargeDialog) {
        return RechargeDialog.adapter;
    }

    public static WxPayWebView getWxPayWebView(RechargeDialog RechargeDialog) {
        return RechargeDialog.wxPayWebView;
    }

    /**
     * Returns the list it stored, so a caller can assign and use it in one expression.
     */
    public static List<RechargeEntity> setRechargeList(RechargeDialog RechargeDialog, List<RechargeEntity> rechargeList) {
        RechargeDialog.rechargeList = rechargeList;
        return rechargeList;
    }

    public static OperateDialog getOrderInfo(RechargeDialog RechargeDialog) {
        return RechargeDialog.orderInfo;
    }

    public static OperateDialog setOrderInfo(RechargeDialog RechargeDialog, OperateDialog orderInfo) {
        RechargeDialog.orderInfo = orderInfo;
        return orderInfo;
    }

    /**
     * The instance methods below mirror or delegate to the static accessors above.
     */
    public Activity getActivity() {
        return activity;
    }

    public void dismissAndConsumeAdvert() {
        dismissAndConsumeAdvert(this);
    }

    public AppCompatButton getCommitButton() {
        return commitButton;
    }

    public WxPayWebView getWxPayWebView() {
        return wxPayWebView;
    }

    public OperateDialog getOrderInfo() {
        return orderInfo;
    }

    public OperateDialog setOrderInfo(OperateDialog orderInfo) {
        this.orderInfo = orderInfo;
        return orderInfo;
    }
}
