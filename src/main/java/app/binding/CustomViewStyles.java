/*
 * Gathers the attribute-set arrays of the app's custom views under one class, each field referring
 * to the same array object as its R.styleable entry.
 */
package app.binding;

import com.calrifen.live.R;

/**
 * Attribute sets of the app's own views (declared in res/values/attrs.xml); each view reads its
 * attributes by index.
 */
public class CustomViewStyles {

    /**
     * Pass one of these to obtainStyledAttributes; the returned values follow that array's order.
     */
    public static class Styleable {
        public static final int[] SexAgeTagView = R.styleable.SexAgeTagView;
        public static final int[] ItemView = R.styleable.ItemView;
        public static final int[] RatioImageView = R.styleable.RatioImageView;
        public static final int[] FieldTagView = R.styleable.FieldTagView;
        public static final int[] EditUserTagsView = R.styleable.EditUserTagsView;
        public static final int[] TitleView = R.styleable.TitleView;
        public static final int[] TagTitleView = R.styleable.TagTitleView;
        public static final int[] ChatBtn = R.styleable.ChatBtn;
        public static final int[] HomeTabView = R.styleable.HomeTabView;
        public static final int[] EditBaseInfoSelectView = R.styleable.EditBaseInfoSelectView;
        public static final int[] CountDownTextView = R.styleable.CountDownTextView;
    }

    /**
     * Kept apart from Styleable but read the same way.
     */
    public static class StyleableIds {
        public static final int[] BaseNineGridLayout = R.styleable.BaseNineGridLayout;
    }
}
