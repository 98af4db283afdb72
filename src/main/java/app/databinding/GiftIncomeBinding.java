/*
 * Binds one GiftIncomeEntity into five views: title, avatar, energy, nick and time. Setters and
 * invalidateAll only set dirty bits under the object lock and request a rebind. executeBindings
 * later takes and clears the bits, reads the entity once and writes every view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.calrifen.live.entity.usercenter.GiftIncomeEntity;
import com.calrifen.live.util.ImageUtil;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public class GiftIncomeBinding extends GiftIncomeBindingBase {

    public static final SparseIntArray viewIdIndexes = null;
    // views
    public final LinearLayout rootLayout;
    public final TextView timeText;


    /**
     * Bit 0x1 means the entity changed and 0x2 means a full refresh; executeBindings tests both
     * with the mask 0x3.
     */
    public long dirtyFlags = -1L;

    public GiftIncomeBinding(DataBindingComponent bindingComponent, View rootView) {
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 6, viewIdIndexes));
    }
    /**
     * Slots from mapBindings are 0 root layout, 1 avatar, 2 nick, 3 title, 4 energy and 5 time;
     * the base constructor receives them in its own parameter order.
     */
    private GiftIncomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
        );
        this.titleText.setTag(null);
        this.avatarImage.setTag(null);
        this.energyText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.timeText = (TextView) bindings[5];
        this.timeText.setTag(null);
        this.nickText.setTag(null);
        
        // Stores this binding on the root under the data-binding tag so it can be fetched back
        // from that view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    
    /**
     * Assigns rather than OR-ing, which drops a pending 0x1; a full pass still happens because 0x2
     * falls inside the same 0x3 mask.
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
        switch(variableId) {
            case 3 :
                setGiftIncome((GiftIncomeEntity) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x1 is OR-ed so a pending 0x2 survives; if no pass has run since construction, this
     * leaves 0x3.
     */
    public void setGiftIncome(GiftIncomeEntity GiftIncome) {
        this.giftIncome = GiftIncome;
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
        // Flags are copied and zeroed inside the lock, so a setter that runs during binding sets
        // new bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        GiftIncomeEntity giftIncome = this.giftIncome;
        java.lang.String giftIncomeNick = null;
        java.lang.String giftIncomeEnergyText = null;
        java.lang.String giftIncomeImg = null;
        java.lang.String giftIncomeTitle = null;
        java.lang.String giftIncomeTime = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null entity every local stays null, so all four texts are cleared and
                // loadImage receives null.
                if (giftIncome != null) {
                    // read giftIncome.title
                    giftIncomeTitle = giftIncome.title;
                    // read giftIncome.nick
                    giftIncomeNick = giftIncome.nick;
                    // read giftIncome.time
                    giftIncomeTime = giftIncome.time;
                    // read giftIncome.img
                    giftIncomeImg = giftIncome.img;
                    // read giftIncome.EnergyText
                    giftIncomeEnergyText = giftIncome.getEnergyText();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, giftIncomeTitle);
            ImageUtil.loadImage(this.avatarImage, giftIncomeImg);
            TextViewBindingAdapter.setText(this.energyText, giftIncomeEnergyText);
            TextViewBindingAdapter.setText(this.timeText, giftIncomeTime);
            TextViewBindingAdapter.setText(this.nickText, giftIncomeNick);
        }
    }
}
