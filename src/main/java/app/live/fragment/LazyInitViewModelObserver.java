/*
 * Each emission reads the fragment's current isHidden() and passes it to setHidden on its view
 * model. mViewModel must be a BaseLazyInitViewModel, or the cast throws ClassCastException.
 */
package app.live.fragment;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.calrifen.live.base.BaseLazyInitFragment;
import com.calrifen.live.base.BaseLazyInitViewModel;

/**
 * 把Fragment当前的隐藏状态交给它的懒加载ViewModel
 *
 * @see BaseLazyInitFragment
 * @see BaseLazyInitViewModel
 */
public class LazyInitViewModelObserver implements Observer<Void> {
    public final BaseLazyInitFragment fragment;

    public LazyInitViewModelObserver(BaseLazyInitFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(@Nullable Void aVoid) {
        ((BaseLazyInitViewModel) fragment.mViewModel).setHidden(fragment.isHidden());
    }

}
