/*
 * Feeds each new question list from LiveData into the adapter of the question-selection screen.
 */
package app.usercenter.listener;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.calrifen.live.R;
import com.calrifen.live.entity.usercenter.VisitQAEntity;
import com.calrifen.live.module.usercenter.ui.SelectQAFragment;

import java.util.List;

//设置问题列表数据
public class QaListObserver implements Observer<List<VisitQAEntity>> {
    public final SelectQAFragment fragment;

    public QaListObserver(SelectQAFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(@Nullable List<VisitQAEntity> tagList) {
        // The empty-list layout is set before the data, so an empty list shows that layout instead
        // of a blank area.
        SelectQAFragment.getAdapter(fragment).setEmptyView(R.layout.layout_empty_list);
        SelectQAFragment.getAdapter(fragment).setNewInstance(tagList);
    }
}
