/*
 * Observes the report reason list and replaces the report adapter's data with each emitted list
 * through setNewInstance.
 */
package app.message.listener;

import androidx.lifecycle.Observer;

import com.calrifen.live.module.message.ui.ReportUserFragment;

import java.util.List;

/**
 * 举报信息
 */
public class ReportUserListObserver implements Observer<List> {

  public final ReportUserFragment fragment;

  public ReportUserListObserver(ReportUserFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onChanged(List v) {
    // 显示列表
    fragment.reportAdapter.setNewInstance(v);
  }
}
