/*
 * Scroll listener for the community fragment that declares no methods of its own.
 */
package app.home.callback;

import com.calrifen.live.module.community.ui.CommunityFragment;
import com.calrifen.live.module.home.HomeFragment;

public class HomeCommunityListener implements CommunityFragment.ScrollListener {

    public HomeCommunityListener(HomeFragment fragment) {
    }

}
