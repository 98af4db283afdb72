/*
 * Base for the face-check result binding: it keeps the six views a subclass updates and the
 * FaceIdentifiResultViewModel slot it reads from.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.calrifen.live.module.usercenter.vm.face.FaceIdentifiResultViewModel;
import com.calrifen.live.ui.view.TitleView;

public abstract class FaceResultBaseBinding extends ViewDataBinding {
    public final AppCompatButton confirmButton;
    public final TextView descText;
    public final TextView subtitleText;
    public final ImageView rightAvatar;
    public final ImageView resultIcon;
    public final TextView titleText;

    /**
     * Written by the subclass setter; assigning it here triggers no view update.
     */
    public FaceIdentifiResultViewModel viewModel;

    /**
     * Views arrive by position, and several share a type, so callers must keep this exact order; a
     * swap still compiles.
     */
    public FaceResultBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton confirmButton, TextView descText, ImageView leftAvatar, TextView subtitleText, ImageView rightAvatar, ImageView resultIcon, TextView titleText, TitleView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.descText = descText;
        this.subtitleText = subtitleText;
        this.rightAvatar = rightAvatar;
        this.resultIcon = resultIcon;
        this.titleText = titleText;
    }
}
