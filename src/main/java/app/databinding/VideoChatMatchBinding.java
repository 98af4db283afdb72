/*
 * Binds a video chat matching screen; its only data-driven step points the SvgaImageView at a
 * fixed asset. The constructor maps 27 view slots, passes them to the base class and clears the
 * tags on the root and the animation view. invalidateAll then sets bit 2, which executeBindings
 * uses to set the asset path on the first pass. No fields are observed, so later passes do nothing
 * unless invalidateAll runs again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrifen.live.R;
import com.calrifen.live.module.message.vm.VideoChatMatchViewModel;
import com.calrifen.live.ui.view.SvgaImageView;

public class VideoChatMatchBinding extends ContentBindingBase {

    /**
     * Slots 2 to 26 come from these ids. Slot 0 (the root) and slot 1 (svgaImage) are found by
     * their binding tags.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        sViewIds.put(com.calrifen.live.R.id.title, 2);
        sViewIds.put(R.id.back_btn, 3);
        sViewIds.put(R.id.outside_oval, 4);
        sViewIds.put(R.id.inner_oval, 5);
        sViewIds.put(R.id.center_point, 6);
        sViewIds.put(R.id.inner_oval_1, 7);
        sViewIds.put(R.id.inner_oval_2, 8);
        sViewIds.put(R.id.inner_oval_3, 9);
        sViewIds.put(R.id.outside_oval_1, 10);
        sViewIds.put(R.id.outside_oval_2, 11);
        sViewIds.put(R.id.outside_oval_3, 12);
        sViewIds.put(R.id.user_avatar_1, 13);
        sViewIds.put(R.id.user_des_view_1, 14);
        sViewIds.put(R.id.user_area_1, 15);
        sViewIds.put(R.id.user_avatar_2, 16);
        sViewIds.put(R.id.user_des_view_2, 17);
        sViewIds.put(R.id.user_area_2, 18);
        sViewIds.put(R.id.user_avatar_3, 19);
        sViewIds.put(R.id.user_des_view_3, 20);
        sViewIds.put(R.id.user_area_3, 21);
        sViewIds.put(R.id.user_avatar_4, 22);
        sViewIds.put(R.id.user_des_view_4, 23);
        sViewIds.put(R.id.user_area_4, 24);
        sViewIds.put(R.id.count_view, 25);
        sViewIds.put(R.id.bottom_hint, 26);
    }

    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    public VideoChatMatchBinding(DataBindingComponent bindingComponent, View view) {
        // 27 slots cover indices 0 to 26.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 27, sViewIds));
    }

    private VideoChatMatchBinding(DataBindingComponent bindingComponent, View view, Object[] renderViews) {
        super(bindingComponent, view, 0
                , (ImageView) renderViews[3]
                , (TextView) renderViews[26]
                , (View) renderViews[6]
                , (TextView) renderViews[25]
                , (ImageView) renderViews[5]
                , (View) renderViews[7]
                , (View) renderViews[8]
                , (ImageView) renderViews[9]
                , (SvgaImageView) renderViews[1]
                , (ImageView) renderViews[4]
                , (ImageView) renderViews[10]
                , (View) renderViews[11]
                , (View) renderViews[12]
                , (TextView) renderViews[2]
                , (TextView) renderViews[15]
                , (TextView) renderViews[18]
                , (TextView) renderViews[21]
                , (TextView) renderViews[24]
                , (ImageView) renderViews[13]
                , (ImageView) renderViews[16]
                , (ImageView) renderViews[19]
                , (ImageView) renderViews[22]
                , (TextView) renderViews[14]
                , (TextView) renderViews[17]
                , (TextView) renderViews[20]
                , (TextView) renderViews[23]);
        svgaImage.setTag(null);

        this.rootLayout = (ConstraintLayout) renderViews[0];
        this.rootLayout.setTag(null);

        view.setTag(androidx.databinding.library.R.id.dataBinding, this);

        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true for id 5. The value must be a VideoChatMatchViewModel, or the cast throws.
        if (5 == variableId) {
            VideoChatMatchViewModel viewModel = (VideoChatMatchViewModel) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only bit this class reads, and nothing here sets bit 1.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Runs only when bit 2 was set, for example after the constructor's invalidateAll. The
        // path is applied again only after another invalidateAll.
        if ((dirtyFlags & 2L) != 0L) {
            this.svgaImage.setAssetsPath("video_chat_match_btn.svga");
        }
    }
}
