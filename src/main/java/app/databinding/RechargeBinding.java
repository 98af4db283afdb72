/*
 * Abstract holder for the views of one recharge item (title text, icon and root layout) and its
 * RechargeEntity. A concrete binding supplies the views and sets mRechargeEntity, which is null
 * until set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.calrifen.live.entity.usercenter.RechargeEntity;

public abstract class RechargeBinding extends ViewDataBinding {
	public final TextView titleText;
	public final ImageView iconView;
	public final LinearLayout rootLayout;

	public RechargeEntity mRechargeEntity;

	public RechargeBinding(Object _bindingComponent, View _root, int _localFieldCount
		, TextView titleText
		, ImageView iconView
		, LinearLayout rootLayout
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.titleText = titleText;
		this.iconView = iconView;
		this.rootLayout = rootLayout;
	}
}
