/*
 * Shows a web page inside a container activity and gives the page's script a bridge object named
 * clientFun for native actions. start packs a title and URL into a bundle, and initData reads them
 * back, loads the page and registers the bridge, the clients and a back-press callback. Bridge
 * methods that touch the UI are posted to the main thread, while the payment-result subscription
 * is held in mZfbCallBack so it can be replaced or disposed. pageUrl is shared between the web
 * view client and the bridge and decides whether the login token is handed out.
 */
package com.calrifen.live.module.common.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.FragmentActivity;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.smtt.sdk.WebView;
import com.calrifen.live.AppLike;
import com.calrifen.live.R;
import com.calrifen.live.base.ContainerActivity;
import com.calrifen.live.entity.pay.ZfbPayResult;
import com.calrifen.live.module.common.vm.WebFragmentViewModel;
import com.calrifen.live.module.usercenter.ui.RecommendPersonFragment;
import com.calrifen.live.util.ChannelUtil;
import com.calrifen.live.util.GsonUtil;
import com.calrifen.live.util.ImageUtil;
import com.calrifen.live.util.PayUtil;
import com.calrifen.live.util.ResUtil;
import com.calrifen.live.util.StringUtils;
import com.calrifen.live.util.UserMananger;
import com.calrifen.live.util.http.ApiConfig;
import com.calrifen.live.util.http.api.UserApi;
import com.calrifen.live.util.listener.RxBus;
import com.calrifen.live.util.wechat.WeChatHelper;

import com.orhanobut.logger.Logger;
import app.live.fragment.BaseMvvmFragment;
import app.databinding.WebPageBinding;
import app.community.listener.WebViewChromeClient;
import app.community.listener.WebViewUrlClient;
import app.community.listener.WebBackPressedCallback;
import app.community.listener.PayResultConsumer;
import app.community.listener.WxPayRunnable;
import app.community.listener.UserInfoResponseListener;
import app.community.listener.ShowToastRunnable;
import app.community.listener.ImmersiveStatusBarRunnable;
import app.community.listener.ImmersiveStatusBarColorRunnable;
import app.community.listener.WebGoBackRunnable;
import app.community.listener.SchemeOpenRunnable;

import io.reactivex.disposables.Disposable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;

public class WebFragment extends BaseMvvmFragment<WebPageBinding, WebFragmentViewModel> {

    /**
     * Subscription to ZfbPayResult events; each zfbPay call replaces it and onDestroy disposes it,
     * so at most one listener is live.
     */
    public Disposable mZfbCallBack;

    // the page the web view is showing, as its client last saw it start
    public volatile String pageUrl;

    /**
     * Inner class so each bridge method reaches the fragment's fields, such as pageUrl and
     * mZfbCallBack, and its activity.
     */
    public class JsBridge {

        public final WebFragment fragment = WebFragment.this;

        /**
         * Values are read once, when initData builds the bridge, so later token changes do not
         * reach this map.
         */
        public HashMap<String, String> deviceInfo = new HashMap<>();

        public JsBridge() {
            // getNotNullString is given a fixed default for the case where no device id comes
            // back.
            String deviceId = Settings.System.getString(AppLike.sContext.getContentResolver(), Settings.Secure.ANDROID_ID);
            deviceInfo.put("deviceID", StringUtils.getNotNullString(deviceId, "000000000"));

            deviceInfo.put("token", UserMananger.getToken());

            deviceInfo.put("channelType", ChannelUtil.getChannelType());

            deviceInfo.put("channelId", ChannelUtil.getChannelId());

            deviceInfo.put("channel", ChannelUtil.getChannelName());
        }

        @JavascriptInterface
        public void showTitle() {
            // Bridge calls do not arrive on the main thread, so view work is posted there with
            // scheduleDirect; goBack, showToast, schemeJump and wxPay below follow the same
            // pattern.
            AndroidSchedulers.mainThread().scheduleDirect(new ImmersiveStatusBarColorRunnable(this));
        }

        @JavascriptInterface
        public void hideTitle() {
            AndroidSchedulers.mainThread().scheduleDirect(new ImmersiveStatusBarRunnable(this));
        }

        @JavascriptInterface
        public void goBack() {
            AndroidSchedulers.mainThread().scheduleDirect(new WebGoBackRunnable(this));
        }

        @JavascriptInterface
        public void refreshUserInfo() {
            // The request is issued directly from the calling thread; the listener gets the
            // fragment's bridge.
            UserApi.getSelfUserInfo(new UserInfoResponseListener(this));
        }

        @JavascriptInterface
        public void showToast(final String content) {
            AndroidSchedulers.mainThread().scheduleDirect(new ShowToastRunnable(this, content));
        }

        @JavascriptInterface
        public void schemeJump(final String pageName) {
            AndroidSchedulers.mainThread().scheduleDirect(new SchemeOpenRunnable(this, pageName));
        }

        /**
         * 进入我的邀请人页面
         */
        @JavascriptInterface
        public void jumpInviterPage() {
            // Unlike the posted methods, this call runs on whatever thread the script call arrives
            // on.
            startContainerActivity(RecommendPersonFragment.class);
        }


        @JavascriptInterface
        public String getInfoByKey(String key) {
            // the login token goes only to the app's own H5 pages
            if ("token".equals(key) && !StringUtils.getNotNullString(pageUrl).startsWith(ApiConfig.sH5Domain)) {
                // For example, a page whose URL does not start with sH5Domain that asks for
                // "token" gets null, while a page on that domain gets the stored token; pageUrl is
                // volatile because the client writes it on another thread.
                return null;
            }
            // Any other key, including deviceID and the channel entries, goes to every page, and
            // an unknown key yields null.
            return deviceInfo.get(key);
        }

        /**
         *JS调用第三方分享
         * @param title 标题
         * @param desc 描述
         * @param url 分享链接
         * @param sendType 0为发送给朋友，1为发送到朋友圈
         */
        @JavascriptInterface
        public void thirdShare(String title, String desc, String url, final int sendType) {
            // Runs on the calling thread without posting, and builds a web-page share message from
            // the script's arguments.
            FragmentActivity context = WebFragment.this.getActivity();
            WXWebpageObject wxWebpageObject = new WXWebpageObject();
            wxWebpageObject.webpageUrl = url;
            WXMediaMessage wxMediaMessage = new WXMediaMessage(wxWebpageObject);
            wxMediaMessage.title = StringUtils.getNotNullString(title).toString();
            wxMediaMessage.description = StringUtils.getNotNullString(desc).toString();


            //缩略图
            Bitmap thumb = BitmapFactory.decodeResource(ResUtil.sResources, R.mipmap.logo);
            byte[] bytes = ImageUtil.getBitmapBytes(thumb, false);
            wxMediaMessage.thumbData = bytes;

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            //transaction唯一标示
            req.transaction = GsonUtil.toJson(wxWebpageObject);
            req.message = wxMediaMessage;
            req.scene = sendType;//0为发送给朋友，1为发送到朋友圈
            // sendType goes straight into scene, so the script's value selects the share target
            // unchanged.
            WeChatHelper.get(context).regToWx().getApi().sendReq(req);
        }

        /**
         * 微信支付
         */
        @JavascriptInterface
        public void wxPay(final String partnerId, final String prepayId, final String packageValue) {
            AndroidSchedulers.mainThread().scheduleDirect(new WxPayRunnable(this, partnerId, prepayId, packageValue));
        }

        /**
         * 支付宝支付
         */
        @JavascriptInterface
        public void zfbPay(final String payOrderId) {
            // Disposing the earlier subscription first keeps a repeated tap from leaving two
            // listeners that would both handle one result.
            if (mZfbCallBack != null && mZfbCallBack.isDisposed() == false) {
                mZfbCallBack.dispose();
            }
            PayUtil.payToZFb(WebFragment.this.getActivity(), payOrderId);

            // Results come from the app-wide bus, not from payToZFb itself, and are delivered on
            // the main thread to PayResultConsumer.
            mZfbCallBack = RxBus.getDefault().toObservable(ZfbPayResult.class)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new PayResultConsumer(this));
        }

    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_web;
    }


    @Override
    public void initData() {
        Bundle bundle = getArguments();
        // These keys match the ones written by start.
        String title = bundle.getString("title");
        String url = bundle.getString("url");

        mBinding.titleView.setTitle(StringUtils.getNotNullString(title).toString());
        Logger.d(mBinding.webView.getX5WebViewExtension());
        mBinding.webView.loadUrl(url);
        mBinding.webView.setWebChromeClient(new WebViewChromeClient(this));
        // The bridge is exposed to page script under the name clientFun, so a page calls, for
        // example, clientFun.getInfoByKey("token").
        mBinding.webView.addJavascriptInterface(new JsBridge(), "clientFun");
        mBinding.webView.setWebViewClient(new WebViewUrlClient(this));

        // Registered with the fragment as owner, so the callback is removed when the fragment's
        // lifecycle is destroyed.
        getActivity().getOnBackPressedDispatcher()
                .addCallback(this, new WebBackPressedCallback(this, true));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops payment results from reaching a fragment that is gone.
        if (mZfbCallBack != null) {
            mZfbCallBack.dispose();
        }
        if (mBinding.webView != null) {
            // The page is replaced with an empty document and its history cleared before destroy
            // releases the web view.
            mBinding.webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mBinding.webView.clearHistory();

            mBinding.webView.destroy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            if (mBinding != null && mBinding.webView != null) {
                // The script checks that window.vueFun.reViewSign exists before calling it, so
                // pages without it do nothing; any exception is swallowed so resume still
                // completes.
                mBinding.webView.loadUrl("javascript:if(window.vueFun.reViewSign){window.vueFun.reViewSign()}");
            }
        } catch (Exception e) {}
    }

    /**
     * The fragment is named by its canonical class name, and the bundle carries title and url for
     * initData.
     */
    public static void start(Context activity, String title, String url) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("url", url);
        Intent intent = new Intent(activity, ContainerActivity.class);
        intent.putExtra("fragment", WebFragment.class.getCanonicalName());
        intent.putExtra("bundle", bundle);
        activity.startActivity(intent);
    }


    public void goBack() {
        WebView webView = mBinding.webView;
        // Walks back through the page history first, and only finishes the host activity when
        // there is nothing left to go back to.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            getActivity().finish();
        }
    }
}
