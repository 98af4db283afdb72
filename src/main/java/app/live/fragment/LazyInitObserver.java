/*
 * Each emission calls the fragment's onLazyInit. The Void payload is ignored, so whoever posts to
 * the observed LiveData decides when and how often it runs.
 */
package app.live.fragment;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.calrifen.live.base.BaseLazyInitFragment;

/**
 * 触发Fragment的onLazyInit()
 *
 * @see BaseLazyInitFragment
 */
public class LazyInitObserver implements Observer<Void> {
    public final BaseLazyInitFragment fragment;

    public LazyInitObserver(BaseLazyInitFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(@Nullable Void aVoid) {
        fragment.onLazyInit();
    }
}
