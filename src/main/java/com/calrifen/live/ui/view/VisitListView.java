/*
 * Shows question-and-answer entries as a vertical stack of rows, one inflated row per entry, and
 * setDatas rebuilds the whole stack on each call. Every row stores its entry and index as view
 * tags, and its content and delete children share this view as click listener. onClick reads the
 * tags back from the clicked child's parent, then either asks the listener to show the answer or
 * shows a progress dialog and sends a delete request for the entry's labelId.
 */
package com.calrifen.live.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calrifen.live.R;
import com.calrifen.live.entity.usercenter.VisitQAEntity;
import com.calrifen.live.util.StringUtils;
import com.calrifen.live.util.http.api.UserApi;

import app.usercenter.listener.DeleteAlbumResponseListener;
import app.usercenter.listener.VisitQAClickListener;

import java.util.List;

public class VisitListView extends LinearLayout implements View.OnClickListener {

    public LayoutInflater inflater;
    /**
     * Only setDatas reads this, so a change affects the rows built by the next setDatas call, not
     * rows already shown.
     */
    public boolean swipeEnabled = true;

    public VisitListView(Context context) {
        this(context, null);
    }

    public VisitListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VisitListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.VERTICAL);
        inflater = LayoutInflater.from(getContext());
    }

    public void setSwipeEnabled(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
    }

    @Override
    public void onClick(View v) {
        // The tags are set on the row root, so this relies on content and delete being direct
        // children of that root.
        View rootView = (View) v.getParent();
        VisitQAEntity data = (VisitQAEntity) rootView.getTag(R.id.data);
        final int position = (int) rootView.getTag(R.id.position);
        // Both branches cast the stored listener to VisitQAClickListener, and nothing happens when
        // no listener is set.
        if (v.getId() == R.id.content) {
            if (itemClickListener != null)
                ((VisitQAClickListener) itemClickListener).showAnswer(data);
        } else {
            // any other clickable child is the delete button
            if (itemClickListener != null) {
                VisitQAClickListener listener = (VisitQAClickListener) itemClickListener;
                listener.fragment.showProgressDialog();
                // The progress dialog is shown before the request is sent, and the response goes
                // to a DeleteAlbumResponseListener that wraps the same listener.
                UserApi.deleteUserQa(data.labelId, new DeleteAlbumResponseListener(listener));
            }
        }
    }

    public void setDatas(List<VisitQAEntity> datas) {
        // Null or empty input leaves the view with no rows.
        removeAllViews();
        if (datas != null && datas.size() > 0) {
            int index = 0;
            for (VisitQAEntity item : datas) {
                // The row is inflated without attaching, so its layout params come from this
                // parent, and it is added explicitly at the end of the loop.
                View view = inflater.inflate(R.layout.layout_qa_view, this, false);
                if(!swipeEnabled) {
                    SwipeRevealLayout swipeLayout = view.findViewById(R.id.swiper_view);
                    swipeLayout.setLockDrag(true);
                }
                view.findViewById(R.id.content).setOnClickListener(this);
                view.findViewById(R.id.delete).setOnClickListener(this);
                view.setTag(R.id.data, item);
                view.setTag(R.id.position, index++);
                ((TextView) view.findViewById(R.id.question)).setText(StringUtils.getNotNullString(item.getQuestion()));
                ((TextView) view.findViewById(R.id.answer)).setText(StringUtils.getNotNullString(item.getAnswer()));
                addView(view);
            }
        }
    }

    public interface ItemClickListener {
        void showAnswer(VisitQAEntity qaEntity);
    }

    public ItemClickListener itemClickListener;

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
