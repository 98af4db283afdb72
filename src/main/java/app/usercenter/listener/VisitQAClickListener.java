/*
 * Opens the answer screen for a tapped question on the edit-profile screen. The question's label
 * id, label and content go in a bundle under the keys Id, title and content. The fragment's
 * startContainerActivity then launches AnswerFragment with that bundle.
 */
package app.usercenter.listener;

import android.os.Bundle;

import com.calrifen.live.entity.usercenter.VisitQAEntity;
import com.calrifen.live.module.usercenter.ui.AnswerFragment;
import com.calrifen.live.module.usercenter.ui.EditUserInfoFragment;
import com.calrifen.live.ui.view.VisitListView;

public class VisitQAClickListener implements VisitListView.ItemClickListener {
    public final EditUserInfoFragment fragment;

    public VisitQAClickListener(EditUserInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void showAnswer(VisitQAEntity qaEntity) {
        Bundle bundle = new Bundle();
        bundle.putInt("Id", qaEntity.labelId);
        bundle.putString("title",qaEntity.label);
        bundle.putString("content",qaEntity.content);
        fragment.startContainerActivity(AnswerFragment.class, bundle);
    }
}
