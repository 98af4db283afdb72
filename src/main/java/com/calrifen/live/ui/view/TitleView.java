/*
 * Builds a header bar from one inflated layout with a title, a back icon or left text, a right
 * text and icon, and a split line. The constructor reads styled attributes for the first text, the
 * icon and back-button visibility, and the public setters change them later. Clicks on the back
 * icon or left text call the listener host's finish, and clicks on the right icon or right text
 * call its onRightClick.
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
import com.calrifen.live.util.ResUtil;
import com.calrifen.live.util.StringUtils;

import app.binding.CustomViewStyles;
import app.live.fragment.TitleClickListener;
import app.live.notice.NoticeCallbackMarker;

public class TitleView extends FrameLayout implements View.OnClickListener, NoticeCallbackMarker {

    public interface TitleEventListener {
    }

    public TextView title;
    public ImageView icBack;
    public TextView rightText;
    public ImageView rightIcon;
    public TextView leftText;
    public View splitLine;
    /**
     * Read from attribute 4 with a default of true. It controls whether the left text is shown
     * and, when there is no left text, the back icon.
     */
    public boolean backButtonEnabled;

    /**
     * Null until setEventListener is called, and clicks are ignored while it is null.
     */
    public TitleEventListener eventListener;

    public TitleView(Context context) {
        this(context, null);
    }

    public TitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The two-argument inflate attaches the layout to this view, so the findViewById calls
        // below can find its children.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_title_view, this);

        title = (TextView) findViewById(R.id.title);
        icBack = (ImageView) findViewById(R.id.ic_back);
        rightText = (TextView) findViewById(R.id.right_tv);
        leftText = (TextView) findViewById(R.id.left_tv);
        rightIcon = (ImageView) findViewById(R.id.right_iv);
        splitLine = findViewById(R.id.split_line);

        icBack.setOnClickListener(this);
        leftText.setOnClickListener(this);
        rightText.setOnClickListener(this);
        rightIcon.setOnClickListener(this);

        // attribute indices: 0 left text, 1 right icon, 2 right text, 4 back button enabled, 5 title
        TypedArray tArray = context.obtainStyledAttributes(attrs, CustomViewStyles.Styleable.TitleView);
        String titleText = tArray.getString(5);
        String rightTextR = tArray.getString(2);
        // An unset icon gives -1, which setRightIcon skips, so the layout's own icon stays.
        int rightIconR = tArray.getResourceId(1, -1);
        // This local String hides the leftText field until the constructor ends; setLeftText below
        // still updates the field's TextView.
        String leftText = tArray.getString(0);
        backButtonEnabled = tArray.getBoolean(4, true);
        tArray.recycle();

        // backButtonEnabled is read before these calls because setLeftText and the else branch
        // depend on it. For example, with no left text and the attribute false, the back icon is
        // hidden.
        setTitle(titleText);
        setRightText(rightTextR);
        setRightIcon(rightIconR);
        if (StringUtils.isNotNull(leftText)) {
            setLeftText(leftText);
        } else {
            icBack.setVisibility(backButtonEnabled ? VISIBLE : GONE);
        }
    }

    public TextView getTitle() {
        return title;
    }

    public TextView getRightTextView() {
        return rightText;
    }

    public TextView getLeftTextView() {
        return leftText;
    }

    public ImageView getIcBack() {
        return icBack;
    }

    public void setEventListener(TitleEventListener eventListener) {
        this.eventListener = eventListener;
    }

    public void setTitle(String message) {
        this.title.setText(StringUtils.getNotNullString(message));
    }

    public void setTitleColor(int color) {
        title.setTextColor(ResUtil.getColor(color));
    }

    private void setRightText(String message) {
        this.rightText.setText(StringUtils.getNotNullString(message));
    }

    public void setRightIcon(int resId) {
        if (resId == -1) return;
        rightIcon.setImageResource(resId);
    }

    public void setRightTextColor(int color) {
        rightText.setTextColor(ResUtil.getColor(color));
    }

    private void setLeftText(String message) {
        if (StringUtils.isNotNull(message)) {
            this.leftText.setText(message);
            leftText.setVisibility(backButtonEnabled ? VISIBLE : GONE);
            // Once left text is set, the back icon is hidden and the text takes its place.
            icBack.setVisibility(GONE);
        } else {
            leftText.setVisibility(backButtonEnabled ? VISIBLE : GONE);
            icBack.setVisibility(VISIBLE);
        }
    }

    public void setSplitLineVisible(boolean flag) {
        if (splitLine != null) splitLine.setVisibility(flag ? VISIBLE : GONE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ic_back:
            case R.id.left_tv:
                // The listener is cast to TitleClickListener to reach host, so any other
                // implementation fails here.
                if (eventListener != null) {
                    ((TitleClickListener) eventListener).host.finish();
                }
                break;
            case R.id.right_iv:
            case R.id.right_tv:
                if (eventListener != null) {
                    ((TitleClickListener) eventListener).host.onRightClick();
                }
                break;
        }
    }
}
