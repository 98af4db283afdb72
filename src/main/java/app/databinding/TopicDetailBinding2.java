/*
 * Binds a topic detail screen to a TopicDetailViewModel whose topicDetail LiveData carries the
 * topic. setViewModel sets bit 1 and schedules a rebind. executeBindings reads topicDetail,
 * registers it as observed field 0, and writes the content, time, sex and age tag, avatar and nick
 * views from its current value. When that LiveData changes later, onFieldChange routes to
 * onDataChanged, which sets bit 0 so the next pass reads the new value. Every flag bit leads to
 * the same recompute of all six written views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.calrifen.live.R;

public class TopicDetailBinding2 extends TopicDetailBaseBinding2  {

    /**
     * Nine views are found by ID into slots 6 to 14. Slots 0 to 5 (root, avatar, nick, sex tag,
     * title and subtitle) come from the layout's bound views.
     */
    public static final SparseIntArray sViewIdMap = new SparseIntArray();
    static {
        sViewIdMap.put(R.id.title_view, 6);
        sViewIdMap.put(R.id.content_layout, 7);
        sViewIdMap.put(R.id.photo_list, 8);
        sViewIdMap.put(R.id.video_layout, 9);
        sViewIdMap.put(R.id.video_thumb_view, 10);
        sViewIdMap.put(R.id.delete_tv, 11);
        sViewIdMap.put(R.id.split_view, 12);
        sViewIdMap.put(R.id.tab_layout, 13);
        sViewIdMap.put(R.id.vp, 14);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public TopicDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sViewIdMap));
    }
    private TopicDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, reserving index 0 for the observed topicDetail LiveData.
        // The views follow the base class's parameter order, not slot order; for example, slot 11
        // is passed in the timeText position.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.calrifen.live.ui.view.SexAgeTagView) bindings[3]
            , (android.view.View) bindings[12]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[13]
            , (com.calrifen.live.ui.view.TitleView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (androidx.viewpager.widget.ViewPager) bindings[14]
            );
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sexAgeTag.setTag(null);
        this.avatarView.setTag(null);
        this.nickText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 marks a full rebind. It falls inside the 0x7 mask tested by
                // executeBindings, so all views are rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setViewModel((com.calrifen.live.module.common.vm.TopicDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null view model is allowed. The next pass then registers null for field 0 and writes
     * default values.
     */
    public void setViewModel(com.calrifen.live.module.common.vm.TopicDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field. Any other id returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onDataChanged((androidx.lifecycle.MutableLiveData<com.calrifen.live.entity.community.CommunityTopicEntity>) object, fieldId);
        }
        return false;
    }
    public final boolean onDataChanged(androidx.lifecycle.MutableLiveData<com.calrifen.live.entity.community.CommunityTopicEntity> Data, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 is handled: it sets bit 0, and returning true asks the base class to
            // schedule a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDataDataContent = null;
        java.lang.String viewModelDataDataTimeFormat = null;
        com.calrifen.live.entity.community.CommunityTopicEntity viewModelDataData = null;
        java.lang.String viewModelDataDataUserInfoHeadPic = null;
        int viewModelDataDataUserInfoAge = 0;
        java.lang.String viewModelDataDataUserInfoNick = null;
        int viewModelDataDataUserInfoSex = 0;
        com.calrifen.live.entity.login.User viewModelDataDataUserInfo = null;
        com.calrifen.live.module.common.vm.TopicDetailViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData<com.calrifen.live.entity.community.CommunityTopicEntity> viewModelData = null;
        java.lang.String stringValueOfViewModelDataDataUserInfoAge = null;

        // The 0x7 mask covers all three bits, so a data change, a new view model and a full rebind
        // all take this same path.
        if ((dirtyFlags & 0x7L) != 0) {

                // Registering on every pass moves the observer to the current view model's
                // LiveData, so after the view model is replaced, updates from the old one no
                // longer arrive. LiveData changes reach the binding only once it has a lifecycle
                // owner.
                if (viewModel != null) {
                    // read viewModel.data
                    viewModelData = viewModel.topicDetail;
                }
                // read viewModel.data
                updateLiveDataRegistration(0, viewModelData);


                if (viewModelData != null) {
                    // read viewModel.data.getValue()
                    viewModelDataData = viewModelData.getValue();
                }


                if (viewModelDataData != null) {


                    // read viewModel.data.getValue().timeFormat
                    viewModelDataDataTimeFormat = viewModelDataData.timeFormat;
                    // read viewModel.data.getValue().userInfo
                    viewModelDataDataUserInfo = viewModelDataData.userInfo;
                    // read viewModel.data.getValue().getContent()
                    viewModelDataDataContent = viewModelDataData.getContent();
                }


                // If the topic or its user info is missing, sex and age stay 0. An age of 25
                // becomes "25" through String.valueOf, while no user info gives "0".
                if (viewModelDataDataUserInfo != null) {
                    // read viewModel.data.getValue().userInfo.sex
                    viewModelDataDataUserInfoSex = viewModelDataDataUserInfo.sex;
                    // read viewModel.data.getValue().userInfo.headPic
                    viewModelDataDataUserInfoHeadPic = viewModelDataDataUserInfo.headPic;
                    // read viewModel.data.getValue().userInfo.age
                    viewModelDataDataUserInfoAge = viewModelDataDataUserInfo.age;
                    // read viewModel.data.getValue().userInfo.nick
                    viewModelDataDataUserInfoNick = viewModelDataDataUserInfo.nick;
                }


                // read String.valueOf(viewModel.data.getValue().userInfo.age)
                stringValueOfViewModelDataDataUserInfoAge = String.valueOf(viewModelDataDataUserInfoAge);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelDataDataContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelDataDataTimeFormat);
            // The sex type and age value are set directly on the tag view, not through an adapter,
            // and are written on every pass.
            this.sexAgeTag.setSexType(viewModelDataDataUserInfoSex);
            this.sexAgeTag.setValue(stringValueOfViewModelDataDataUserInfoAge);
            com.calrifen.live.util.binding.viewadapter.view.ImageViewAdapter.setUserAvatarUrl(this.avatarView, viewModelDataDataUserInfoHeadPic, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickText, viewModelDataDataUserInfoNick);
        }
    }
    // dirty flags: bit 0 is viewModel.data, bit 1 the view model, bit 2 a full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
