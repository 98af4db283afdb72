/*
 * Binds one FindUserEntity to a list-item layout: avatar, nickname, introduction, region, online
 * status and a row of tag views. Setting the user through setVariable or setFindUser raises a
 * dirty bit and requests a rebind. executeBindings later snapshots and clears the bits under the
 * object lock, reads each user field once, derives the online, verified and VIP flags and their
 * colours, and pushes every value into the views. No observable fields are registered, so the item
 * refreshes only when a new user is set or everything is invalidated.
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

public class FindUserItemBinding2 extends FindUserItemBinding  {

    /**
     * Views located by id rather than by binding tag; tag_layout lands in slot 10 of the 11-slot
     * array that mapBindings fills.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.tag_layout, 10);
    }


    // views
    public final RelativeLayout rootLayout;
    public final VipTagView vipTag;
    public final SexAgeTagView sexAgeTag;
    public final FieldTagView fieldTag;
    public final LevelTagView levelTag;
    public final TextView regionText;
    public final TextView onlineStatusText;
    /**
     * Dirty bits: 0x1 means the user was replaced and 0x2 means full invalidation; starting at -1
     * keeps every bit set until the constructor's markAllDirty replaces it.
     */
    public long dirtyFlags = -1L;

    public FindUserItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 11 is the size of the bindings array, so slots 0 to 10 are valid; the private
        // constructor below casts each slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, viewsWithIds));
    }

    private FindUserItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are passed because nothing here is observed; slots 9, 10, 1
        // and 2 feed the inherited view fields.
        super(bindingComponent, root, 0
                , (TextView) bindings[9], (LinearLayout) bindings[10], (ImageView) bindings[1]
                , (TextView) bindings[2]);
        // Each bound view's layout tag is cleared once mapBindings has used it to find the view.
        nameText.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.vipTag = (VipTagView) bindings[3];
        this.vipTag.setTag(null);
        this.sexAgeTag = (SexAgeTagView) bindings[4];
        this.sexAgeTag.setTag(null);
        this.fieldTag = (FieldTagView) bindings[5];
        this.fieldTag.setTag(null);
        this.levelTag = (LevelTagView) bindings[6];
        this.levelTag.setTag(null);
        this.regionText = (TextView) bindings[7];
        this.regionText.setTag(null);
        this.onlineStatusText = (TextView) bindings[8];
        this.onlineStatusText.setTag(null);
        avatarImage.setTag(null);
        ageText.setTag(null);
        // Registering this binding under the dataBinding key lets the binding utilities return
        // this instance for the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets 0x2 and schedules the first executeBindings, so the views are filled even before
        // any user is set.
        markAllDirty();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 3 is the variable id for the user; any other id changes nothing and returns false.
        if (3 == variableId) {
            setFindUser((FindUserEntity) variable);


        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock the writers use, so a bit set on another thread is seen here.
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        markAllDirty();
    }

    /**
     * Assigns rather than ORs; any pending 0x1 is dropped, but 0x2 alone passes the 0x3 mask that
     * drives every update, so nothing is skipped.
     */
    public void markAllDirty() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public void setFindUser(FindUserEntity findUser) {

        // The reference is stored before the bit is raised, so the rebind that follows reads the
        // new user.
        this.mFindUser = findUser;
        synchronized(this) {

            // OR keeps a pending 0x2 from an earlier invalidation.
            dirtyFlags |= 0x1L;
        }
        // 3 matches the variable id accepted by setVariable.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // No observable fields are registered, so no field change dirties this binding.
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing in one locked step means a setFindUser that runs during binding sets
        // fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
// variable values
        User findUser = this.mFindUser;

// sub-expression values
        boolean goneOnlineStatusTextFindUserIsOnline = false;    // sub-expression values
        int colorVipTextColorFirstTextColor = 0;    // sub-expression values
        int colorOnlineTextColorLivingTextColor = 0;    // sub-expression values
        int intFindUserAge = 0;    // other field values
        int findUserVipType = 0;    // other field values
        boolean findUserIsOnline = false;    // other field values
        boolean findUserIsAuthentication = false;    // sub-expression values
        java.lang.String findUserOnlineStatusText = null;    // other field values
        int findUserOnlineStatus = 0;    // other field values
        java.lang.String findUserRegion = null;    // other field values
        java.lang.String findUserUserRankIconUrl = null;    // other field values
        java.lang.String findUserIntroduce = null;    // other field values
        int findUserAuthenticationStatus = 0;    // other field values
        int findUserSex = 0;    // other field values
        java.lang.String stringFindUserAge = null;    // sub-expression values
        java.lang.String findUserHeadPic = null;    // other field values
        boolean findUserVipTypeGt0 = false;    // sub-expression values
        java.lang.String findUserNick = null;    // other field values

        // 0x3 covers both the user change and full invalidation; either one recomputes everything
        // below.
        if ((dirtyFlags & 0x3L) != 0) {



            // With a null user every value keeps its default: age 0 becomes the text "0", status 0
            // counts as offline, vip type 0 as non-VIP, and every string stays null.
            if (findUser != null) {
                // read findUser.introduce
                findUserIntroduce = findUser.introduce;
                // read findUser.userRankIconUrl
                findUserUserRankIconUrl = findUser.getUserRankIconUrl();
                // read findUser.sex
                findUserSex = findUser.sex;
                // read findUser.onlineStatus
                findUserOnlineStatus = findUser.onlineStatus;
                // read findUser.onlineStatusText
                findUserOnlineStatusText = findUser.getOnlineStatusText();
                // read findUser.authenticationStatus
                findUserAuthenticationStatus = findUser.authenticationStatus;
                // read findUser.vipType
                findUserVipType = findUser.getVipType();
                // read findUser.age
                intFindUserAge = findUser.age;
                // read findUser.nick
                findUserNick = findUser.nick;
                // read findUser.headPic
                findUserHeadPic = findUser.headPic;
                // read findUser.region
                findUserRegion = findUser.region;
            }


            // read (findUser.onlineStatus) == (1)
            findUserIsOnline = (findUserOnlineStatus) == (1);
            // The visibility flag is the online flag itself: status 1 passes true to
            // ViewAdapter.isVisible, any other value such as 0 or 2 passes false.
            goneOnlineStatusTextFindUserIsOnline = findUserIsOnline ? true : false;
            // read (findUser.authenticationStatus) == (1)
            findUserIsAuthentication = (findUserAuthenticationStatus) == (1);
            // read (findUser.vipType) > (0)
            findUserVipTypeGt0 = (findUserVipType) > (0);
            // read String.valueOf(findUser.age)
            stringFindUserAge = String.valueOf(intFindUserAge);
            // 0x8/0x4 record the online or offline branch and 0x20/0x10 the VIP branch; they are
            // set on the local copy only, after the field was cleared.
            if((dirtyFlags & 0x3L) != 0) {
                if(findUserIsOnline) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // Example: vipType 2 gives true and the VIP colour below; vipType 0 or a negative
            // value falls back to the first text colour.
            if((dirtyFlags & 0x3L) != 0) {
                if(findUserVipTypeGt0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // read (findUserIsOnline) ? (@color/online_text_color) : (@color/living_text_color)
            colorOnlineTextColorLivingTextColor = getColorFromResource(onlineStatusText, findUserIsOnline ? R.color.online_text_color : R.color.living_text_color);


            // read (findUserVipTypeGt0) ? (@color/vip_text_color) : (@color/first_text_color)
            colorVipTextColorFirstTextColor = getColorFromResource(ageText, findUserVipTypeGt0 ? R.color.vip_text_color : R.color.first_text_color);
        }
        // All views are written in one block, so a null user clears the text fields;
        // getColorFromResource above turned each colour id into a colour value through the given
        // view, and ageText receives the nickname with the VIP-driven colour.
        if ((dirtyFlags & 0x3L) != 0) {

            // nameText shows the user's introduction, not the nickname.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, findUserIntroduce);
            this.vipTag.setVipType(findUserVipType);
            this.sexAgeTag.setSexType(findUserSex);
            this.sexAgeTag.setValue(stringFindUserAge);
            // The verified tag follows authenticationStatus == 1.
            ViewAdapter.isVisible(this.fieldTag, findUserIsAuthentication);
            ImageUtil.loadLevelImage(this.levelTag, findUserUserRankIconUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.regionText, findUserRegion);
            ViewAdapter.isVisible(this.onlineStatusText, goneOnlineStatusTextFindUserIsOnline);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.onlineStatusText, findUserOnlineStatusText);
            this.onlineStatusText.setTextColor(colorOnlineTextColorLivingTextColor);
            ImageViewAdapter.setUserAvatarUrl(this.avatarImage, findUserHeadPic, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ageText, findUserNick);
            this.ageText.setTextColor(colorVipTextColorFirstTextColor);
        }
    }

}
