/*
 * Abstract base for the ToMeetYou layout binding. It exposes the avatar, content group, arrow
 * image, title text and list view as final fields, and holds a ToMeetYouViewModel in mViewModel
 * for a subclass to set and read.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrifen.live.module.message.vm.ToMeetYouViewModel;
import com.calrifen.live.ui.view.TitleView;

public abstract class ToMeetYouBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView arrowImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RecyclerView listView;
    public ToMeetYouViewModel mViewModel;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final Group contentGroup;

    public ToMeetYouBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView avatarImage, Group contentGroup, ImageView arrowImage, TextView countText
        , ImageView arrowImage2, TextView titleText, RecyclerView listView, TitleView titleView) {

        // The fields are assigned after super() from the views the subclass maps out of its
        // layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.contentGroup = contentGroup;
        this.arrowImage = arrowImage2;
        this.titleText = titleText;
        this.listView = listView;
    }
}
