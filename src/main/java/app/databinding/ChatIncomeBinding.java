/*
 * Binds one income row layout to a ChatIncomeEntity, copying its title, energy text and time text
 * into three TextViews and showing or hiding one of them based on the entity's time field.
 * setChatIncome marks bit 1 and invalidateAll marks bit 2, and executeBindings handles either
 * through mask 3. No field is observed, so the row changes only when an entity is set again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.calrifen.live.entity.usercenter.ChatIncomeEntity;
import com.calrifen.live.util.StringUtils;
import com.calrifen.live.util.binding.viewadapter.view.ViewAdapter;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ChatIncomeBinding extends ChatIncomeBindingBase {


    public static final SparseIntArray sViewsWithIds;

    static {
        // With no id map, mapBindings finds all four views through the layout's own tags.
        sViewsWithIds = null;
    }

    public long dirtyFlags = -1L;
    public final LinearLayout rootLayout;

    public ChatIncomeBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, ChatIncomeBinding.sViewsWithIds));
    }

    private ChatIncomeBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 0 means no observable fields are registered, which is why onFieldChange always
        // returns false.
        super(bindingComponent, view, 0, (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);

        dateText.setTag(null);
        amountText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        typeText.setTag(null);
        // Tags the root view with this binding so the binding can be found from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public void setChatIncome(ChatIncomeEntity paramChatIncomeEntity) {
        this.incomeEntity = paramChatIncomeEntity;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // Variable id 3 is the one setVariable accepts.
        notifyPropertyChanged(3);
        super.requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, Object value) {
        if (3 == variableId) {
            ChatIncomeEntity localChatIncomeEntity = (ChatIncomeEntity) value;
            setChatIncome(localChatIncomeEntity);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int paramInt, Object paramObject, int paramInt2) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // These stay null when no entity is set, so that pass clears all three texts.
        String name = null;
        String timeText = null;
        String time = null;
        String energyText = null;
        boolean visibly = false;
        ChatIncomeEntity chatIncome = this.incomeEntity;
        if ((dirtyFlags & 3) != 0L) {
            if (chatIncome != null) {
                name = chatIncome.title;
                timeText = chatIncome.getTimeText();
                time = chatIncome.time;
                energyText = chatIncome.getEnergyText();
            }

            // Visibility is tested on the raw time field, not on the result of getTimeText(); with
            // a null entity the test receives null.
            visibly = StringUtils.isNotNull(time);
        }

        if ((dirtyFlags & 3) != 0L) {

            TextView localDate = this.dateText;
            // dateText shows the energy text and amountText shows the time text.
            TextViewBindingAdapter.setText(localDate, energyText);

            TextView localAmount = this.amountText;
            TextViewBindingAdapter.setText(localAmount, timeText);

            // Only amountText is shown or hidden; this binding never changes the visibility of the
            // other two texts.
            ViewAdapter.isVisible(localAmount, visibly);

            TextView localName = this.typeText;
            TextViewBindingAdapter.setText(localName, name);

        }
    }

    @Override
    public boolean hasPendingBindings() {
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
            // Bit 2 falls inside mask 3, so a full invalidation rebinds all three texts.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }
}
