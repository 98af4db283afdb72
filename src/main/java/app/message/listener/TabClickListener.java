/*
 * Remembers one tab index and, on click, moves the group members fragment's view pager to that
 * page.
 */
package app.message.listener;

import android.view.View;

import com.calrifen.live.module.message.ui.GroupMembersFragment;

import app.databinding.MagicIndicatorBaseBinding;

public class TabClickListener implements View.OnClickListener {
    
	public final GroupMembersTabAdapter adapter;
	public final int index;

	public TabClickListener(GroupMembersTabAdapter gMTabAdapter, int i) {
		this.adapter = gMTabAdapter;
		this.index = i;
	}

    public void onClick(View view) {
        ((MagicIndicatorBaseBinding) GroupMembersFragment.getBinding(this.adapter.fragment)).viewPager.setCurrentItem(this.index);
    }
}
