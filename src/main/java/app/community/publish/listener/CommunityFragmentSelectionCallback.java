/*
 * A notice-dialog callback bound to a CommunityFragment. Its only state is the fragment it was
 * built for.
 */
package app.community.publish.listener;

import com.calrifen.live.module.community.ui.CommunityFragment;

import app.live.dialog.ForegroundNoticeDialog;

public class CommunityFragmentSelectionCallback implements ForegroundNoticeDialog.NoticeCallback {

    public final CommunityFragment fragment;

    public CommunityFragmentSelectionCallback(CommunityFragment fragment) {
        this.fragment = fragment;
    }

}
