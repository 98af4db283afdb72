/*
 * Holds the views shared by topic list pages. These are the refresh layout and recycler view, the
 * chat bar with its bottom, video and voice chat buttons, and the say-hi button with its image and
 * text. BaseTopicListPageBinding fills them from mapBindings and drives the chat bar and say-hi
 * button from viewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calrifen.live.module.common.vm.BaseTopicListPageViewModel;

public abstract class TopicListPageBaseBinding extends ViewDataBinding {
    public TopicListPageBaseBinding(Object bindingComponent, View view, int localFieldCount, LinearLayout bottomChatButton, LinearLayout chatBarLayout, SmartRefreshLayout refreshLayout, RecyclerView recyclerView, LinearLayout sayHiButton, TextView sayHiContent, ImageView sayHiImage, LinearLayout videoChatButton, LinearLayout voiceChatButton) {
        super(bindingComponent, view, localFieldCount);
        this.bottomChatButton = bottomChatButton;
        this.chatBarLayout = chatBarLayout;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.sayHiButton = sayHiButton;
        this.sayHiContent = sayHiContent;
        this.sayHiImage = sayHiImage;
        this.videoChatButton = videoChatButton;
        this.voiceChatButton = voiceChatButton;
    }

    @NonNull
    public final LinearLayout bottomChatButton;

    /**
     * Its visibility follows the view model's isRefreshing value in BaseTopicListPageBinding.
     */
    @NonNull
    public final LinearLayout chatBarLayout;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Its visibility follows isLoadingMore in BaseTopicListPageBinding.
     */
    @NonNull
    public final LinearLayout sayHiButton;

    @NonNull
    public final TextView sayHiContent;

    @NonNull
    public final ImageView sayHiImage;

    @NonNull
    public final LinearLayout videoChatButton;

    @NonNull
    public final LinearLayout voiceChatButton;

    /**
     * Written by setViewModel and read once per executeBindings pass. Null leaves both LiveData
     * unobserved and passes null visibility values.
     */
    @Nullable
    public BaseTopicListPageViewModel viewModel;
}
