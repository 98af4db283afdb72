/*
 * Binds one TagEntity to a single text view: its label, plus a text color and a background that
 * depend on whether the tag is checked. setTagEntity and invalidateAll set bits in dirtyFlags
 * under the lock. executeBindings takes and clears those bits and updates the view only when bit 1
 * or 2 is present. The root view is itself the text view, so no id map is needed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.calrifen.live.R;
import com.calrifen.live.entity.login.TagEntity;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public class TagItemBinding2 extends TagEntryBinding {

    /**
     * The map is null because the only bound view is the root, which is found without an id
     * lookup.
     */
    public static final SparseIntArray viewIndexMap;

    /**
     * Bit 1 means the tag entity was set and bit 2 means a full rebind. The value starts at -1
     * until invalidateAll sets it to 2.
     */
    public long dirtyFlags = -1L;

    static {
        viewIndexMap = null;
    }

    public TagItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Slot 0 of the one-slot array is the root, so nameText is the root view.
        super(bindingComponent, root, 0
                , (TextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, viewIndexMap)[0]);
        nameText.setTag(null);
        // 可绑定的 view，绑定到 root
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // 3 is the tagEntity variable id; any other id returns false.
        if (3 == variableId) {
            setTagEntity((TagEntity) value);

        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever handled here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setTagEntity(TagEntity tagEntity) {
        this.tagEntity = tagEntity;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // 表示 包含 data 的布局 改变了
        notifyPropertyChanged(3);
        super.requestRebind();

    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // The flags are read and zeroed under the lock, so a change made during this pass sets
            // bits for the next one.
            this.dirtyFlags = 0;
        }

        TagEntity tagEntity = this.tagEntity;

        // data 的值
        String tagLabel = null;
        boolean CheckTagEntityCheck = false;

        int nameTextViewInt0 = 0;

        if ((dirtyFlags & 3L) != 0) {

            if (tagEntity != null) {
                // 计算相关
                CheckTagEntityCheck = tagEntity.isCheck();
                tagLabel = tagEntity.label;
            }
            if ((dirtyFlags & 3L) != 0) {
                // Bits 8 and 4 record the checked branch and are read below to pick the
                // background. For example, a checked tag sets bit 8, so the first drawable holds
                // selectBg.
                if (CheckTagEntityCheck) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }
            }

            // 赋值相关
            int selectColor = R.color.white;
            int unSelectColor = R.color.second_text_color;
            // A checked tag uses white text and an unchecked one uses second_text_color, both
            // resolved through the view's resources.
            nameTextViewInt0 = CheckTagEntityCheck ? ViewDataBinding.getColorFromResource(nameText, selectColor) : ViewDataBinding.getColorFromResource(nameText, unSelectColor);
        }

        // binding 相关
        int selectBg =  TagEntity.selectBg;
        int unSelectBg = TagEntity.unSelectBg;
        int mboundView0Drawable1 = 0;
        // Only the drawable whose branch bit was set above keeps its resource; the other one stays
        // 0.
        mboundView0Drawable1 =((dirtyFlags & 8L) != 0 ? selectBg : 0);

        int mboundView0Drawable2 = 0;
        mboundView0Drawable2 =((dirtyFlags & 4L) != 0 ? unSelectBg : 0);

        int mboundView0Drawable3  = 0;
        // When a change is pending, a checked tag takes selectBg and an unchecked one takes
        // unSelectBg. For example, an unchecked tag sets bit 4, so mboundView0Drawable2 is
        // unSelectBg.
        mboundView0Drawable3 = ((dirtyFlags & 3L) != 0 ? CheckTagEntityCheck  ? mboundView0Drawable1  : mboundView0Drawable2 : 0);

        // All three setters run together whenever bit 1 or 2 was set. A null entity therefore
        // gives a null label, unSelectBg and the unselected color.
        if ((dirtyFlags & 3L) != 0) {
            nameText.setBackgroundResource(mboundView0Drawable3);
            TextViewBindingAdapter.setText(this.nameText, tagLabel);
            this.nameText.setTextColor(nameTextViewInt0);
        }
    }
}
