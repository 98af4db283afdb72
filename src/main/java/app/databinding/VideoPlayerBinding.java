/*
 * Binds a layout holding a video player and a loading view that has no binding expressions, so its
 * dirty flag only records that a pass is pending. The constructor maps three views, passes the
 * player and loading view to the base class, tags the root view with this binding and calls
 * invalidateAll; executeBindings then only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.calrifen.live.R;
import androidx.databinding.DataBindingComponent;

public class VideoPlayerBinding extends VideoPlayerBaseBinding {
    /**
     * Places video_view in slot 1 and loading in slot 2, while slot 0 is the root layout.
     */
    public static final SparseIntArray VIEW_ID_TAGS = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public VideoPlayerBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, VIEW_ID_TAGS));
    }

    private VideoPlayerBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (View) bindings[2], (StandardGSYVideoPlayer) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, because the base class is given a local field count of 0.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            long dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Reports every variable as handled while storing none of them.
        return true;
    }

    static {
        VIEW_ID_TAGS.put(R.id.video_view, 1);
        VIEW_ID_TAGS.put(R.id.loading, 2);
    }
}
