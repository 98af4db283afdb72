/*
 * Drives the main login screen: it shows an optional message passed in its arguments, sends view
 * model error and phone-login events to observers, and prepares a UMVerifyHelper for one-key phone
 * login. Listener classes built with this fragment reach back through the public fields and static
 * methods to open the auth page, request a token, post messages and show the shared dialog.
 * initViewObservable must run before setupAuthPage or requestLoginToken, because only it creates
 * verifyHelper.
 */
package com.calrifen.live.module.login.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.umeng.umverify.UMVerifyHelper;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.calrifen.live.R;
import com.calrifen.live.module.login.vm.LoginViewModel;
import com.calrifen.live.util.StringUtils;
import com.calrifen.live.util.advert.AdvertUtil;
import com.calrifen.live.util.umeng.config.DialogBottomConfig;

import app.live.fragment.BaseMvvmFragment;
import app.databinding.LoginBinding;
import app.login.listeners.LoginInputObserver;
import app.login.listeners.LoginLoadingObserver;
import app.login.listeners.LoginLongClickListener;
import app.login.listeners.OneKeyTokenResultListener;
import app.login.listeners.PhoneTokenResultListener;
import app.login.listeners.LoginAfterQuitRunnable;
import app.login.listeners.LoginLogOffCallback;
import app.live.dialog.CommonOperateDialog;

public class LoginFragment extends BaseMvvmFragment<LoginBinding, LoginViewModel> {

    /**
     * Created in initViewObservable and null before it, so the token methods must not be called
     * earlier.
     */
    public UMVerifyHelper verifyHelper;
    public UMTokenResultListener authListener;
    public DialogBottomConfig bottomConfig;
    /**
     * Built by showMessageDialog on first use and reused afterwards, so its LoginLogOffCallback is
     * attached only once.
     */
    public CommonOperateDialog loadingDialog;

    public static void accessShowMessageDialog(LoginFragment fragment, String message) {
        fragment.showMessageDialog(message);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_login;
    }

    @Override
    public boolean isTransparentStatusBar() {
        return true;
    }

    @Override
    public void initViewObservable() {
        // Runs only when the arguments carry show_message set to true; a missing msg is turned
        // into a non-null string before the dialog sees it.
        if (getArguments() != null && getArguments().getBoolean("show_message", false)) {
            String message = getArguments().getString("msg");
            showMessageDialog(StringUtils.getNotNullString(message));
        }
        mViewModel.errorMessage.observe(this, new LoginInputObserver(this));
        mViewModel.phoneLoginEvent.observe(this, new LoginLoadingObserver(this));
        AdvertUtil.init(this);
        // Registers the player view as a lifecycle observer so it follows this fragment's
        // lifecycle events.
        getLifecycle().addObserver(mBinding.playerView);

        //init umeng
        verifyHelper = UMVerifyHelper.getInstance(getActivity(), new OneKeyTokenResultListener(this));
        verifyHelper.setAuthSDKInfo("YOUR_UMVERIFY_AUTH_SDK_INFO");
        // The helper starts with a OneKeyTokenResultListener; setupAuthPage later passes a
        // PhoneTokenResultListener through setAuthListener.
        verifyHelper.checkEnvAvailable(2);
        mBinding.tipView.setOnLongClickListener(new LoginLongClickListener(this));

    }

    public static void accessSetupAuthPage(LoginFragment fragment) {
        fragment.setupAuthPage();
    }

    /**
     * Builds a new PhoneTokenResultListener and DialogBottomConfig on every call, configures the
     * auth page, then requests a token with a time argument of 5000.
     */
    public final void setupAuthPage() {
        authListener = new PhoneTokenResultListener(this);
        verifyHelper.setAuthListener(authListener);
        bottomConfig = new DialogBottomConfig(getActivity(), verifyHelper);
        bottomConfig.configAuthPage();
        requestLoginToken(5000);
    }
    /**
     * Starts the token request and then shows the base class's progress dialog; the result comes
     * back through the listener set on verifyHelper.
     */
    public void requestLoginToken(int time) {
        verifyHelper.getLoginToken(getActivity(), time);
        showDialog();
    }
    /**
     * Can be called from any thread: RxAndroid's main-thread scheduler posts the
     * LoginAfterQuitRunnable so it runs on the UI thread.
     */
    public void postMessage(String message) {
        io.reactivex.android.schedulers.AndroidSchedulers.mainThread().scheduleDirect(new LoginAfterQuitRunnable(this, message));
    }

    /**
     * Reads mViewModel.userStatus on each call, so the buttons match the status when the dialog is
     * shown, not when it was first created.
     */
    public final void showMessageDialog(String message) {
        if (loadingDialog == null) {
            loadingDialog = new CommonOperateDialog(getActivity());
            loadingDialog.listener = new LoginLogOffCallback(this);
        }
        // With userStatus 3 the cancel button is visible and the confirm button reads "解除注销"; any
        // other status hides cancel and confirm reads "确定".
        loadingDialog.setCancelVisible(mViewModel.userStatus == 3);
        loadingDialog.setContent(StringUtils.getNotNullString(message));
        String cancelText = mViewModel.userStatus == 3 ? "解除注销" : "确定";
        TextView cancelView = loadingDialog.commitView;
        // The confirm view may be null, and then the text is not set.
        if (cancelView != null) {
            cancelView.setText(StringUtils.getNotNullString(cancelText));
        }
        loadingDialog.show();
    }

    /**
     * Gives code holding a fragment its view model; the two getters below return verifyHelper and
     * bottomConfig, which stay null until initViewObservable and setupAuthPage have run.
     */
    public static LoginViewModel getViewModel(LoginFragment fragment) {
        return fragment.mViewModel;
    }

    public static UMVerifyHelper getVerifyHelper(LoginFragment fragment) {
        return fragment.verifyHelper;
    }

    public static DialogBottomConfig getBottomConfig(LoginFragment fragment) {
        return fragment.bottomConfig;
    }

    /**
     * Does the same as accessSetupAuthPage: both forward to setupAuthPage.
     */
    public static void startLogin(LoginFragment fragment) {
        fragment.setupAuthPage();
    }

    public static void showMessageDialog(LoginFragment fragment, String message) {
        fragment.showMessageDialog(message);
    }
}
