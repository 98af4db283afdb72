/*
 * Holds the views of a ranking list screen with a title bar, a tab indicator and a pager, and
 * binds no data. executeBindings only clears dirtyFlags, and no fields are observed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrifen.live.R;
import com.calrifen.live.module.find.vm.RankingListViewModel;
import com.calrifen.live.ui.view.NoScrollViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class RankingListBinding extends TabPagerBindingBase {

    /**
     * Slots 1 to 5 come from these ids. Slot 0, the root, is found by its binding tag.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();

    public final LinearLayout rootLayout;

    public long dirtyFlags = -1L;

    static {
        sViewIds.put(R.id.title_bar, 1);
        sViewIds.put(R.id.ic_back, 2);
        sViewIds.put(R.id.indicator_container, 3);
        sViewIds.put(R.id.help, 4);
        sViewIds.put(R.id.vp, 5);
    }

    public RankingListBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sViewIds));
    }

    private RankingListBinding(DataBindingComponent bindingComponent, View view, Object[] renderViews) {
        // Passes zero local fields, which matches onFieldChange always returning false.
        super(bindingComponent, view, 0
                , (ImageView) renderViews[4]
                , (ImageView) renderViews[2]
                , (MagicIndicator) renderViews[3]
                , (LinearLayout) renderViews[1]
                , (NoScrollViewPager) renderViews[5]);

        this.rootLayout = (LinearLayout) renderViews[0];
        this.rootLayout.setTag(null);

        view.setTag(androidx.databinding.library.R.id.dataBinding, this);

        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 5 is accepted. The value must be a RankingListViewModel, or the cast throws.
        if (5 == variableId) {
            RankingListViewModel viewModel = (RankingListViewModel) variable;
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
            // Bit 2 marks a full rebind. executeBindings binds nothing, so the bit only keeps
            // hasPendingBindings true until the next pass.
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
    }
}
