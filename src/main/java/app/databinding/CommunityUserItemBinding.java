/*
 * Binds one community user entry to its item views. setUserData stores the entry and marks it
 * dirty, requestRebind schedules executeBindings, and executeBindings reads the user info once and
 * writes four views. mDirtyFlags is the shared state: it is read and cleared under the object's
 * lock, so a flag set while a pass is running is kept for the next pass. The constructor ends with
 * invalidateAll so the first pass writes every view even before any data is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.calrifen.live.R;

public class CommunityUserItemBinding extends CommunityUserBaseBinding  {

    /**
     * Maps the three views found by ID to slots 5 to 7 of the bindings array. Slots 0 to 4 hold
     * the root and the views the layout marks for binding.
     */
    public static final SparseIntArray sViewIdMap = new SparseIntArray();
    static {
        sViewIdMap.put(R.id.user_avatar, 5);
        sViewIdMap.put(R.id.status_dot, 6);
        sViewIdMap.put(R.id.status_tv, 7);
    }
    public final androidx.cardview.widget.CardView cardView;

    public CommunityUserItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots cover every view this binding tracks. The array is built once here and
        // handed to the private constructor, which casts each slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sViewIdMap));
    }
    private CommunityUserItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.calrifen.live.ui.view.AlikeScaleImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.calrifen.live.ui.view.AlikeScaleImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that mapBindings read to locate these views.
        this.nameText.setTag(null);
        this.avatarImage.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.verifiedImage.setTag(null);
        this.descriptionText.setTag(null);
        // Tagging the root with this binding lets it be found again from the view, for example
        // through DataBindingUtil.getBinding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * This replaces the flags instead of OR-ing into them, leaving only bit 1 set. The 0x3 mask in
     * executeBindings still matches bit 1, so every view is rewritten on the next pass.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The initial all-ones value counts as pending, so a binding reports pending work from
            // construction until its first executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted. Any other id returns false so the caller can tell the
        // variable was not used, and a value of the wrong type fails the cast.
        if (3 == variableId) {
            setUserData((com.calrifen.live.entity.community.CommunityUserData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0, announces property 3 to listeners and schedules a rebind. A null userData is
     * allowed and yields default values in executeBindings.
     */
    public void setUserData(com.calrifen.live.entity.community.CommunityUserData userData) {
        this.mUserData = userData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots the flags and clears them in one locked step. A setter that runs during this
        // pass sets a fresh bit and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userDataUserInfoAgeStr = null;
        com.calrifen.live.entity.community.CommunityUserData userData = this.mUserData;
        java.lang.String userDataUserInfoThumbNick = null;
        boolean userDataUserInfoIsNewDrawInt1 = false;
        com.calrifen.live.entity.community.CommunityUserData.CommunityUserEntity userDataUserInfo = null;
        boolean userDataUserInfoAuthenticationStatusInt0 = false;
        int userDataUserInfoIsNewDraw = 0;
        int userDataUserInfoAuthenticationStatus = 0;


        // Either bit 0 (new data) or bit 1 (full rebind) recomputes the values. With no flags set,
        // nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {


                if (userData != null) {
                    // read userData.userInfo
                    userDataUserInfo = userData.userInfo;
                }


                // With no user info both ints stay 0, so the isNewDraw == 1 check is false and the
                // authenticationStatus == 0 check is true. For example, a null userData passes
                // true for avatarImage and null to both texts.
                if (userDataUserInfo != null) {
                    // read userData.userInfo.isNewDraw
                    userDataUserInfoIsNewDraw = userDataUserInfo.isNewDraw;
                    // read userData.userInfo.authenticationStatus
                    userDataUserInfoAuthenticationStatus = userDataUserInfo.authenticationStatus;
                    // read userData.userInfo.getThumbNick()
                    userDataUserInfoThumbNick = userDataUserInfo.getThumbNick();
                    // read userData.userInfo.getAgeStr()
                    userDataUserInfoAgeStr = userDataUserInfo.getAgeStr();
                }


                // read userData.userInfo.isNewDraw == 1
                userDataUserInfoIsNewDrawInt1 = (userDataUserInfoIsNewDraw) == (1);
                // read userData.userInfo.authenticationStatus == 0
                userDataUserInfoAuthenticationStatusInt0 = (userDataUserInfoAuthenticationStatus) == (0);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // nameText receives the age string and descriptionText the thumb nick.
            // authenticationStatus == 0 is passed to ViewAdapter.isInVisible for avatarImage, and
            // isNewDraw == 1 to ViewAdapter.isVisible for verifiedImage.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, userDataUserInfoAgeStr);
            com.calrifen.live.util.binding.viewadapter.view.ViewAdapter.isInVisible(this.avatarImage, userDataUserInfoAuthenticationStatusInt0);
            com.calrifen.live.util.binding.viewadapter.view.ViewAdapter.isVisible(this.verifiedImage, userDataUserInfoIsNewDrawInt1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, userDataUserInfoThumbNick);
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flags: bit 0 is userData, bit 1 a full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
