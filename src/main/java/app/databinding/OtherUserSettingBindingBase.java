/*
 * Abstract data-binding base for another user's settings screen: the constructor forwards the
 * binding component, root and observed-field count to ViewDataBinding. It keeps the nickname,
 * level tag, sex-and-age tag, avatar and remark views as final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.calrifen.live.module.message.vm.OhtherUserSettingViewModel;
import com.calrifen.live.ui.view.LevelTagView;
import com.calrifen.live.ui.view.SexAgeTagView;
import com.calrifen.live.ui.view.TitleView;

public abstract class OtherUserSettingBindingBase extends ViewDataBinding {

    public final TextView nicknameText;
    public final LevelTagView levelTag;
    public final SexAgeTagView sexAgeTag;
    public final ImageView avatarImage;
    public final TextView remarkText;

    /**
     * A plain field; assigning it here does not flag a rebind.
     */
    public OhtherUserSettingViewModel viewModel;

    public OtherUserSettingBindingBase(Object bindingComponent, View root, int localFieldCount, TextView nicknameText, LevelTagView levelTag, SexAgeTagView sexAgeTag, TitleView titleView, ImageView avatarImage, TextView remarkText) {
        super(bindingComponent, root, localFieldCount);
        this.nicknameText = nicknameText;
        this.levelTag = levelTag;
        this.sexAgeTag = sexAgeTag;
        this.avatarImage = avatarImage;
        this.remarkText = remarkText;
    }
}
