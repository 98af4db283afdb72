/*
 * Base fragment that sets up the status bar with ImmersionBar when it attaches, choosing
 * transparent or colored mode from overridable hooks. It shows and hides a shared LoadingDialog by
 * posting to its own view, and reports page start and end to MobclickAgent in onResume and
 * onPause. After the view is created it connects the title view to a click listener, and it wraps
 * ToastUtils for toasts. Subclasses change behavior by overriding the boolean and color hooks.
 */
package app.live.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.OnKeyboardListener;
import com.umeng.analytics.MobclickAgent;
import com.calrifen.live.R;
import com.calrifen.live.ui.view.TitleView;
import com.calrifen.live.util.KeyBoardUtil;
import com.calrifen.live.util.LogUtil;
import com.calrifen.live.util.StringUtils;
import com.calrifen.live.util.ToastUtils;

import app.live.dialog.LoadingDialog;

public class BaseImmersionFragment extends Fragment implements OnKeyboardListener {

    /**
     * Created lazily by showProgressDialog and reused for later calls.
     */
    public LoadingDialog mLoadingDialog;

    /**
     * Stays null when the layout has no view with id title_view.
     */
    public TitleView mTitleView;


    public void showProgressDialog() {
        showProgressDialog("加载中...",true);
    }

    public void showDialog() {
        showProgressDialog("加载中...",true);
    }

    public void showProgressDialog(final String msg, final boolean cancelable) {
        FragmentActivity activity = getActivity();
        // Does nothing unless the fragment is not detached and both the activity and the view
        // exist, since the show is posted to that view.
        if(!isDetached() && activity != null && getView() != null) {
            if(mLoadingDialog == null) {
                mLoadingDialog = new LoadingDialog(getActivity());
            }
            if(isAdded()) {
                // Posting runs the show on the view's UI thread after the current message rather
                // than inline.
                getView().post(new ShowLoadingRunnable(this, activity, cancelable, msg));
            } else {
                // If the fragment is no longer added, any existing dialog is dismissed instead of
                // shown.
                mLoadingDialog.dismiss();
            }
        }
    }

    public void dissmissProgressDialog() {
        if(!isDetached() && getActivity() != null && getView() != null) {
            getView().post(new DismissLoadingRunnable(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // ImmersionBar is configured in onAttach, before any view exists; returning false from
        // isSetImmersion skips it entirely.
        if(isSetImmersion()){
            if(isTransparentStatusBar()){
                // 状态栏透明
                ImmersionBar.with(this)
                        .transparentStatusBar()
                        .keyboardEnable(supportKeyBoradPop())
                        .setOnKeyboardListener(this)
                        .statusBarDarkFont(isStatusBarDarkFont())
                        .init();
            } else {
                // This branch colors the bar with getStatusColor's resource, applies
                // fitsSystemWindows and enables ImmersionBar's auto dark mode in place of the
                // dark-font hook.
                ImmersionBar.with(this)
                        .statusBarColor(getStatusColor())
                        .fitsSystemWindows(true)
                        .keyboardEnable(supportKeyBoradPop())
                        .setOnKeyboardListener(this)
                        .autoDarkModeEnable(true)
                        .init();
            }
        }

    }

    public int getStatusColor(){
        // This is a color resource id, not a color value, because it is passed to statusBarColor.
        return R.color.white;
    }

    /**
     * 布局界面是否填充状态栏
     */
    public boolean isTransparentStatusBar() {
        return false;
    }

    /**
     * 状态栏字体是否深色
     */
    public boolean isStatusBarDarkFont() {
        return false;
    }

    /**
     * 是否设置沉浸式
     */
    public boolean isSetImmersion(){
        return true;
    }

    @Override
    public void onKeyboardChange(boolean isKeyboardShowing, int keyboardHeight) {

    }

    /**
     * 沉浸式键盘弹出，为true时系统会自动处理
     */
    public boolean supportKeyBoradPop(){
        return false;
    }

    //是否支持友盟页面统计
    public boolean supportUmPageStatistics(){
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // One hook guards both onResume and onPause, so each page start is matched by an end with
        // the same canonical class name.
        if(supportUmPageStatistics()){
            LogUtil.d("Fragment-Start:",getClass().getCanonicalName());
            MobclickAgent.onPageStart(getClass().getCanonicalName());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if(supportUmPageStatistics()){
            LogUtil.d("Fragment-End:",getClass().getCanonicalName());
            MobclickAgent.onPageEnd(getClass().getCanonicalName());
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // The cast throws ClassCastException if the title_view id belongs to a view that is not a
        // TitleView.
        mTitleView = (TitleView) view.findViewById(R.id.title_view);
        if (null != mTitleView){
            mTitleView.setEventListener(new TitleClickListener(this));
        }
    }

    public void showToast(final String msg) {
        showShortToast(msg);
    }


    public void showLongToast(final int strId) {
        ToastUtils.show(strId, Toast.LENGTH_LONG);
    }

    public void showShortToast(final int strId) {
        ToastUtils.show(strId, Toast.LENGTH_SHORT);
    }

    public void showShortToast(final String msg) {
        // Messages rejected by StringUtils.isNotNull are dropped without a toast.
        if(StringUtils.isNotNull(msg)){
            ToastUtils.show(msg, Toast.LENGTH_SHORT);
        }
    }

    public void showLongToast(final String msg) {
        if(StringUtils.isNotNull(msg)) {
            ToastUtils.show(msg, Toast.LENGTH_LONG);
        }
    }

    public void finish() {
        // Needs an attached fragment, because getActivity() must be non-null here; the keyboard is
        // hidden before the back press.
        KeyBoardUtil.hideKeyboard(getView());
        getActivity().onBackPressed();
    }

    public void onRightClick() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismissal goes through the same posted path and the same detached, activity and view
        // guard as showProgressDialog.
        dissmissProgressDialog();
    }



}
