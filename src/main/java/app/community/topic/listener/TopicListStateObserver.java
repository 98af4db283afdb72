/*
 * When the view model needs a greet check, maps each topicType value to the loading flags. With an
 * empty list, 1006 sets isLoadingMore and any other value sets isRefreshing. With a non-empty
 * list, both flags are cleared.
 */
package app.community.topic.listener;

import androidx.lifecycle.Observer;

import com.calrifen.live.module.common.vm.TopicListPageViewModel;

public class TopicListStateObserver implements Observer<Integer> {

    public final TopicListPageViewModel viewModel;

    public TopicListStateObserver(TopicListPageViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onChanged(Integer integer) {
        if (viewModel.shouldCheckGreet()){
            viewModel.isRefreshing.setValue(integer.intValue() != 1006 && viewModel.isEmpty.getValue());
            viewModel.isLoadingMore.setValue(integer.intValue() == 1006 && viewModel.isEmpty.getValue());
        }
    }
}
