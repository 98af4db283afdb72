/*
 * Keeps the footer of PublishTopicFragment's adapter in step with the observed picture list's
 * size. Insertions that reach nine or more pictures remove the footer. Removals that leave fewer
 * than nine add it back. The other change callbacks do nothing.
 */
package app.community.publish.listener;

import com.calrifen.live.module.community.ui.PublishTopicFragment;

public class FooterDataObserver extends androidx.databinding.ObservableList.OnListChangedCallback<androidx.databinding.ObservableList> {

    public final PublishTopicFragment fragment;

    public FooterDataObserver(PublishTopicFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * 9张图片移除footer
     */
    @Override
    public void onItemRangeInserted(androidx.databinding.ObservableList list, int positionStart, int itemCount) {
        // hasFooterLayout prevents a second removal, and the full refresh below runs on every
        // insertion.
        if (list != null && list.size() >= 9 && PublishTopicFragment.getAdapter(fragment).hasFooterLayout()) {
            PublishTopicFragment.getAdapter(fragment).removeAllFooterView();
        }
        PublishTopicFragment.getAdapter(fragment).notifyDataSetChanged();
    }

    /**
     * 小于9张图片显示footer
     */
    @Override
    public void onItemRangeRemoved(androidx.databinding.ObservableList list, int positionStart, int itemCount) {
        // A null list counts as fewer than nine, and the hasFooterLayout check stops a second
        // footer being added.
        if ((list == null || list.size() < 9) && !PublishTopicFragment.getAdapter(fragment).hasFooterLayout()) {
            PublishTopicFragment.getAdapter(fragment).addFooterView(PublishTopicFragment.getFooterBinding(fragment).getRoot());
        }
    }

    @Override
    public void onChanged(androidx.databinding.ObservableList list) {
    }

    @Override
    public void onItemRangeChanged(androidx.databinding.ObservableList list, int positionStart, int itemCount) {
    }

    @Override
    public void onItemRangeMoved(androidx.databinding.ObservableList list, int fromPosition, int toPosition, int itemCount) {
    }
}
