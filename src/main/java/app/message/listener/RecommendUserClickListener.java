/*
 * Opens GfRecommendFragment in a container activity when the recommended users header built by
 * MessageHeaderInitListener is clicked.
 */
package app.message.listener;

import android.view.View;

import com.calrifen.live.module.message.ui.GfRecommendFragment;

public class RecommendUserClickListener implements View.OnClickListener {
	public final MessageHeaderInitListener host;

	public RecommendUserClickListener(MessageHeaderInitListener messageHeaderInitListener) {
		this.host = messageHeaderInitListener;
	}

	public void onClick(View view) {
		this.host.fragment.startContainerActivity(GfRecommendFragment.class);
	}
}
