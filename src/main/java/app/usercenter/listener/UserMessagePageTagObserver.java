/*
 * Observes the viewed user on the message page and passes it to the fragment's view model. It
 * hides the second tag title when none of the six interest tag lists holds an entry. A list counts
 * as empty when it is null or has size zero, so one non-empty list keeps the title.
 */
package app.usercenter.listener;

import android.view.View;

import androidx.lifecycle.Observer;

import com.calrifen.live.entity.login.TagEntity;
import com.calrifen.live.entity.login.User;
import com.calrifen.live.module.usercenter.ui.UserMessagePageFragment;

import java.util.List;

public class UserMessagePageTagObserver implements Observer {

    public final UserMessagePageFragment fragment;

    public UserMessagePageTagObserver(UserMessagePageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object obj) {
        // The user isn't null-checked, so a null value throws when its lists are read.
        User user = (User) obj;
        UserMessagePageFragment.getFragmentViewModel(fragment).setUser(user);
        List<TagEntity> motionList = user.motionList;
        List<TagEntity> foodList = user.foodList;
        List<TagEntity> musicList = user.musicList;
        List<TagEntity> bookList = user.bookList;
        List<TagEntity> travelList = user.travelList;
        List<TagEntity> movieList = user.movieList;

        if ((motionList == null || motionList.size() == 0)
                && (foodList == null || foodList.size() == 0)
                && (musicList == null || musicList.size() == 0)
                && (bookList == null || bookList.size() == 0)
                && (travelList == null || travelList.size() == 0)
                && (movieList == null || movieList.size() == 0)) {
            // This observer only hides the title; it has no branch that makes the title visible
            // again.
            UserMessagePageFragment.getFragmentBinding(fragment).tagTitle2.setVisibility(View.GONE);
        }
    }
}
