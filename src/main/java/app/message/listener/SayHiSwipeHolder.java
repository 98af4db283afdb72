/*
 * Binding adapter for swipeable greeting rows that closes a row's swipe menu each time the row is
 * bound, so a recycled view does not keep an earlier item's opened menu.
 */
package app.message.listener;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.calrifen.live.R;
import com.calrifen.live.module.message.ui.SayHiSettingFragment;
import com.calrifen.live.ui.view.SwipeRevealLayout;

import e.z.a.g.adapter.DefaultBindingAdapter;

public class SayHiSwipeHolder extends DefaultBindingAdapter {

  public SayHiSwipeHolder(SayHiSettingFragment fragment, int layoutId) {
    super(layoutId);
  }

  @Override
  public void bindItem(BaseDataBindingHolder holder, ViewDataBinding binding,
      Object item) {

    // 已展开时收起滑动菜单
    SwipeRevealLayout swipeLayout = (SwipeRevealLayout) holder.getView(R.id.swiper_view);
    if (swipeLayout.isOpened()) {
      swipeLayout.close(false);
    }
  }
}
