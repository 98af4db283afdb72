/*
 * Waits for the IM login LiveData to report true, then removes itself and builds the message
 * fragment's views.
 */
package app.message.listener;

import androidx.lifecycle.Observer;

import com.calrifen.live.module.message.ui.MessageFragment;
import com.calrifen.live.util.LogUtil;
import com.calrifen.live.util.http.api.UserApi;

public class ImLoginObserver implements Observer<Boolean> {

	public final MessageFragment fragment;

	public ImLoginObserver(MessageFragment messageFragment) {
		this.fragment = messageFragment;
	}

	public void onChanged(Boolean bool) {
		if (bool) {
			LogUtil.d("MessageFragment", "IM初始化成功,开始初始化页面");
			// Removing the observer before setup means a later true value cannot build the views
			// twice; false values are simply ignored.
			UserApi.sImIsLoginSuccess.removeObserver(this);
			MessageFragment.setupViews(this.fragment);
		}
	}
}
