/*
 * Shows the anchor's about-me user list by reusing its parent dialog's layout and paging, and only
 * swaps the request that fetches each page.
 */
package app.live.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.calrifen.live.util.http.api.UserApi;

/**
 * 关于我的-主播
 */
public class AboutMeDialog extends OnlineUserDialog {

    public AboutMeDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void loadPage(int page) {
        UserApi.getAboutMeAnchorDialogList(page, new AboutMeListener(this));

    }
}
