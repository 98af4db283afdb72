/*
 * Holds direct references to the views of a top-three ranking header: one background view, one
 * seat icon, and for each of three ranked places an avatar, a badge image, an intimacy text, a
 * name text and a container layout. The constructor forwards the binding component, root and local
 * field count to ViewDataBinding and stores each view argument in a final field, so code that
 * holds the binding can reach these views without looking them up.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractRankTopThreeBinding extends ViewDataBinding {

    public final View topBackground;
    public final ImageView seatIcon;
    public final ImageView firstAvatar;
    public final ImageView firstBadge;
    public final TextView firstIntimate;
    public final TextView firstName;
    public final LinearLayout firstContainer;
    public final ImageView secondAvatar;
    public final ImageView secondBadge;
    public final TextView secondIntimate;
    public final TextView secondName;
    public final LinearLayout secondContainer;
    public final ImageView thirdAvatar;
    public final ImageView thirdBadge;
    public final TextView thirdIntimate;
    public final TextView thirdName;
    public final LinearLayout thirdContainer;

    /**
     * Arguments are stored strictly by position, and several neighbours share a type, so a caller
     * that swaps two views still compiles but wires a field to the wrong view; nothing here checks
     * for null.
     */
    public AbstractRankTopThreeBinding(Object bindingComponent, View root, int localFieldCount
        , View topBackground
        , ImageView seatIcon
        , ImageView firstAvatar
        , ImageView firstBadge
        , TextView firstIntimate
        , TextView firstName
        , LinearLayout firstContainer
        , ImageView secondAvatar
        , ImageView secondBadge
        , TextView secondIntimate
        , TextView secondName
        , LinearLayout secondContainer
        , ImageView thirdAvatar
        , ImageView thirdBadge
        , TextView thirdIntimate
        , TextView thirdName
        , LinearLayout thirdContainer
    ) {
        // localFieldCount tells ViewDataBinding how many observable fields a subclass will
        // register listeners for.
        super(bindingComponent, root, localFieldCount);
        this.topBackground = topBackground;
        this.seatIcon = seatIcon;
        this.firstAvatar = firstAvatar;
        this.firstBadge = firstBadge;
        this.firstIntimate = firstIntimate;
        this.firstName = firstName;
        this.firstContainer = firstContainer;
        this.secondAvatar = secondAvatar;
        this.secondBadge = secondBadge;
        this.secondIntimate = secondIntimate;
        this.secondName = secondName;
        this.secondContainer = secondContainer;
        this.thirdAvatar = thirdAvatar;
        this.thirdBadge = thirdBadge;
        this.thirdIntimate = thirdIntimate;
        this.thirdName = thirdName;
        this.thirdContainer = thirdContainer;
    }
}
