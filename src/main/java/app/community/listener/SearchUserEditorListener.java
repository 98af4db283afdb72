/*
 * On the keyboard's search action, takes the typed text as the keyword, shows progress, reloads
 * from page 1 and hides the keyboard; SearchUserResponseListener later fills the list.
 */
package app.community.listener;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.calrifen.live.module.common.ui.SearchUserFragment;
import com.calrifen.live.util.KeyBoardUtil;

public class SearchUserEditorListener implements TextView.OnEditorActionListener {

    public final SearchUserFragment fragment;

    public SearchUserEditorListener(SearchUserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            fragment.setKeyword(fragment.getBinding().searchInput.getText().toString());
            fragment.showProgressDialog();
            fragment.loadPage(1);
            KeyBoardUtil.hideKeyboard(fragment.getBinding().searchInput);
        }
        // Returns true for every action id, so non-search editor actions are consumed too.
        return true;
    }
}
