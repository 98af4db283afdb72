/*
 * Message-list header showing an icon, a title and an unread badge. setHeader sets the icon and
 * title, with a null title shown as empty. setUnreadCount hides the badge for a count of zero and
 * otherwise shows the count in decimal.
 */
package com.calrifen.live.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.calrifen.live.R;
import com.calrifen.live.util.StringUtils;

public class MessageCommodHeaderView extends FrameLayout {
    public View rootView;
    public ImageView iconView;
    public TextView titleView;
    public TextView unreadCountView;

    public MessageCommodHeaderView(Context context) {
        this(context, null, 0);
    }

    public MessageCommodHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MessageCommodHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this view as the root attaches the layout and returns the root, so
        // rootView refers to this view itself.
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.header_message_common_header, this);
        iconView = rootView.findViewById(R.id.ic);
        titleView = rootView.findViewById(R.id.title);
        unreadCountView = rootView.findViewById(R.id.unread_count_view);
    }

    public void setHeader(int iconRes, String title) {
        iconView.setImageResource(iconRes);
        titleView.setText(StringUtils.getNotNullString(title));
    }

    public void setUnreadCount(int count) {
        // Only a count of exactly 0 hides the badge. Any other value is shown as text, for example
        // 5 shows "5".
        if (count == 0) {
            unreadCountView.setVisibility(GONE);
        } else {
            unreadCountView.setVisibility(VISIBLE);
            unreadCountView.setText(String.valueOf(count));
        }
    }
}
