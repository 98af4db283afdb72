/*
 * Closes the user search screen when the back view is clicked by calling the fragment's finish.
 */
package app.community.listener;

import android.view.View;

import com.calrifen.live.module.common.ui.SearchUserFragment;

public class SearchUserBackListener implements View.OnClickListener {

    public final SearchUserFragment fragment;

    public SearchUserBackListener(SearchUserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.finish();
    }
}
