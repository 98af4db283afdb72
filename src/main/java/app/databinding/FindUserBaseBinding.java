/*
 * Declares the shared base for a user-row binding. It keeps the seven views that a subclass passes
 * in, along with a user entity to show in them, and it hands the root and the local field count to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.calrifen.live.entity.find.FindUserEntity;
import com.calrifen.live.ui.view.AlikeScaleImageView;
import com.calrifen.live.ui.view.FieldTagView;
import com.calrifen.live.ui.view.LevelTagView;
import com.calrifen.live.ui.view.SexAgeTagView;
import com.calrifen.live.ui.view.VipTagView;

/**
 * 找人模块用户信息
 */
public abstract class FindUserBaseBinding extends ViewDataBinding {

    /**
     * Starts null because the constructor does not set it, unlike the final view fields.
     */
    public FindUserEntity user;
    public final FieldTagView findUserFieldTag;
    public final LevelTagView findUserLevelTag;
    public final SexAgeTagView findUserSex;
    public final AlikeScaleImageView userHeader;
    public final TextView userName;
    public final View viewDecorationDivider;
    public final VipTagView vipTagView;

    /**
     * The views arrive already located by the subclass, in this parameter order. localFieldCount
     * tells ViewDataBinding how many observable fields the subclass tracks.
     */
    public FindUserBaseBinding(Object bindingComponent, View root, int localFieldCount
        , FieldTagView findUserFieldTag, LevelTagView findUserLevelTag, SexAgeTagView findUserSex
        , AlikeScaleImageView userHeader, TextView userName, View viewDecorationDivider, VipTagView vipTagView) {
        super(bindingComponent, root, localFieldCount);
        this.findUserFieldTag = findUserFieldTag;
        this.findUserLevelTag = findUserLevelTag;
        this.findUserSex = findUserSex;
        this.userHeader = userHeader;
        this.userName = userName;
        this.viewDecorationDivider = viewDecorationDivider;
        this.vipTagView = vipTagView;
    }
}
