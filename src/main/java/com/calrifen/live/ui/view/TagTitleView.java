/*
 * Shows one tag title inside a FrameLayout. The constructor inflates the layout into itself, finds
 * the title TextView and fills it from the view's styled attribute; setTagTitle can replace that
 * text at any time afterwards.
 */
package com.calrifen.live.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.calrifen.live.R;
import com.calrifen.live.util.StringUtils;

import app.binding.CustomViewStyles;

public class TagTitleView extends FrameLayout {

    public TextView tagTitle;

    public TagTitleView(Context context) {
        this(context, null);
    }

    public TagTitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(getContext()).inflate(R.layout.layout_tag_view, this, true);

        tagTitle = (TextView) findViewById(R.id.tag_title);

        TypedArray tArray = context.obtainStyledAttributes(attrs, CustomViewStyles.Styleable.TagTitleView);
        // index 0: the tag title text
        String tag = tArray.getString(0);
        tArray.recycle();

        // The attribute is null when it is absent, as it is with the one-argument constructor's
        // null attrs, so it goes through StringUtils.getNotNullString, the same as setTagTitle's
        // input.
        tagTitle.setText(StringUtils.getNotNullString(tag));
    }

    public void setTagTitle(String title) {
        tagTitle.setText(StringUtils.getNotNullString(title));
    }

}
