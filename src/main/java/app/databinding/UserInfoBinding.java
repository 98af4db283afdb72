/*
 * Binds one user entity into a user list row: introduce text, nick, avatar, VIP tag, sex and age
 * tag, authentication tag, level icon, region and online status. Setters only set dirty bits under
 * the object lock and request a rebind. executeBindings takes and clears the bits, reads the
 * entity once, derives booleans, text colors and an age string, then writes every view. Most views
 * come from binding tags, while the tag layout is found by its id through viewIdIndexes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.calrifen.live.R;
import com.calrifen.live.entity.find.FindUserEntity;
import com.calrifen.live.entity.login.User;
import com.calrifen.live.ui.view.FieldTagView;
import com.calrifen.live.ui.view.LevelTagView;
import com.calrifen.live.ui.view.SexAgeTagView;
import com.calrifen.live.ui.view.VipTagView;
import com.calrifen.live.util.ImageUtil;
import com.calrifen.live.util.binding.viewadapter.view.ImageViewAdapter;
import com.calrifen.live.util.binding.viewadapter.view.ViewAdapter;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public class UserInfoBinding extends FindUserItemBindingBase {

    /**
     * Maps R.id.tag_layout to slot 10 so mapBindings finds that view by id. The other slots are
     * filled from binding tags, which is why slot 10 is never tag-cleared below.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    static {
        viewIdIndexes.put(R.id.tag_layout, 10);
    }
    // views
    public final RelativeLayout rootLayout;
    public final VipTagView vipTagView;
    public final SexAgeTagView sexAgeTagView;
    public final FieldTagView fieldTagView;
    public final LevelTagView levelTagView;
    public final TextView regionText;
    public final TextView statusText;


    /**
     * Bit 0x1 means the entity changed and 0x2 means a full refresh. executeBindings also sets
     * 0x4, 0x8, 0x10 and 0x20 on its local copy to record which color branches were taken.
     */
    public long dirtyFlags = -1L;

    public UserInfoBinding(DataBindingComponent bindingComponent, View rootView) {
        // Eleven slots, indices 0 to 10, one per index used by the casts below.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 11, viewIdIndexes));
    }
    /**
     * Slot 0 is the root RelativeLayout. Slots 3 to 8 hold the VIP, sex-age, field and level tag
     * views and the region and status texts kept here. Slots 9, 10, 1 and 2 go to the base
     * constructor in its parameter order.
     */
    private UserInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[9]
            , (LinearLayout) bindings[10]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
        );
        this.nickText.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.vipTagView = (VipTagView) bindings[3];
        this.vipTagView.setTag(null);
        this.sexAgeTagView = (SexAgeTagView) bindings[4];
        this.sexAgeTagView.setTag(null);
        this.fieldTagView = (FieldTagView) bindings[5];
        this.fieldTagView.setTag(null);
        this.levelTagView = (LevelTagView) bindings[6];
        this.levelTagView.setTag(null);
        this.regionText = (TextView) bindings[7];
        this.regionText.setTag(null);
        this.statusText = (TextView) bindings[8];
        this.statusText.setTag(null);
        this.avatarView.setTag(null);
        this.ageText.setTag(null);
        
        // Registers this binding on the root view under the data-binding tag so it can be looked
        // up from that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Forces the first executeBindings to write every view, even before any entity is set.
        invalidateAll();
    }
    
    /**
     * Assigning 0x2 drops a pending 0x1, but both bits fall in the 0x3 mask, so a full pass still
     * happens.
     */
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 3 is routed to setFindUserEntity; any other id returns false so the caller
        // knows this layout does not declare it.
        switch(variableId) {
            case 3 :
                setFindUserEntity((FindUserEntity) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the entity, marks bit 0x1, notifies listeners of property 3 and asks for a rebind;
     * the views change only when executeBindings runs.
     */
    public void setFindUserEntity(FindUserEntity FindUserEntity) {
        this.mEntity = FindUserEntity;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags under the lock lets a setter that runs mid-bind set fresh
        // bits and schedule another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        User findUserEntity = this.mEntity;
        java.lang.String findUserEntityIntroduceString = null;
        int findUserEntityOnlineStatusTextViewTextColorAndroidColorOnlineTextColorViewTextColorAndroidColorLivingTextColor = 0;
        int findUserEntityVipTextViewTextColorAndroidColorVipTextColorViewTextColorAndroidColorFirstTextColor = 0;
        java.lang.String findUserEntityAgeString = null;
        boolean authenticationStatusInt1 = false;
        java.lang.String findUserEntityRegion = null;
        java.lang.String findUserEntityUserRankIconUrl = null;
        java.lang.String findUserEntityOnlineStatusText = null;
        int findUserEntityOnlineStatus = 0;
        boolean findUserEntityOnlineStatusInt1 = false;
        java.lang.String findUserEntityNick = null;
        int findUserEntitySex = 0;
        int vipType = 0;
        boolean findUserEntityVipType0Int1 = false;
        int findUserEntityAge = 0;
        java.lang.String findUserEntityHeadPic = null;
        int findUserEntityAuthenticationStatus = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null entity leaves every read at its default: null strings, zero ints and
                // false derived flags, so the row shows cleared texts and the non-VIP, not-online
                // colors.
                if (findUserEntity != null) {
                    // read findUserEntity.introduce
                    findUserEntityIntroduceString = findUserEntity.introduce;
                    // read findUserEntity.UserRankIconUrl
                    findUserEntityUserRankIconUrl = findUserEntity.getUserRankIconUrl();
                    // read findUserEntity.sex
                    findUserEntitySex = findUserEntity.sex;
                    // read findUserEntity.onlineStatus
                    findUserEntityOnlineStatus = findUserEntity.onlineStatus;
                    // read findUserEntity.OnlineStatusText
                    findUserEntityOnlineStatusText = findUserEntity.getOnlineStatusText();
                    // read findUserEntity.authenticationStatus
                    findUserEntityAuthenticationStatus = findUserEntity.authenticationStatus;
                    // read findUserEntity.VipType
                    vipType = findUserEntity.getVipType();
                    // read findUserEntity.age
                    findUserEntityAge = findUserEntity.age;
                    // read findUserEntity.nick
                    findUserEntityNick = findUserEntity.nick;
                    // read findUserEntity.headPic
                    findUserEntityHeadPic = findUserEntity.headPic;
                    // read findUserEntity.region
                    findUserEntityRegion = findUserEntity.region;
                }


                // read findUserEntity.onlineStatus == 1
                findUserEntityOnlineStatusInt1 = (findUserEntityOnlineStatus) == (1);
                // read findUserEntity.authenticationStatus == 1
                authenticationStatusInt1 = (findUserEntityAuthenticationStatus) == (1);
                // read findUserEntity.VipType > 0
                findUserEntityVipType0Int1 = (vipType) > (0);
                // read String.valueOf(findUserEntity.age)
                findUserEntityAgeString = java.lang.String.valueOf(findUserEntityAge);
            // Records the online branch in the local flags, 0x8 for onlineStatus 1 and 0x4
            // otherwise; the next block does the same for VipType with 0x20 and 0x10.
            if((dirtyFlags & 0x3L) != 0) {
                if(findUserEntityOnlineStatusInt1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(findUserEntityVipType0Int1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read findUserEntity.onlineStatus == 1 ? @color/online_text_color : @color/living_text_color
                findUserEntityOnlineStatusTextViewTextColorAndroidColorOnlineTextColorViewTextColorAndroidColorLivingTextColor = ((findUserEntityOnlineStatusInt1) ? (ViewDataBinding.getColorFromResource(this.statusText, R.color.online_text_color)) : (ViewDataBinding.getColorFromResource(this.statusText, R.color.living_text_color)));
                // read findUserEntity.VipType > 0 ? @color/vip_text_color : @color/first_text_color
                findUserEntityVipTextViewTextColorAndroidColorVipTextColorViewTextColorAndroidColorFirstTextColor = ((findUserEntityVipType0Int1) ? (ViewDataBinding.getColorFromResource(this.ageText, R.color.vip_text_color)) : (ViewDataBinding.getColorFromResource(this.ageText, R.color.first_text_color)));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // nickText receives the introduce string, and ageText further down receives the nick.
            TextViewBindingAdapter.setText(this.nickText, findUserEntityIntroduceString);
            this.vipTagView.setVipType(vipType);
            this.sexAgeTagView.setSexType(findUserEntitySex);
            // The age goes in as String.valueOf(age), so age 25 becomes "25" and a null entity
            // gives "0".
            this.sexAgeTagView.setValue(findUserEntityAgeString);
            // The boolean is true only when authenticationStatus equals 1; the values 0 and 2, or
            // a null entity, all pass false.
            ViewAdapter.isVisible(this.fieldTagView, authenticationStatusInt1);
            // The URL comes from getUserRankIconUrl and stays null when the entity is null.
            ImageUtil.loadLevelImage(this.levelTagView, findUserEntityUserRankIconUrl);
            TextViewBindingAdapter.setText(this.regionText, findUserEntityRegion);
            TextViewBindingAdapter.setText(this.statusText, findUserEntityOnlineStatusText);
            // The color was resolved from statusText's resources: onlineStatus 1 picks
            // online_text_color, and any other value, such as 0 or 2, picks living_text_color.
            this.statusText.setTextColor(findUserEntityOnlineStatusTextViewTextColorAndroidColorOnlineTextColorViewTextColorAndroidColorLivingTextColor);
            ImageViewAdapter.setUserAvatarUrl(this.avatarView, findUserEntityHeadPic, null);
            TextViewBindingAdapter.setText(this.ageText, findUserEntityNick);
            // VipType greater than 0 picks vip_text_color, so VipType 2 colors the nick that way;
            // 0 or a negative value picks first_text_color.
            this.ageText.setTextColor(findUserEntityVipTextViewTextColorAndroidColorVipTextColorViewTextColorAndroidColorFirstTextColor);
        }
    }
}
