/*
 * Binds the ranking page to a RankingPageViewModel, showing the current user's own rank row from
 * the view model's userInfo LiveData: avatar, energy, rank id and nickname. setViewModel raises
 * bit 0x2, a change of the observed LiveData raises 0x1 through onFieldChange, and invalidateAll
 * raises 0x4. Any of these makes executeBindings re-read the LiveData and update all four views.
 * The LiveData is registered in local field slot 0, which is why the super constructor is given a
 * local field count of 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calrifen.live.R;
import com.calrifen.live.entity.find.RankResponse;
import com.calrifen.live.module.find.vm.RankingPageViewModel;
import com.calrifen.live.util.binding.viewadapter.view.ImageViewAdapter;

import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public class RankingPageBindingImpl extends RankingPageBinding {
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps layout ids to slots of the twelve-entry bindings array. Slots 1 to 4 (rank id,
        // avatar, nick, energy) are read by the constructor but are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bg, 5);
        sViewsWithIds.put(R.id.indicator_container, 6);
        sViewsWithIds.put(R.id.refresh_layout, 7);
        sViewsWithIds.put(R.id.rv, 8);
        sViewsWithIds.put(R.id.split_view, 9);
        sViewsWithIds.put(R.id.self_rank_layout, 10);
        sViewsWithIds.put(R.id.self_rank_hint, 11);
    }

    /**
     * Bits: 0x1 means the LiveData value changed, 0x2 a new view model, 0x4 invalidate all.
     * executeBindings tests them together with 0x7.
     */
    public long dirtyFlags = -1;

    public final ConstraintLayout root;
    public final ImageView avatarView;
    public final TextView energyView;

    public RankingPageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sViewsWithIds));
    }

    private RankingPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves slot 0 for the LiveData registration made in
        // executeBindings. Arguments follow RankingPageBinding's order, so bindings[11] becomes
        // rankHint, bindings[1] rankIdView and bindings[3] nickView.
        super(bindingComponent, root, 1, ((MagicIndicator) bindings[6]), ((SmartRefreshLayout) bindings[7]), ((RecyclerView) bindings[8]), ((TextView) bindings[11]), ((LinearLayout) bindings[10]), ((TextView) bindings[1]), ((TextView) bindings[3]), ((View) bindings[9]), ((View) bindings[5]));
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag((Object) null);
        this.avatarView = (ImageView) bindings[2];
        this.avatarView.setTag((Object) null);
        this.energyView = (TextView) bindings[4];
        this.energyView.setTag((Object) null);
        // rankIdView and nickView are base-class fields, so their tags are cleared only after
        // super has stored them.
        this.rankIdView.setTag((Object) null);
        this.nickView.setTag((Object) null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the userInfo LiveData, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0: {
                return onChangeData((MutableLiveData<RankResponse.RankEntity>) object, fieldId);
            }
        }
        return false;
    }

    public final boolean onChangeData(MutableLiveData<RankResponse.RankEntity> RankEntityMutableLiveData, int fieldId) {
        boolean variableSet = true;
        // Field id 0 stands for the LiveData value as a whole. It sets bit 0x1 and returns true to
        // tell the caller the binding is now dirty.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (5 == variableId) {
            setViewModel((RankingPageViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Accepts null, in which case the next executeBindings registers no LiveData and clears all
     * four views.
     */
    public void setViewModel(RankingPageViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }

        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlagsOrig = 0;
        String viewModelRankIdToString = null;
        String viewModelPreEnergy = null;
        LiveData<RankResponse.RankEntity> viewModelData = null;
        String headPic = null;
        String nick = null;
        synchronized (this) {
            dirtyFlagsOrig = dirtyFlags;
            dirtyFlags = 0;
        }
        // Read into a local once so the whole pass uses the same view model instance.
        RankingPageViewModel viewModel = this.viewModel;
        if ((dirtyFlagsOrig & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelData = viewModel.userInfo;
            }
            // Runs on every pass, so slot 0 always follows the current view model's LiveData. A
            // null value leaves nothing observed in that slot.
            updateLiveDataRegistration(0, viewModelData);
            RankResponse.RankEntity viewModelDataGetValue = null;
            if (viewModelData != null) {
                viewModelDataGetValue = viewModelData.getValue();
            }
            // If the LiveData holds no value yet, for example a fresh view model whose userInfo
            // was never set, all four locals stay null. The avatar adapter then gets a null url
            // and the three texts are set to null.
            if (viewModelDataGetValue != null) {
                viewModelRankIdToString = viewModelDataGetValue.rankId;
                viewModelPreEnergy = viewModelDataGetValue.preEnergy;
                headPic = viewModelDataGetValue.headPic;
                nick = viewModelDataGetValue.nick;
            }
        }
        if ((dirtyFlagsOrig & 0x7L) != 0) {
            ImageViewAdapter.setUserAvatarUrl(this.avatarView, headPic, null);
            TextViewBindingAdapter.setText(this.energyView, viewModelPreEnergy);
            TextViewBindingAdapter.setText(this.rankIdView, viewModelRankIdToString);
            TextViewBindingAdapter.setText(this.nickView, nick);
        }
    }

}
