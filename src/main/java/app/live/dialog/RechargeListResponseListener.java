/*
 * Receives the recharge options from the server, stores them on the RechargeDialog, shows them in
 * its adapter and puts a price on the commit button.
 */
package app.live.dialog;

import com.calrifen.live.entity.usercenter.RechargeEntity;
import com.calrifen.live.util.http.ResponseListener;
import com.calrifen.live.util.http.base.BaseRespond;

import java.util.List;

public class RechargeListResponseListener extends ResponseListener<List<RechargeEntity>> {
	public final RechargeDialog presenter;

	public RechargeListResponseListener(RechargeDialog presenter) {this.presenter = presenter;}

	@Override
	public void onResponse(BaseRespond<List<RechargeEntity>> result) {
		RechargeDialog.setRechargeList(presenter, result.getData());
		RechargeDialog.getAdapter(presenter).setNewInstance(RechargeDialog.getRechargeList(presenter));
		// The button shows the price at index 1, and only when there are at least two options;
		// with zero or one it keeps its previous text. For example, prices 6, 30, 98 give 立刻充值(
		// ¥30 ).
		if (RechargeDialog.getRechargeList(presenter).size() > 1) {
		RechargeDialog.getCommitButton(presenter)
				 .setText(new StringBuilder("立刻充值( ¥")
									 .append(((RechargeEntity) RechargeDialog.getRechargeList(presenter).get(1)).money)
									 .append(" )")
									 .toString());
		}
	}
}
