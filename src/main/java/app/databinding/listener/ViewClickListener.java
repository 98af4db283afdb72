/*
 * Adapts View.OnClickListener to one callback that also receives a fixed source id, so a single
 * binding class can tell its clickable views apart by the id given at construction.
 */
package app.databinding.listener;

import android.view.View;

/**
 * 用来实现统一的单击事件回调
 */
public final class ViewClickListener implements View.OnClickListener {

    public final ClickCallback callback;
    public final int viewId;

    public ViewClickListener(ClickCallback callback, int viewId) {
        this.callback = callback;
        this.viewId = viewId;
    }

    @Override
    public void onClick(View v) {
        // viewId is the id fixed at construction, not the clicked view's resource id.
        this.callback._internalCallbackOnClick(this.viewId, v);
    }


    public interface ClickCallback {
        /**
         * view 单击事件回调接口
         *
         * @param sourceId 点击来源的 id
         * @param callbackArg_0 view
         */
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }
}
