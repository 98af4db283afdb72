/*
 * When the observed list holds a value, shows a new-user award dialog filled with that list. A
 * null emission is ignored, so setting the LiveData to null shows no dialog.
 */
package app.community.publish.listener;

import androidx.lifecycle.Observer;

import com.calrifen.live.module.community.ui.CommunityFragment;

import app.live.dialog.NewUserAwardDialog;

import java.util.List;

public class MessageListObserver implements Observer<List> {

    public final CommunityFragment fragment;

    public MessageListObserver(CommunityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(List list) {
        if (list != null) {
            new NewUserAwardDialog(fragment.getActivity()).showAwards(list);
        }
    }
}
