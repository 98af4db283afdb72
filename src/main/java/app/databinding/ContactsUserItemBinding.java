/*
 * Binds one ContactsUserEntity to a list row: avatar, nickname, introduction, level icon, VIP tag
 * and a sex-and-age tag. setUser stores the entity and marks bit 0x1, invalidateAll marks 0x2, and
 * executeBindings pushes every field to its view whenever either bit is set. The entity is read
 * through plain fields and getters and is not observed, so onFieldChange has nothing to track. A
 * change inside the entity shows only after another setUser or invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.calrifen.live.R;
import com.calrifen.live.entity.login.User;
import com.calrifen.live.entity.usercenter.ContactsUserEntity;
import com.calrifen.live.ui.view.LevelTagView;
import com.calrifen.live.ui.view.SexAgeTagView;
import com.calrifen.live.ui.view.VipTagView;
import com.calrifen.live.util.ImageUtil;
import com.calrifen.live.util.binding.viewadapter.view.ImageViewAdapter;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ContactsUserItemBinding extends ContactsUserBaseBinding {
    /**
     * Only the follow button has no binding expression. Its slot 7 follows the root and six tagged
     * views, giving an 8-entry bindings array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.follow_btn, 7);
    }

    public long mDirtyFlags = -1L;
    public final RelativeLayout rootLayout;
    public final VipTagView vipTagView;
    public final TextView introduceText;

    public ContactsUserItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sViewsWithIds));
    }

    private ContactsUserItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields: nothing in this row is LiveData or otherwise observable.
        super(bindingComponent, root, 0, (ImageView) bindings[7], (LevelTagView) bindings[4],
                (SexAgeTagView) bindings[3], (ImageView) bindings[1], (TextView) bindings[2]);
        this.levelTag.setTag(null);
        this.rootLayout = ((RelativeLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.vipTagView = ((VipTagView) bindings[5]);
        this.vipTagView.setTag(null);
        this.introduceText = ((TextView) bindings[6]);
        this.introduceText.setTag(null);
        this.sexAgeTag.setTag(null);
        this.statusDot.setTag(null);
        this.statusText.setTag(null);
        // Tags the root with this binding so the binding of a recycled row view can be found again
        // from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 3 is the user; other ids return false.
        if (3 == variableId) {
            setUser(((ContactsUserEntity) variable));
        } else {
            variableSet = false;
        }
        return variableSet;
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public void setUser(ContactsUserEntity user) {
        this.user = user;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        User entity = this.user;
        // 0x3 covers both a new user and a full invalidate. Either bit refreshes every view, since
        // all values come from the one entity.
        long userDirty = dirtyFlags & 0x3L;
        // age starts at 0, so a null user shows "0" in the age tag. sex and vipType also fall back
        // to 0, and the strings to null.
        int age = 0;
        int vipType;
        String introduce;
        String userRankIconUrl;
        String headPic;
        int sex;
        String ageText;
        String nick;
        if (userDirty != 0) {
            if (entity != null) {
                age = entity.age;
                introduce = entity.introduce;
                nick = entity.nick;
                vipType = entity.getVipType();
                userRankIconUrl = entity.getUserRankIconUrl();
                headPic = entity.headPic;
                sex = entity.sex;
            } else {
                introduce = null;
                nick = null;
                userRankIconUrl = null;
                headPic = null;
                sex = 0;
                vipType = 0;
            }
            // Example: an age of 23 becomes "23" for sexAgeTag.setValue.
            ageText = String.valueOf(age);
        } else {
            introduce = null;
            ageText = null;
            nick = null;
            userRankIconUrl = null;
            headPic = null;
            sex = 0;
            vipType = 0;
        }
        // This block needs the same bits as the branch above, so the null defaults from the outer
        // else branch never reach the views.
        if (userDirty != 0) {
            ImageUtil.loadLevelImage(this.levelTag, userRankIconUrl);
            this.vipTagView.setVipType(vipType);
            TextViewBindingAdapter.setText(this.introduceText, introduce);
            this.sexAgeTag.setSexType(sex);
            this.sexAgeTag.setValue(ageText);
            // headPic is loaded into statusDot, and nick is written into statusText below.
            ImageViewAdapter.setUserAvatarUrl(this.statusDot, headPic, null);
            TextViewBindingAdapter.setText(this.statusText, nick);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
