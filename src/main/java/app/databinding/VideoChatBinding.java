/*
 * Binding for a video chat layout that only wires up views. It looks up 41 views by id plus the
 * root, hands those 41 views to the base class, keeps the root here and registers itself on the
 * root view. executeBindings only clears the dirty flags, so this class never sets content on any
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.calrifen.live.R;
import com.calrifen.live.module.message.vm.VideoChatViewModel;
import com.calrifen.live.ui.view.ChatBtn;
import com.calrifen.live.ui.view.LiveHintView;
import com.calrifen.live.ui.view.gift.RewardLayout;

import androidx.databinding.DataBindingComponent;

public class VideoChatBinding extends LiveRoomBindingBase {

    /**
     * Each layout id maps to one slot in the bindings array, from R.id.bg at 1 up to
     * auto_matching_foreground_group at 41. Slot 0 is left for the root, which the constructor
     * reads as the ConstraintLayout.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    static {
        viewIdIndexes.put(R.id.bg, 1);
        viewIdIndexes.put(R.id.main_chat_video_layout, 2);
        viewIdIndexes.put(R.id.main_chat_video_view, 3);
        viewIdIndexes.put(R.id.user_mask_layout, 4);
        viewIdIndexes.put(R.id.user_mask_hint, 5);
        viewIdIndexes.put(R.id.small_chat_video_layout, 6);
        viewIdIndexes.put(R.id.self_chat_video_view, 7);
        viewIdIndexes.put(R.id.user_avatar_bg, 8);
        viewIdIndexes.put(R.id.user_avatar, 9);
        viewIdIndexes.put(R.id.user_name, 10);
        viewIdIndexes.put(R.id.status_tv, 11);
        viewIdIndexes.put(R.id.free_hint_1, 12);
        viewIdIndexes.put(R.id.cost_hint, 13);
        viewIdIndexes.put(R.id.hand_up, 14);
        viewIdIndexes.put(R.id.hand_up_tv, 15);
        viewIdIndexes.put(R.id.free_hint_2, 16);
        viewIdIndexes.put(R.id.accept_group, 17);
        viewIdIndexes.put(R.id.cost_hint2, 18);
        viewIdIndexes.put(R.id.accept, 19);
        viewIdIndexes.put(R.id.accept_tv, 20);
        viewIdIndexes.put(R.id.calling_user_info_groups, 21);
        viewIdIndexes.put(R.id.calling_user_avatar, 22);
        viewIdIndexes.put(R.id.calling_user_name, 23);
        viewIdIndexes.put(R.id.timming_tv, 24);
        viewIdIndexes.put(R.id.follow_btn, 25);
        viewIdIndexes.put(R.id.report_btn, 26);
        viewIdIndexes.put(R.id.function_group, 27);
        viewIdIndexes.put(R.id.switch_camera, 28);
        viewIdIndexes.put(R.id.beautify_btn, 29);
        viewIdIndexes.put(R.id.gift_btn, 30);
        viewIdIndexes.put(R.id.hand_up_btn, 31);
        viewIdIndexes.put(R.id.gift_list, 32);
        viewIdIndexes.put(R.id.live_hint_view, 33);
        viewIdIndexes.put(R.id.anchor_free_hint, 34);
        viewIdIndexes.put(R.id.hand_up_group, 35);
        viewIdIndexes.put(R.id.user_info_group, 36);
        viewIdIndexes.put(R.id.auto_matching_bg, 37);
        viewIdIndexes.put(R.id.auto_matching_anim, 38);
        viewIdIndexes.put(R.id.auto_matching_title, 39);
        viewIdIndexes.put(R.id.auto_matching_hint, 40);
        viewIdIndexes.put(R.id.auto_matching_foreground_group, 41);
    }
    // views
    public final ConstraintLayout rootLayout;


    /**
     * Starts with every bit set; the constructor's invalidateAll replaces that with 0x2.
     */
    public long dirtyFlags = -1L;

    public VideoChatBinding(DataBindingComponent bindingComponent, View rootView) {
        // 42 slots, indices 0 to 41, one more than the highest index in viewIdIndexes.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 42, viewIdIndexes));
    }
    /**
     * Arguments go to the base constructor in its own parameter order, not slot order; for
     * example, R.id.user_name sits in slot 10 and is the last argument. A slot whose view has a
     * different type than its cast throws ClassCastException here.
     */
    private VideoChatBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[19]
            , (LinearLayout) bindings[17]
            , (TextView) bindings[20]
            , (TextView) bindings[34]
            , (SVGAImageView) bindings[38]
            , (FrameLayout) bindings[37]
            , (Group) bindings[41]
            , (TextView) bindings[40]
            , (TextView) bindings[39]
            , (ChatBtn) bindings[29]
            , (ImageView) bindings[1]
            , (ImageView) bindings[22]
            , (LinearLayout) bindings[21]
            , (TextView) bindings[23]
            , (TextView) bindings[13]
            , (TextView) bindings[18]
            , (AppCompatButton) bindings[25]
            , (TextView) bindings[12]
            , (TextView) bindings[16]
            , (LinearLayout) bindings[27]
            , (ChatBtn) bindings[30]
            , (RewardLayout) bindings[32]
            , (ImageView) bindings[14]
            , (ChatBtn) bindings[31]
            , (Group) bindings[35]
            , (TextView) bindings[15]
            , (LiveHintView) bindings[33]
            , (FrameLayout) bindings[2]
            , (TXCloudVideoView) bindings[3]
            , (LinearLayout) bindings[26]
            , (TXCloudVideoView) bindings[7]
            , (FrameLayout) bindings[6]
            , (TextView) bindings[11]
            , (ChatBtn) bindings[28]
            , (TextView) bindings[24]
            , (ImageView) bindings[9]
            , (View) bindings[8]
            , (Group) bindings[36]
            , (TextView) bindings[5]
            , (FrameLayout) bindings[4]
            , (TextView) bindings[10]
        );
        // Only the root is tag-cleared, since the other views were found by id rather than by
        // binding tags.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        
        // Registers this binding on the root under the data-binding tag so it can be looked up
        // from that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs after every field is assigned, leaving hasPendingBindings true until the first
        // executeBindings.
        invalidateAll();
    }
    
    /**
     * Bit 0x2 marks every binding as stale; requestRebind() then asks for a rebind.
     */
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit remains, which here lasts from invalidateAll until the next
        // executeBindings clears the flags.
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
        // Only id 5 is recognized, and the cast throws ClassCastException for a non-null value of
        // another type; any other id returns false.
        switch(variableId) {
            case 5 :
                // the view model is only type-checked; this layout binds nothing from it
                VideoChatViewModel viewModel = (VideoChatViewModel) variable;
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable fields are registered, so no field change
        // applies and false is returned.
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are read and zeroed under the lock, but nothing is bound afterwards, so a call
        // here only ends the pending state.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
