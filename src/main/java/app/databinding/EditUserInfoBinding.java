/*
 * Binds the edit-profile layout to an EditUserInfoViewModel. The observed user's avatar, nickname,
 * age, sex, VIP type, level icon, introduction and first industry label fill their views, while
 * the view model's female check picks the hint and title of two tag rows. Eleven listeners with
 * ids 1 to 11 match the cases of _internalCallbackOnClick, which passes each click to a view-model
 * method. Dirty bits 1 (user changed), 2 (view model set) and 4 (full invalidation) are set under
 * the object lock. executeBindings takes them, adds branch bits from 0x8 upward while computing
 * values, and then writes only the groups those bits select.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.calrifen.live.R;
import com.calrifen.live.entity.login.TagEntity;
import com.calrifen.live.entity.login.User;
import com.calrifen.live.module.usercenter.vm.EditUserInfoViewModel;
import com.calrifen.live.ui.view.EditUserTagsView;
import com.calrifen.live.ui.view.LevelTagView;
import com.calrifen.live.ui.view.SexAgeTagView;
import com.calrifen.live.ui.view.TagTitleView;
import com.calrifen.live.ui.view.TitleView;
import com.calrifen.live.ui.view.VipTagView;
import com.calrifen.live.ui.view.VisitListView;
import com.calrifen.live.util.ImageUtil;
import com.calrifen.live.util.binding.viewadapter.view.ImageViewAdapter;

import java.util.List;

import app.databinding.listener.ViewClickListener;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import common.util.CommonUtil2;

public class EditUserInfoBinding extends EditUserInfoBindingBase implements ViewClickListener.ClickCallback {

    /**
     * Slots 20 to 38 come from these ids; slots 0 to 19 are views the layout tags itself.
     */
    public static final SparseIntArray sViewsWithIds;


    static {
        sViewsWithIds = new SparseIntArray();
        EditUserInfoBinding.sViewsWithIds.put(R.id.title_view, 20);
        EditUserInfoBinding.sViewsWithIds.put(R.id.topHint, 21);
        EditUserInfoBinding.sViewsWithIds.put(R.id.user_avatar_tag, 22);
        EditUserInfoBinding.sViewsWithIds.put(R.id.user_avatar_score, 23);
        EditUserInfoBinding.sViewsWithIds.put(R.id.user_avatar_score_hint, 24);
        EditUserInfoBinding.sViewsWithIds.put(R.id.photo_album_tag, 25);
        EditUserInfoBinding.sViewsWithIds.put(R.id.photo_album_view, 26);
        EditUserInfoBinding.sViewsWithIds.put(R.id.base_message, 27);
        EditUserInfoBinding.sViewsWithIds.put(R.id.user_name_setting_hint, 28);
        EditUserInfoBinding.sViewsWithIds.put(R.id.other_message, 29);
        EditUserInfoBinding.sViewsWithIds.put(R.id.introduce_key, 30);
        EditUserInfoBinding.sViewsWithIds.put(R.id.introduce_arrow, 31);
        EditUserInfoBinding.sViewsWithIds.put(R.id.trade_key, 32);
        EditUserInfoBinding.sViewsWithIds.put(R.id.trade_arrow, 33);
        EditUserInfoBinding.sViewsWithIds.put(R.id.visit, 34);
        EditUserInfoBinding.sViewsWithIds.put(R.id.visit_list_view, 35);
        EditUserInfoBinding.sViewsWithIds.put(R.id.add_question_ic, 36);
        EditUserInfoBinding.sViewsWithIds.put(R.id.add_question_tv, 37);
        EditUserInfoBinding.sViewsWithIds.put(R.id.hobby, 38);
    }

    /**
     * Created with id 10, which is the openUserConfig(7, ...) case, and attached to tagSkill.
     */
    public final View.OnClickListener travelClickListener;
    public final View.OnClickListener sportClickListener;
    public final View.OnClickListener likeTagClickListener;
    public final View.OnClickListener movieClickListener;
    public final View.OnClickListener foodClickListener;
    public final View.OnClickListener musicClickListener;
    public final View.OnClickListener industryClickListener;
    public final View.OnClickListener introduceClickListener;
    public final View.OnClickListener bookClickListener;
    public final View.OnClickListener qaClickListener;
    public final View.OnClickListener baseMessageClickListener;
    /**
     * Bits 1, 2 and 4 live here; executeBindings adds its higher branch bits only to a local copy.
     */
    public long dirtyFlags = -1L;
    public final LinearLayout rootLayout;
    public final View introduceItem;
    public final TextView nickText;
    public final View industryItem;
    public final View qaItem;
    public final LevelTagView levelTagView;
    public final View baseMessageItem;
    public final TextView introduceText;

    public EditUserInfoBinding(DataBindingComponent bindingComponent, View view) {
        // 39 slots, indices 0 to 38, matching the highest mapped index.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 39, EditUserInfoBinding.sViewsWithIds));
    }

    private EditUserInfoBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // One observer slot is reserved for the user LiveData; the other arguments pass the base
        // class its views by slot index.
        super(bindingComponent, view, 1, (ImageView) bindings[36], (TextView) bindings[37], (TagTitleView) bindings[27], (EditUserTagsView) bindings[17], (EditUserTagsView) bindings[15], (TagTitleView) bindings[38], (ImageView) bindings[31], (TextView) bindings[30], (TagTitleView) bindings[7], (EditUserTagsView) bindings[8], (EditUserTagsView) bindings[19], (EditUserTagsView) bindings[16], (TagTitleView) bindings[29], (TagTitleView) bindings[25], (RecyclerView) bindings[26], (EditUserTagsView) bindings[18], (SexAgeTagView) bindings[4], (EditUserTagsView) bindings[14], (TitleView) bindings[20], (TextView) bindings[21], (ImageView) bindings[33], (TextView) bindings[32], (ImageView) bindings[1], (TextView) bindings[23], (TextView) bindings[24], (TagTitleView) bindings[22], (TextView) bindings[2], (TextView) bindings[28], (VipTagView) bindings[3], (TagTitleView) bindings[34], (VisitListView) bindings[35]);

        tagHobby.setTag(null);
        tagJob.setTag(null);
        tagEducation.setTag(null);
        tagInterest.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.introduceItem = (View) bindings[10];
        this.introduceItem.setTag(null);
        this.nickText = (TextView) bindings[11];
        this.nickText.setTag(null);
        this.industryItem = (View) bindings[12];
        this.industryItem.setTag(null);
        this.qaItem = (View) bindings[13];
        this.qaItem.setTag(null);
        this.levelTagView = (LevelTagView) bindings[5];
        this.levelTagView.setTag(null);
        this.baseMessageItem = (View) bindings[6];
        this.baseMessageItem.setTag(null);
        this.introduceText = (TextView) bindings[9];
        this.introduceText.setTag(null);
        tagPersonality.setTag(null);
        tagEmotion.setTag(null);
        tagSkill.setTag(null);
        sexAgeTag.setTag(null);
        tagLifestyle.setTag(null);
        avatarImage.setTag(null);
        nameText.setTag(null);
        vipTag.setTag(null);

        // Each listener's number is the case it triggers in _internalCallbackOnClick.
        this.travelClickListener = CommonUtil2.bindClickListener(view, androidx.databinding.library.R.id.dataBinding, this, this, 10);

        this.sportClickListener = new ViewClickListener(this, 6);

        this.likeTagClickListener = new ViewClickListener(this, 2);

        this.movieClickListener = new ViewClickListener(this, 11);

        this.foodClickListener = new ViewClickListener(this, 7);

        this.musicClickListener = new ViewClickListener(this, 8);

        this.industryClickListener = new ViewClickListener(this, 4);

        this.introduceClickListener = new ViewClickListener(this, 3);

        this.bookClickListener = new ViewClickListener(this, 9);

        this.qaClickListener = new ViewClickListener(this, 5);

        this.baseMessageClickListener = new ViewClickListener(this, 1);

        invalidateAll();
    }


    public void setViewModel(EditUserInfoViewModel paramEditUserInfoViewModel) {
        this.viewModel = paramEditUserInfoViewModel;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        // Same variable id 5 that setVariable accepts.
        notifyPropertyChanged(5);
        super.requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, Object value) {
        if (5 == variableId) {
            EditUserInfoViewModel localEditUserInfoViewModel = (EditUserInfoViewModel) value;
            setViewModel(localEditUserInfoViewModel);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int paramInt, Object paramObject1, int paramInt2) {
        switch (paramInt) {
            case 0:
                // Field 0 is the user LiveData registered in executeBindings.
                return onUserLiveDataChanged((MutableLiveData<User>) paramObject1, paramInt2);
        }
        return false;
    }

    public final boolean onUserLiveDataChanged(MutableLiveData<User> paramMutableLiveData, int paramInt) {
        switch (paramInt) {
            case 0:
                synchronized (this) {
                    // Marks only bit 1, so a user change refreshes the profile views but does not
                    // rerun the female check, which needs bit 2 or 4.
                    dirtyFlags |= 1L;
                    return true;
                }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        EditUserInfoViewModel model;
        long localLong1;
        List<TagEntity> dataList = null;
        String hintContent = null;
        LiveData<User> userLiveData;
        String localTagTitle = null;
        String localHint = null;

        String industryTitle = null;
        String ageText = null;
        int sex = 0;
        int vipType = 0;
        String nickName = null;
        String avatarImg = null;
        boolean isIndustryNull = false;
        boolean isEmptyIndustry;
        String localIntroduce = null;
        String userLevelIcon = null;

        synchronized (this) {
            localLong1 = this.dirtyFlags;
            // Snapshot and clear under the lock so changes made while binding are kept for the
            // next pass.
            this.dirtyFlags = 0L;
        }
        model = this.viewModel;
        if ((localLong1 & 0x7) != 0L) {
            if (model != null) {
                userLiveData = model.userLiveData;
            } else {
                userLiveData = null;
            }
            // Points observer slot 0 at the current model's LiveData, or clears it when there is
            // no model.
            updateLiveDataRegistration(0, userLiveData);

            User user = null;
            if (userLiveData != null) {
                user = userLiveData.getValue();
            }

            // With no user, age stays 0, so the age tag shows "0" while the other values stay null
            // or 0.
            int age = 0;
            if (user != null) {
                vipType = user.getVipType();
                dataList = user.industryList;
                nickName = user.nick;
                age = user.age;
                avatarImg = user.headPic;
                localIntroduce = user.introduce;
                userLevelIcon = user.getUserRankIconUrl();
                sex = user.sex;
            }

            isIndustryNull = dataList == null;

            ageText = String.valueOf(age);
            // Bit 0x400 records a null industry list and 0x200 a non-null one; 0x200 is what lets
            // the size check below take effect.
            if ((localLong1 & 0x7) != 0L) {
                if (isIndustryNull) {
                    localLong1 |= 0x400;
                } else {
                    localLong1 |= 0x200;
                }
            }

            // Runs only when the view model was set or everything was invalidated; a null model
            // counts as not female and gets the male hint and title.
            if ((localLong1 & 0x6) != 0L) {
                /*==判断当前是否是女生用户==*/
                boolean isFemaleUser = model != null ? model.isFemale() : false;

                if ((localLong1 & 0x6) != 0L) {
                    if (isFemaleUser) {
                        localLong1 |= 0x40L | 0x100L;
                    } else {
                        localLong1 |= 0x20L | 0x80L;
                    }
                }

                if (isFemaleUser) {
                    // The hint comes from tagInterest's resources, while the title comes from
                    // static fields on the view model class.
                    localHint = tagInterest.getResources().getString(R.string.femele_type_edit_user_info_tag_hint);
                } else {
                    localHint = tagInterest.getResources().getString(R.string.mele_type_edit_user_info_tag_hint);
                }

                if (isFemaleUser) {
                    localTagTitle = EditUserInfoViewModel.femaleTagTitle;
                } else {
                    localTagTitle = EditUserInfoViewModel.maleTagTitle;
                }
            }
        }

        int industrySize = dataList != null ? dataList.size() : 0;
        // Worked cases: one label gives 0x200, size 1, not empty; an empty list gives 0x200, size
        // 0, empty; a null list fails this test but is forced empty just below.
        isEmptyIndustry = (localLong1 & 0x200) != 0L && industrySize == 0;

        if ((localLong1 & 0x7) != 0L) {
            if (isIndustryNull) {
                isEmptyIndustry = true;
            }
            if (isEmptyIndustry) {
                // 0x10 marks an empty or missing list and 0x8 a list with at least one entry; only
                // 0x8 is read later.
                localLong1 |= 0x10;
            } else {
                localLong1 |= 8;
            }
        } else {
            // With none of bits 1, 2 or 4 set, no industry branch bit is added, so the get(0)
            // below is never reached.
            isEmptyIndustry = false;
        }

        if ((localLong1 & 0x8) != 0L) {
            TagEntity entity = null;
            if (dataList != null) {
                // Reached only under 0x8, which needs a non-null list with at least one entry.
                entity = dataList.get(0);
            }
            if (entity != null) {
                hintContent = entity.label;
            }
        }
        if ((localLong1 & 0x7) != 0L) {
            if (!isEmptyIndustry) {
                // Example: a list whose first label is L gives industryTitle L; an empty or null
                // list gives null, which clears the text.
                industryTitle = hintContent;
            } else {
                industryTitle = null;
            }
        }

        // Attached only on a full invalidation, which the constructor triggers, so later user or
        // model changes keep the same listeners.
        if ((localLong1 & 0x4) != 0L) {
            // Ids attached: tagHobby 9, tagJob 7, tagInterest 2, tagPersonality 11, tagEmotion 8,
            // tagSkill 10, tagLifestyle 6, and the four items 3, 4, 5 and 1.
            this.tagHobby.setOnClickListener(this.bookClickListener);
            this.tagJob.setOnClickListener(this.foodClickListener);
            this.tagInterest.setOnClickListener(this.likeTagClickListener);
            this.introduceItem.setOnClickListener(this.introduceClickListener);
            this.industryItem.setOnClickListener(this.industryClickListener);
            this.qaItem.setOnClickListener(this.qaClickListener);
            this.baseMessageItem.setOnClickListener(this.baseMessageClickListener);
            this.tagPersonality.setOnClickListener(this.movieClickListener);
            this.tagEmotion.setOnClickListener(this.musicClickListener);
            this.tagSkill.setOnClickListener(this.travelClickListener);
            this.tagLifestyle.setOnClickListener(this.sportClickListener);
        }

        // These two rows change only with bit 2 or 4, the same bits under which the female check
        // ran.
        if ((localLong1 & 0x6) != 0L) {
            tagEducation.setTagTitle(localTagTitle);
            tagInterest.setHint(localHint);
        }
        if ((localLong1 & 0x7) != 0L) {
            TextView localName = this.nickText;
            // nickText receives industryTitle; the nickname goes to nameText below.
            TextViewBindingAdapter.setText(localName, industryTitle);

            LevelTagView localUserLevel = this.levelTagView;
            ImageUtil.loadLevelImage(localUserLevel, userLevelIcon);

            TextView LocaIntroduce = this.introduceText;
            TextViewBindingAdapter.setText(LocaIntroduce, localIntroduce);

            SexAgeTagView localSexAgeTag = this.sexAgeTag;
            // Sex and age go into one combined tag view.
            localSexAgeTag.setSexType(sex);
            localSexAgeTag.setValue(ageText);

            ImageView localView = this.avatarImage;
            ImageViewAdapter.setUserAvatarUrl(localView, avatarImg, true);

            TextView localNameText = this.nameText;
            TextViewBindingAdapter.setText(localNameText, nickName);

            VipTagView localVipTag = this.vipTag;
            localVipTag.setVipType(vipType);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int viewId, View clickView) {
        // Each case checks the view model first, so clicks before setViewModel do nothing.
        boolean viewModelNotNull;
        switch (viewId) {
            case 2: {
                // openLikeUserTag
                viewModelNotNull = this.viewModel != null;
                if (viewModelNotNull) {
                    this.viewModel.openLikeUserTag();
                }
                break;
            }
            case 3: {
                // openIntroduce
                viewModelNotNull = this.viewModel != null;
                if (viewModelNotNull) {
                    this.viewModel.openIntroduce();
                }
                break;
            }
            case 4: {
                // openUserConfig(9, "行业");
                viewModelNotNull = this.viewModel != null;
                if (viewModelNotNull) {
                    // Cases 4 and 6 to 11 all call openUserConfig with a number and a label; for
                    // example id 9, from bookClickListener on tagHobby, passes 6.
                    this.viewModel.openUserConfig(9, "行业");
                }
                break;
            }
            case 5: {
                // openQA
                viewModelNotNull = this.viewModel != null;
                if (viewModelNotNull) {
                    this.viewModel.openQA();
                }
                break;
            }
            case 6: {
                // openUserConfig(3, "运动");
                viewModelNotNull = this.viewModel != null;
                if (viewModelNotNull) {
                    this.viewModel.openUserConfig(3, "运动");
                }
                break;
            }
            case 7: {
                // openUserConfig(4, "美食");
                viewModelNotNull = this.viewModel != null;
                if (viewModelNotNull) {
                    this.viewModel.openUserConfig(4, "美食");
                }
                break;
            }
            case 8: {
                // openUserConfig(5, "音乐");
                viewModelNotNull = this.viewModel != null;
                if (viewModelNotNull) {
                    this.viewModel.openUserConfig(5, "音乐");
                }
                break;
            }
            case 9: {
                // openUserConfig(6, "书籍");
                viewModelNotNull = this.viewModel != null;
                if (viewModelNotNull) {
                    this.viewModel.openUserConfig(6, "书籍");
                }
                break;
            }
            case 10: {
                // openUserConfig(7, "旅行");
                viewModelNotNull = this.viewModel != null;
                if (viewModelNotNull) {
                    this.viewModel.openUserConfig(7, "旅行");
                }
                break;
            }
            case 11: {
                // openUserConfig(8, "电影");
                viewModelNotNull = this.viewModel != null;
                if (viewModelNotNull) {
                    this.viewModel.openUserConfig(8, "电影");
                }
                break;
            }
            case 1: {
                // openBaseMessage
                viewModelNotNull = this.viewModel != null;
                if (viewModelNotNull) {
                    this.viewModel.openBaseMessage();
                }
                break;
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is waiting for executeBindings.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone is enough, because every group in executeBindings tests a mask that
            // includes 4, so all views and listeners are rebound.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }
}
