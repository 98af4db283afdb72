/*
 * Binds a ToMeetYouEntity card to its views. setToMeetYou stores the entity and sets bit 1;
 * invalidateAll sets bit 2. Either bit makes executeBindings read every field of the entity once
 * and push the values into the text and tag views. A null entity binds defaults: null texts, sex
 * 0, age "0" and false for the field tag's visibility.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrifen.live.R;
import com.calrifen.live.entity.message.ToMeetYouEntity;
import com.calrifen.live.ui.layout_manager.cardlayout.SwipeTouchLayout;
import com.calrifen.live.ui.view.AlikeScaleImageView;
import com.calrifen.live.ui.view.FieldTagView;
import com.calrifen.live.ui.view.LevelTagView;
import com.calrifen.live.ui.view.SexAgeTagView;
import com.calrifen.live.ui.view.VipTagView;
import com.calrifen.live.util.ImageUtil;
import com.calrifen.live.util.binding.viewadapter.view.ViewAdapter;

public class ToMeetYouBinding2 extends MeetYouItemBindingBase {

    /**
     * Slots 8 to 11 come from these ids. Slots 0 to 7 are tagged views, and the constructor clears
     * their tags.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        sViewIds.put(R.id.card_img, 8);
        sViewIds.put(R.id.age, 9);
        sViewIds.put(R.id.tag, 10);
        sViewIds.put(R.id.hint, 11);
    }

    public final SwipeTouchLayout swipeLayout;
    public final SexAgeTagView sexAgeTag;
    public final FieldTagView fieldTag;
    public final VipTagView vipTag;
    public final LevelTagView levelTag;
    public final TextView contentText;

    /**
     * Bits: 1 = entity replaced, 2 = full rebind. It starts with every bit set until the
     * constructor's invalidateAll sets it to 2.
     */
    public long dirtyFlags = -1L;

    public ToMeetYouBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, sViewIds));
    }

    private ToMeetYouBinding2(DataBindingComponent bindingComponent, View view, Object[] renderViews) {
        super(bindingComponent, view, 0
                , (TextView) renderViews[9]
                , (AlikeScaleImageView) renderViews[8]
                , (TextView) renderViews[11]
                , (TextView) renderViews[6]
                , (TextView) renderViews[10]
                , (TextView) renderViews[1]);
        nameText.setTag(null);

        this.swipeLayout = (SwipeTouchLayout) renderViews[0];
        this.swipeLayout.setTag(null);

        this.sexAgeTag = (SexAgeTagView) renderViews[2];
        this.sexAgeTag.setTag(null);

        this.fieldTag = (FieldTagView) renderViews[3];
        this.fieldTag.setTag(null);

        this.vipTag = (VipTagView) renderViews[4];
        this.vipTag.setTag(null);

        this.levelTag = (LevelTagView) renderViews[5];
        this.levelTag.setTag(null);

        this.contentText = (TextView) renderViews[7];
        this.contentText.setTag(null);

        distanceText.setTag(null);

        view.setTag(androidx.databinding.library.R.id.dataBinding, this);

        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 3 is the entity variable id; any other id returns false.
        if (3 == variableId) {
            setToMeetYou((ToMeetYouEntity) variable);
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
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    public void setToMeetYou(ToMeetYouEntity toMeetYou) {
        this.meetYou = toMeetYou;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        boolean sexAgeTagFloatingBooleanFalse = false;
        String toMeetYouGetUserRankIconUrl = null;
        int toMeetYouAuthenticationStatus = 0;
        String toMeetYouContent = null;
        int toMeetYouSex = 0;
        String toMeetYouJavaLangObjectNullRegion = null;
        String toMeetYouNick = null;
        ToMeetYouEntity toMeetYou = this.meetYou;
        String toMeetYouAgeJavaLangString = null;
        int toMeetYouGetVipType = 0;
        int toMeetYouAge = 0;

        // 3 = 2 | 1, so both a new entity and a full rebind recompute every value. No field is
        // tracked on its own.
        if ((dirtyFlags & 3L) != 0L) {
            if ((toMeetYou) != null) {
                toMeetYouAge = toMeetYou.age;
                toMeetYouGetVipType = toMeetYou.getVipType();
                toMeetYouNick = toMeetYou.nick;
                toMeetYouGetUserRankIconUrl = toMeetYou.getUserRankIconUrl();
                toMeetYouSex = toMeetYou.sex;
                toMeetYouAuthenticationStatus = toMeetYou.authenticationStatus;
                toMeetYouContent = toMeetYou.content;
                toMeetYouJavaLangObjectNullRegion = toMeetYou.region;
            }
            // Computed outside the null check, so with no entity the age tag gets "0" rather than
            // null.
            toMeetYouAgeJavaLangString = String.valueOf(toMeetYouAge);
            // The field tag is shown only when authenticationStatus is exactly 1. For example,
            // status 2 or a null entity both give false.
            sexAgeTagFloatingBooleanFalse = (toMeetYouAuthenticationStatus) == (1);
        }

        if ((dirtyFlags & 3L) != 0L) {
            // nameText receives the region and distanceText the nick.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, toMeetYouJavaLangObjectNullRegion);
            this.sexAgeTag.setSexType(toMeetYouSex);
            this.sexAgeTag.setValue(toMeetYouAgeJavaLangString);
            ViewAdapter.isVisible(this.fieldTag, sexAgeTagFloatingBooleanFalse);
            this.vipTag.setVipType(toMeetYouGetVipType);
            // The level icon is loaded from a URL through ImageUtil. A null entity passes a null
            // URL.
            ImageUtil.loadLevelImage(this.levelTag, toMeetYouGetUserRankIconUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, toMeetYouContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distanceText, toMeetYouNick);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
