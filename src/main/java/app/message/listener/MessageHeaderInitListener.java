/*
 * Runs once the conversation adapter's header container is ready. It stores the container and may
 * trigger the push-permission hint. It then appends up to three header views, depending on server
 * settings, the view model and the user's sex. Finally it enables unread loading and refreshes the
 * count. The header views are appended in this order: group chat, recommended users, anchor list.
 */
package app.message.listener;

import android.widget.LinearLayout;

import com.calrifen.live.R;
import com.calrifen.live.entity.common.FunctionEnableEntity;
import com.calrifen.live.module.message.ui.MessageFragment;
import com.calrifen.live.module.message.vm.MessageViewModel;
import com.calrifen.live.ui.view.MessageCommodHeaderView;
import com.calrifen.live.ui.view.MessageRecommendAnchorView;
import com.calrifen.live.util.UserMananger;
import com.calrifen.live.util.im.CustomConversationAdapter;

public class MessageHeaderInitListener implements CustomConversationAdapter.HeaderInitListener {
	public final MessageFragment fragment;

	public MessageHeaderInitListener(MessageFragment messageFragment) {
		this.fragment = messageFragment;
	}

	public void onInitSuccess(LinearLayout linearLayout) {
		// The prompt flag is set before the container is stored and before the hint check.
		this.fragment.notificationPromptNeeded = true;
		MessageFragment.setHeaderContainer(this.fragment, linearLayout);
		// The push hint fires only when notifications are disabled and it has not been shown yet.
		if (!MessageFragment.isNotificationEnabled(this.fragment) && !this.fragment.pushHintShown) {
			MessageFragment.triggerPushHint(this.fragment);
		}
		FunctionEnableEntity functionEnableEntity = UserMananger.sFunctionEnableSetting.getValue();
		// A null function setting means no group chat entry; the entry is added only when
		// groupChatStatus is 0.
		if (functionEnableEntity != null && functionEnableEntity.groupChatStatus == 0) {
			MessageCommodHeaderView messageCommodHeaderView = new MessageCommodHeaderView(this.fragment.getActivity());
			messageCommodHeaderView.setHeader(R.mipmap.ic_message_group_chat, "话题热聊");
			messageCommodHeaderView.setOnClickListener(new GroupChatEntryClickListener(this));
			MessageFragment.getConversationAdapter(this.fragment).addHeaderView(messageCommodHeaderView);
		}
		// The recommended users entry depends only on the view model's isRecommendEnabled.
		if (((MessageViewModel) MessageFragment.getViewModel(this.fragment)).isRecommendEnabled()) {
			MessageCommodHeaderView messageCommodHeaderView2 = new MessageCommodHeaderView(this.fragment.getActivity());
			messageCommodHeaderView2.setHeader(R.mipmap.ic_gf_recommend_user, "官方推荐用户");
			messageCommodHeaderView2.setOnClickListener(new RecommendUserClickListener(this));
			MessageFragment.getConversationAdapter(this.fragment).addHeaderView(messageCommodHeaderView2);
		}
		if (UserMananger.getUser().sex == 1) {
			MessageRecommendAnchorView messageRecommendAnchorView = new MessageRecommendAnchorView(this.fragment.getActivity());
			// Registering the anchor view as a lifecycle observer ties it to the fragment's
			// lifecycle events.
			this.fragment.getLifecycle().addObserver(messageRecommendAnchorView);
			MessageFragment.getConversationAdapter(this.fragment).addHeaderView(messageRecommendAnchorView);
		}
		// Unread loading is switched on only after the headers are in place, and the refresh is
		// called immediately after.
		this.fragment.shouldLoadUnread = true;
		MessageFragment.refreshUnreadCount(this.fragment);
	}
}
