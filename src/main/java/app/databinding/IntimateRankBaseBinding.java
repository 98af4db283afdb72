/*
 * Abstract data binding base for one intimacy-rank row: it stores the six text and image views
 * that show a rank entry and holds the RankEntity that the row binds.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.calrifen.live.entity.find.IntimateRankResponse;

/**
 * This class supports Android data Binding.
 */
public abstract class IntimateRankBaseBinding extends ViewDataBinding
{
    public IntimateRankBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View centerView, TextView rankText, TextView intimacyText
        , ImageView userAvatar, ImageView girlAvatar, TextView nickText
        , TextView girlNickText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rankText = rankText;
        this.intimacyText = intimacyText;
        this.userAvatar = userAvatar;
        this.girlAvatar = girlAvatar;
        this.nickText = nickText;
        this.girlNickText = girlNickText;
    }

    public final TextView intimacyText;
    public final TextView rankText;
    public final TextView girlNickText;
    public final TextView nickText;
    public final ImageView userAvatar;
    public final ImageView girlAvatar;

    /**
     * IntimateRankItemBinding.setRankEntity writes this field and its executeBindings reads it; a
     * null value leaves the row with rank "0", empty texts and null avatar urls.
     */
    public IntimateRankResponse.RankEntity mRankEntity;
}
