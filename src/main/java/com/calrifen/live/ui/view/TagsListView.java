/*
 * Lays out a list of tag labels as wrapping chips in a FlexboxLayout. The constructor sets the
 * flex options and the divider once and keeps one LayoutInflater; setTagsData then rebuilds the
 * children from a TagEntity list, with one inflated chip per usable label.
 */
package com.calrifen.live.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.calrifen.live.R;
import com.calrifen.live.entity.login.TagEntity;
import com.calrifen.live.util.ResUtil;
import com.calrifen.live.util.StringUtils;

import java.util.List;

public class TagsListView extends FlexboxLayout {

    public LayoutInflater inflater;

    public TagsListView(Context context) {
        this(context, null);
    }

    public TagsListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagsListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // wrap, row direction, dividers between items only
        setFlexWrap(1);
        setFlexDirection(0);
        setShowDivider(2);
        setDividerDrawable(ResUtil.getDrawable(R.drawable.dr_tags_list_view_divider));

        inflater = LayoutInflater.from(getContext());
    }

    public void setTagsData(List<TagEntity> list) {
        // Clearing first makes each call replace the earlier chips instead of appending to them; a
        // null or empty list leaves the view empty.
        removeAllViews();
        if (list != null && list.size() > 0) {
            for (TagEntity tag : list) {
                String tagText = tag.label;
                // A label that StringUtils.isNotNull rejects gets no chip, so three tags with one
                // empty label give two chips.
                if (StringUtils.isNotNull(tagText)) {
                    // attachToRoot is false so the chip gets this layout's params but is attached
                    // only once, by addView below.
                    View tagView = inflater.inflate(R.layout.layout_tag_info_view, this, false);
                    ((TextView) tagView.findViewById(R.id.tag_tv)).setText(tagText);
                    addView(tagView);
                }
            }
        }
    }

}
