/*
 * Bottom gift panel for a chat: it pages gifts with a dot indicator, offers a count picker list,
 * shows the user's balances, and shows the charm, rich and intimacy values the chosen gift would
 * add. The constructor wires views and helper listeners and starts two requests, one for the gifts
 * and one for the count options; helper classes in the package read and write the dialog through
 * its static accessors. Sending goes through onSendGift, which throttles taps, may show a
 * confirmation dialog, and ends in sendGift. The session id is -1 until showWithSession and again
 * after dismiss, and sendGift refuses to send while it is -1.
 */
package app.live.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.calrifen.live.R;
import com.calrifen.live.entity.common.GiftEntity;
import com.calrifen.live.entity.common.SelectGiftCountEntitiy;
import com.calrifen.live.ui.view.chat.ScaleCircleNavigator;
import com.calrifen.live.util.ClickIntervalUtil;
import com.calrifen.live.util.ImageUtil;
import com.calrifen.live.util.SharedPreferencesUtil;
import com.calrifen.live.util.ToastUtils;
import com.calrifen.live.util.UserMananger;
import com.calrifen.live.util.http.api.UserApi;

import e.z.a.g.adapter.DefaultBindingAdapter;
import e.z.a.g.adapter.GiftPagerAdapter;

import net.lucode.hackware.magicindicator.MagicIndicator;

import app.live.fragment.BaseDialog;
import common.util.CommonUtil2;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import app.util.analytics.Analytics;

public class GiftDialog extends BaseDialog implements View.OnClickListener {
    public GiftSelectCallback selectCallback;
    /**
     * 1 makes sendGift hand the gift to selectCallback instead of calling the gift API; any other
     * value sends it.
     */
    public int mode = 0;
    public RechargeHintDialog contentDialog;
    /**
     * Target session of the send request; -1 means none.
     */
    public long sessionId = -1;
    public GiftEntity selectedGift;

    public GiveGiftHintDialog giftHintDialog;
    /**
     * Id of the chosen row in the count list, or -1 when none is chosen, in which case the last
     * row is shown as chosen.
     */
    public int selectedGiftId = -1;
    public ClickIntervalUtil clickGuard;
    public TextView selectCountView;
    public TextView charmView;
    public TextView richView;
    public TextView intimacyView;
    public View loadingView;
    public TextView energyView;
    public TextView coinView;
    public ViewPager viewPager;
    public GiftPagerAdapter giftPagerAdapter;
    public ScaleCircleNavigator circleNavigator;
    public RecyclerView giftCountRecycler;

    public DefaultBindingAdapter<SelectGiftCountEntitiy, ViewDataBinding> giftCountAdapter;
    /**
     * Copies to send; multiplied into the shown values and copied onto the gift before sending.
     */
    public int count = 1;
    public final LifecycleOwner lifecycleOwner;

    public GiftDialog(Context context, LifecycleOwner lifecycleOwner, int mode) {
        super(context, R.style.transparent_dialog);
        this.mode = mode;
        this.lifecycleOwner = lifecycleOwner;
        setContentView(R.layout.chat_gift_fragment);

        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = CommonUtil2.setupWindow(window, R.style.picker_view_slide_anim, Gravity.BOTTOM);
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }

        setCancelable(true);
        setCanceledOnTouchOutside(true);

        // No gift chosen at start, so refreshCountViews below hides the three value views.
        selectedGift = null;

        clickGuard = new ClickIntervalUtil();

        selectCountView = findViewById(R.id.select_count);
        findViewById(R.id.select_count_layout).setOnClickListener(this);

        findViewById(R.id.recharge_btn).setOnClickListener(new RechargeClickListener(this));
        loadingView = findViewById(R.id.loading_view);

        energyView = findViewById(R.id.energy_value);
        coinView = findViewById(R.id.tanbi_value);

        findViewById(R.id.send_btn).setOnClickListener(new GiftSendClickListener(this));

        // Balance views are filled by UserInfoObserver whenever the user data changes while
        // lifecycleOwner is active.
        UserMananger.sUserLiveData.observe(lifecycleOwner,new UserInfoObserver(this));

        viewPager = findViewById(R.id.view_pager);
        giftPagerAdapter = new GiftPagerAdapter(viewPager);
        viewPager.setAdapter(giftPagerAdapter);


        MagicIndicator indicator = (MagicIndicator) findViewById(R.id.magic_indicator);
        circleNavigator = new ScaleCircleNavigator(getContext());
        circleNavigator.setNormalCircleColor(Color.LTGRAY);
        circleNavigator.setSelectedCircleColor(Color.parseColor("#FF888888"));
        circleNavigator.setCircleClickListener(new ScaleNavigatorListener(this));

        indicator.setNavigator(circleNavigator);
        ViewPagerHelper.bind(indicator, viewPager);

        // Pager selection events go to GiftPanelListener, which is given this dialog.
        giftPagerAdapter.selectionCallback = new GiftPanelListener(this);

        UserApi.getGiftList(new GiftListCallback(this));

        giftCountRecycler = findViewById(R.id.gift_count_rv);
        giftCountAdapter = new GiftCountAdapter(this, R.layout.item_select_gift_count);
        giftCountAdapter.setOnItemClickListener(new GiftCountItemClickListener(this));
        giftCountRecycler.setAdapter(giftCountAdapter);
        giftCountRecycler.setLayoutManager(new LinearLayoutManager(getContext()));

        // Requested only after the count adapter and recycler exist, since
        // GiftCountResponseListener reads both.
        UserApi.getGiftCountList(new GiftCountResponseListener(this));

        intimacyView = findViewById(R.id.intimacy_val_view);
        richView = findViewById(R.id.fh_val_view);
        charmView = findViewById(R.id.ml_val_view);
        setSelectGiftCount(1);
        refreshCountViews();

    }

    @Override
    public void dismiss() {
        // Clearing the session means a later sendGift cannot reach the old session; the pager's
        // running animation, if any, is stopped as well.
        super.dismiss();
        sessionId = -1;
        if (giftPagerAdapter != null && giftPagerAdapter.animation != null) {
            giftPagerAdapter.animation.cancel();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.select_count_layout://选择份数
                //份数选择
                if (selectedGift != null && selectedGift.type == 0) {
                    ToastUtils.show("免费礼物每次只能送一个", Toast.LENGTH_SHORT);
                    return;
                }

                // Toggles the count list; picking a row hides it again.
                if (giftCountRecycler.getVisibility() == View.VISIBLE) {
                    giftCountRecycler.setVisibility(View.GONE);
                } else {
                    giftCountRecycler.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * These static accessors let the package's listeners reach this dialog's views and state.
     */
    public static ScaleCircleNavigator getCircleNavigator(GiftDialog dialog) {
        return dialog.circleNavigator;
    }

    public static GiftPagerAdapter getGiftPagerAdapter(GiftDialog dialog) {
        return dialog.giftPagerAdapter;
    }

    public static RecyclerView getGiftCountRecycler(GiftDialog dialog) {
        return dialog.giftCountRecycler;
    }

    public static ViewPager getViewPager(GiftDialog dialog) {
        return dialog.viewPager;
    }

    public static TextView getCoinView(GiftDialog dialog) {
        return dialog.coinView;
    }

    public static TextView getEnergyView(GiftDialog dialog) {
        return dialog.energyView;
    }

    public static RechargeHintDialog getContentDialog(GiftDialog dialog) {
        return dialog.contentDialog;
    }

    public static GiftEntity getSelectedGift(GiftDialog dialog) {
        return dialog.selectedGift;
    }

    public static int getSelectedGiftId(GiftDialog dialog) {
        return dialog.selectedGiftId;
    }

    public static DefaultBindingAdapter getGiftCountAdapter(GiftDialog dialog) {
        return dialog.giftCountAdapter;
    }

    public static View getLoadingView(GiftDialog dialog) {
        return dialog.loadingView;
    }

    public static int getMode(GiftDialog dialog) {
        return dialog.mode;
    }

    /**
     * Returns the stored value so callers can assign in the same expression.
     */
    public static int setSelectedGiftId(GiftDialog dialog, int selectedGiftId) {
        dialog.selectedGiftId = selectedGiftId;
        return selectedGiftId;
    }


    /**
     * Makes giftEntity the chosen gift, clearing the flag on the previous one, and refreshes the
     * value views and pager. For a type 0 gift it also drops the count row selection and resets
     * the count to 1, so the count list goes back to its default highlight.
     */
    public static void selectGift(GiftDialog dialog, GiftEntity giftEntity) {
        if (dialog.selectedGift != null) {
            // Identity check: an equal but distinct object counts as a new choice.
            if (giftEntity == dialog.selectedGift) {
                return;
            }
            dialog.selectedGift.locationIsSelect = false;
        }
        dialog.selectedGift = giftEntity;
        dialog.selectedGift.locationIsSelect = true;

        // Uses the current count; for type 0 the views are recomputed again through
        // setSelectGiftCount below.
        dialog.refreshCountViews();

        dialog.giftPagerAdapter.notifyDataSetChanged();

        if (dialog.selectedGift.type == 0) {
            dialog.selectedGiftId = -1;
            dialog.setSelectGiftCount(1);
            if (dialog.giftCountAdapter != null) {
                dialog.giftCountAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Each of the three value views is shown only when the gift's per-copy value is positive, and
     * its text is that value times count; charm 10 with count 5 shows 50. With no gift chosen all
     * three are hidden.
     */
    public void refreshCountViews() {

        if (selectedGift == null) {
            intimacyView.setVisibility(View.GONE);
            richView.setVisibility(View.GONE);
            charmView.setVisibility(View.GONE);
        } else {

            boolean hasRich = selectedGift.rich > 0;//是否含富豪值

            boolean hasCharm = selectedGift.charm > 0;//是否含魅力值
            boolean hasIntimacy = selectedGift.intimacy > 0;//是否含亲密度

            intimacyView.setVisibility(hasIntimacy ? View.VISIBLE : View.GONE);
            richView.setVisibility(hasRich ? View.VISIBLE : View.GONE);
            charmView.setVisibility(hasCharm ? View.VISIBLE : View.GONE);


            intimacyView.setText(CommonUtil2.newBuilder("").append(selectedGift.intimacy * count).append("").toString());
            charmView.setText(CommonUtil2.newBuilder("").append(selectedGift.charm * count).toString());
            richView.setText(CommonUtil2.newBuilder("").append(selectedGift.rich * count).toString());
        }
    }

    public static RechargeHintDialog setContentDialog(GiftDialog dialog, RechargeHintDialog contentDialog) {
        dialog.contentDialog = contentDialog;
        return contentDialog;
    }

    /**
     * Entry point of the send button. A second tap within 500 ms is logged and dropped. The count
     * is copied onto the gift; then, if the hint stored under getShowHintKey is on (default true)
     * and the gift is not type 0, the confirmation dialog is filled and shown and its confirm
     * calls sendGift, otherwise sendGift runs at once.
     */
    public static void onSendGift(GiftDialog dialog, GiftEntity giftEntity) {
        if (!dialog.clickGuard.checkClickFrequency(R.id.send_btn, 500)) {
            Analytics.onEvent("IntervalGiftClick");
            return;
        }

        boolean isShowHint = SharedPreferencesUtil.getBoolean(dialog.getShowHintKey(), true);
        giftEntity.count = dialog.count;
        if (isShowHint && giftEntity.type != 0) {
            // The hint dialog is built once and reused; its fields are refilled on every send so
            // it shows the current gift and count.
            if (dialog.giftHintDialog == null) {
                dialog.giftHintDialog = new GiveGiftHintDialog(dialog.getContext());
                dialog.giftHintDialog.callback = entity -> dialog.sendGift(entity);
            }
            dialog.giftHintDialog.prefKey = dialog.getShowHintKey();
            // Reread so the check icon matches the last saved choice.
            dialog.giftHintDialog.checked = SharedPreferencesUtil.getBoolean(dialog.getShowHintKey(), true);
            dialog.giftHintDialog.refreshCheckIcon();
            dialog.giftHintDialog.gift = giftEntity;
            ImageUtil.loadSquareImage(dialog.giftHintDialog.iconView, giftEntity.img);
            TextView titleView = dialog.giftHintDialog.titleView;
            CommonUtil2.appendAndSetText(CommonUtil2.newBuilder("你确定赠送“").append(giftEntity.getName()).append(""), giftEntity.count, "", titleView);

            // Total cost is cost per copy times count; cost 20 with count 3 shows 60.
            if (giftEntity.type == 1) {
                dialog.giftHintDialog.costView.setText((giftEntity.cost()) * giftEntity.count + "");
            } else {
                dialog.giftHintDialog.costView.setText(giftEntity.cost() * giftEntity.count + "");
            }
            dialog.giftHintDialog.show();
        } else {
            dialog.sendGift(giftEntity);
        }
    }

    /**
     * Needs a session set by showWithSession; otherwise it shows a toast that gift data is still
     * loading and returns. In mode 1 the gift goes to selectCallback, if set, with no request;
     * otherwise the gift API is called with the gift id, energy, session and count, and
     * GiveGiftCallback handles the reply.
     */
    public final void sendGift(GiftEntity giftEntity) {
        if (sessionId == -1) {
            ToastUtils.show("礼物数据初始化中，请稍后再试", Toast.LENGTH_SHORT);
            return;
        }
        if (mode == 1) {
            if (selectCallback != null) {
                selectCallback.onSelect(giftEntity);
            }
        } else {
            UserApi.imGiveGift(giftEntity.getTheGiftId(), giftEntity.energy, sessionId, giftEntity.count, new GiveGiftCallback(this, giftEntity));
        }

    }

    public interface GiftSelectCallback {
        void onSelect(GiftEntity entity);
    }

    /**
     * Preference key of the send confirmation hint, read in onSendGift and written by the hint
     * dialog on confirm.
     */
    public String getShowHintKey() {
        return "IS_SHOW_CHAT_SEND_GIFT_HINT";
    }

    /**
     * Sets the copy count, recomputes the value views from it and writes it into the count label.
     */
    public void setSelectGiftCount(int count){
        this.count=count;
        refreshCountViews();
        CommonUtil2.appendAndSetText(new StringBuilder(), this.count, "", selectCountView);
    }

    /**
     * Shows the dialog and stores the session; after each dismiss, sends are refused until this
     * runs again.
     */
    public void showWithSession(long id) {
        super.show();
        sessionId = id;
    }
}
