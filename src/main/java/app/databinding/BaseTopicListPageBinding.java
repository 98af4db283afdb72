/*
 * Binds a topic list page to its BaseTopicListPageViewModel: the chat bar's visibility follows the
 * view model's isRefreshing LiveData, and the say-hi button's visibility follows isLoadingMore.
 * Dirty bits are 1 for isRefreshing, 2 for isLoadingMore, 4 for a new view model and 8 for a full
 * rebind. The two LiveData are observed as local fields 0 and 1, and their changes arrive through
 * onFieldChange. executeBindings reads and clears the bits under the lock, re-registers
 * observation on whichever LiveData a bit says may have changed, and updates only the views tied
 * to those bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calrifen.live.R;
import com.calrifen.live.module.common.vm.BaseTopicListPageViewModel;
import com.calrifen.live.util.binding.viewadapter.view.ViewAdapter;

import androidx.databinding.DataBindingComponent;

public class BaseTopicListPageBinding extends TopicListPageBaseBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RelativeLayout rootLayout;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 9 are views found by id. Slots 0 to 2 are the root, the chat bar and the
        // say-hi button, the tagged views whose tags the constructor clears.
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(R.id.rv, 4);
        sViewsWithIds.put(R.id.bottom_chat, 5);
        sViewsWithIds.put(R.id.video_chat_btn, 6);
        sViewsWithIds.put(R.id.voice_chat_btn, 7);
        sViewsWithIds.put(R.id.say_hi_img, 8);
        sViewsWithIds.put(R.id.say_hi_content, 9);
    }

    public BaseTopicListPageBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, sViewsWithIds));
    }

    private BaseTopicListPageBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Local field count 2 reserves observer slots for the refreshing and loading LiveData.
        super(bindingComponent, view, 2, (LinearLayout) bindings[5], (LinearLayout) bindings[1], (SmartRefreshLayout) bindings[3], (RecyclerView) bindings[4], (LinearLayout) bindings[2], (TextView) bindings[9], (ImageView) bindings[8], (LinearLayout) bindings[6], (LinearLayout) bindings[7]);
        mDirtyFlags = -1;
        chatBarLayout.setTag(null);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        sayHiButton.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();

    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        switch (variableId) {
            case 5:
                setViewModel((com.calrifen.live.module.common.vm.BaseTopicListPageViewModel) value);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public final boolean onChangeLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> loading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 2;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone passes the masks 13, 14 and 15 in executeBindings, so a full rebind
            // refreshes both views.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeRefreshing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeRefreshing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> refreshing, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 1;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        MutableLiveData<java.lang.Boolean> loading;
        java.lang.Boolean loadingGet = null;
        MutableLiveData<java.lang.Boolean> refreshing;
        java.lang.Boolean refreshingGet;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseTopicListPageViewModel viewModel = this.viewModel;
        // Mask 15 is any bit. Mask 13 is bits 1, 4 and 8 (refreshing, view model, full), and mask
        // 14 is bits 2, 4 and 8 (loading, view model, full). For example, a loading change alone
        // leaves dirtyFlags at 2: 2 & 13 is 0, so the chat bar is left untouched, while 2 & 14 is
        // 2, so isLoadingMore is re-read and the say-hi button is updated.
        if ((dirtyFlags & 15) != 0) {
            if ((dirtyFlags & 13) != 0) {
                if (viewModel != null) {
                    refreshing = viewModel.isRefreshing;
                } else {
                    refreshing = null;
                }
                // Re-registers slot 0 on the current LiveData so the observer follows a replaced
                // view model; null removes observation. LiveData changes reach onFieldChange only
                // while the binding has a lifecycle owner.
                updateLiveDataRegistration(0, refreshing);
                if (refreshing != null) {
                    refreshingGet = refreshing.getValue();
                } else {
                    refreshingGet = null;
                }
            } else {
                refreshingGet = null;
            }
            if ((dirtyFlags & 14) != 0) {
                if (viewModel != null) {
                    loading = viewModel.isLoadingMore;
                } else {
                    loading = null;
                }
                updateLiveDataRegistration(1, loading);
                if (loading != null) {
                    loadingGet = loading.getValue();
                }
            }
        } else {
            refreshingGet = null;
        }
        if ((dirtyFlags & 13) != 0) {
            // The Boolean is null when the view model or its value is missing, and
            // ViewAdapter.isVisible receives it as is.
            ViewAdapter.isVisible(chatBarLayout, refreshingGet);
        }
        if ((dirtyFlags & 14) != 0) {
            ViewAdapter.isVisible(sayHiButton, loadingGet);
        }
    }

    public void setViewModel(@Nullable BaseTopicListPageViewModel value) {
        this.viewModel = value;
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
}
