/*
 * Profile-edit row for user tags, built from its own layout with an icon, hint text and arrow from
 * XML attributes. It shows the hint when there are no tags and a TagsListView otherwise.
 */
package com.calrifen.live.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.calrifen.live.R;
import com.calrifen.live.entity.login.TagEntity;
import com.calrifen.live.util.StringUtils;

import app.binding.CustomViewStyles;

import java.util.List;

public class EditUserTagsView extends FrameLayout {
    public ImageView icon;
    public TextView hintView;
    public TagsListView tagsListView;
    public View arrowView;

    public EditUserTagsView(Context context) {
        this(context, null, 0);
    }

    public EditUserTagsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EditUserTagsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.layout_edit_user_tags_view, this, true);
        tagsListView = findViewById(R.id.tags_list_view);
        icon = findViewById(R.id.ic);
        hintView = findViewById(R.id.hint);
        arrowView = findViewById(R.id.arrow);
        TypedArray a = context.obtainStyledAttributes(attrs, CustomViewStyles.Styleable.EditUserTagsView);
        String hint = a.getString(0);
        // Index 0 is the hint and index 1 the icon; -1 means no icon attribute, so setIcon is
        // skipped and the layout's own image stays.
        int iconRes = a.getResourceId(1, -1);
        a.recycle();
        if (iconRes != -1) {
            setIcon(iconRes);
        }
        setHint(hint);
    }

    public void setData(List<TagEntity> entities) {
        // Null and empty lists count the same: either one shows the hint and hides the tag list.
        boolean isEmpty = entities == null || entities.size() == 0;
        hintView.setVisibility(isEmpty ? VISIBLE : GONE);
        tagsListView.setVisibility(isEmpty ? GONE : VISIBLE);
        // The list is passed on even when it is null or empty, so the hidden TagsListView receives
        // it as given.
        tagsListView.setTagsData(entities);
    }

    public void setIcon(int icon) {
        // Writes straight to the image view with no -1 check, unlike the constructor path.
        this.icon.setImageResource(icon);
    }

    public void setHint(String hint) {
        hintView.setText(StringUtils.getNotNullString(hint));
    }

    public void setArrowVisible(boolean visible) {
        arrowView.setVisibility(visible ? VISIBLE : GONE);
    }
}
