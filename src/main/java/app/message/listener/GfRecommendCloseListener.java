/*
 * Closes the GfRecommendFragment screen by calling the fragment's finish method when the close
 * button is clicked. It holds no state besides that fragment.
 */
package app.message.listener;

import android.view.View;

import com.calrifen.live.module.message.ui.GfRecommendFragment;

/**
 * 消息监听实现类。
 * 关闭按钮的点击监听
 */
public class GfRecommendCloseListener implements View.OnClickListener {

    public final GfRecommendFragment fragment;

    public GfRecommendCloseListener(GfRecommendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        //关闭
        fragment.finish();
    }
}
