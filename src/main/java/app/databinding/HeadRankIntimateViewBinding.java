/*
 * Abstract data-binding base holding direct references to the views of the intimate-ranking
 * header. A subclass passes every view into the constructor, which stores each in a final field,
 * so the fields never change after construction.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the intimate-ranking header (layout head_rank_intimate_view): the three seats of
 * the top couples, each with two avatars, two names and the intimacy value.
 */
public abstract class HeadRankIntimateViewBinding extends ViewDataBinding {
    public final View headTopBg;
    /**
     * The digit after rank gives the seat. The avatar and name fields reuse it as their first
     * digit, and the second digit tells the two users of that seat apart.
     */
    public final TextView rank1IntimateVal;
    public final TextView rank2IntimateVal;
    public final TextView rank3IntimateVal;
    public final ImageView seat;
    public final ImageView user11Avatar;
    public final ImageView user12Avatar;
    public final ImageView user21Avatar;
    public final ImageView user22Avatar;
    public final ImageView user31Avatar;
    public final ImageView user32Avatar;
    public final TextView userName11Name;
    public final TextView userName12Name;
    public final TextView userName21Name;
    public final TextView userName22Name;
    public final TextView userName31Name;
    public final TextView userName32Name;

    /**
     * Arguments follow field-declaration order after the three ViewDataBinding values. A swapped
     * pair of same-typed views would still compile and bind to the wrong seat.
     */
    public HeadRankIntimateViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View headTopBg, TextView rank1IntimateVal, TextView rank2IntimateVal, TextView rank3IntimateVal
        , ImageView seat, ImageView user11Avatar, ImageView user12Avatar, ImageView user21Avatar
        , ImageView user22Avatar, ImageView user31Avatar, ImageView user32Avatar
        , TextView userName11Name, TextView userName12Name, TextView userName21Name
        , TextView userName22Name, TextView userName31Name, TextView userName32Name) {
        // ViewDataBinding needs its component, root view and count of observed local fields before
        // the fields below are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.headTopBg = headTopBg;
        this.rank1IntimateVal = rank1IntimateVal;
        this.rank2IntimateVal = rank2IntimateVal;
        this.rank3IntimateVal = rank3IntimateVal;
        this.seat = seat;
        this.user11Avatar = user11Avatar;
        this.user12Avatar = user12Avatar;
        this.user21Avatar = user21Avatar;
        this.user22Avatar = user22Avatar;
        this.user31Avatar = user31Avatar;
        this.user32Avatar = user32Avatar;
        this.userName11Name = userName11Name;
        this.userName12Name = userName12Name;
        this.userName21Name = userName21Name;
        this.userName22Name = userName22Name;
        this.userName31Name = userName31Name;
        this.userName32Name = userName32Name;
    }
}
