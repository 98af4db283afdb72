/*
 * Handles taps on report reasons by recording the tapped position both as the adapter's selection
 * and as the view model's selected index.
 */
package app.message.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calrifen.live.module.message.ui.ReportUserFragment;

import com.chad.library.adapter.base.listener.OnItemClickListener;

public class ReportUserItemClickListener implements OnItemClickListener {

  public final ReportUserFragment fragment;

  public ReportUserItemClickListener(ReportUserFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(BaseQuickAdapter<?,?> adapter, View view, int position) {
    // The list is redrawn only when the selection actually changes, while the view model is
    // updated on every tap, including a repeat tap.
    if (fragment.reportAdapter.selectedPosition != position) {
      fragment.reportAdapter.selectedPosition = position;
      fragment.reportAdapter.notifyDataSetChanged();
    }
    ReportUserFragment.getBaseViewModel(fragment).setSelectedIndex(position);
  }
}
