/*
 * Handles taps on a recharge option: records the tapped index as the selection and updates the
 * commit button to show that option's price.
 */
package app.live.dialog;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.calrifen.live.entity.usercenter.RechargeEntity;

public class RechargeItemClickListener
    implements OnItemClickListener {
	public final RechargeDialog presenter;


	public RechargeItemClickListener(RechargeDialog presenter) {
		this.presenter = presenter;
	}

	@Override
	public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
		presenter.selectedIndex = position;
		// For an item whose money is 30, the button reads 立刻充值( ¥30 ).
		RechargeDialog.getCommitButton(presenter).setText(new StringBuilder("立刻充值( ¥")
										   .append(((RechargeEntity) RechargeDialog.getAdapter(presenter)
															.getItem(position)).money)
										   .append(" )")
										   .toString());
		// Rebinds every row so both the old and the new selection can be redrawn.
		RechargeDialog.getAdapter(presenter).notifyDataSetChanged();
	}


}
