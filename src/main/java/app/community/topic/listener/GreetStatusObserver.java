/*
 * Handles a boolean event for the topic list view model. On true, if a greet check is needed, it
 * asks MessageApi for the greet status of the user_id argument, and GreetStatusResponseListener
 * writes the answer to topicType. If no check is needed, it sets isLoadingMore. On false, it
 * clears both isRefreshing and isLoadingMore.
 */
package app.community.topic.listener;

import androidx.lifecycle.Observer;

import com.calrifen.live.module.common.vm.TopicListPageViewModel;
import com.calrifen.live.util.http.api.MessageApi;

public class GreetStatusObserver implements Observer {

    public final TopicListPageViewModel viewModel;

    public GreetStatusObserver(TopicListPageViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onChanged(Object o) {
        // The emitted Object is cast and unboxed to boolean, so the source must emit non-null
        // Boolean values.
        boolean isScrollLast = (boolean) o;
        if (isScrollLast) {
            if (viewModel.shouldCheckGreet()) {
                MessageApi.checkGreetStatus(viewModel.getArguments().getLong("user_id"),
                        new GreetStatusResponseListener(this));
            } else {
                viewModel.isLoadingMore.setValue(true);
            }
        } else {
            viewModel.isRefreshing.setValue(false);
            viewModel.isLoadingMore.setValue(false);
        }
    }
}
