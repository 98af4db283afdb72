/*
 * Abstract binding holder for the personal information page: a subclass constructor passes the
 * inflated root and the tag titles, tag editors, visitor list, text views and layouts, and this
 * constructor stores them in final fields. The view model is a mutable field that starts null, and
 * no binding logic lives in this class.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.calrifen.live.module.usercenter.vm.UserMessagePageViewModel;
import com.calrifen.live.ui.view.EditUserTagsView;
import com.calrifen.live.ui.view.TagTitleView;
import com.calrifen.live.ui.view.VisitListView;

/**
 * [个人信息 界面]
 */
public abstract class UserMessagePageBinding extends ViewDataBinding {
    public final TagTitleView tagTitle1;
    public final TagTitleView tagTitle2;
    public final EditUserTagsView tagsView4;
    public final EditUserTagsView tagsView5;
    public final TagTitleView tagTitle3;
    public final EditUserTagsView tagsView1;
    public final EditUserTagsView tagsView2;
    public final EditUserTagsView tagsView3;
    public final EditUserTagsView tagsView6;
    /** [访客 信息] */
    public final VisitListView visitList;
    public final TagTitleView tagTitle4;
    public final TextView emptyText;
    public final View lineView;
    public final EditUserTagsView tagsView7;
    public final LinearLayout contentLayout;
    public final TextView contentText;
    public final LinearLayout footerLayout;
    public final TextView footerText;
    /** [主体 滚动容器] */
    public final NestedScrollView scrollContainer;
    /**
     * Not set by this constructor, so it stays null until assigned.
     */
    public UserMessagePageViewModel mViewModel;

    /**
     * Most fields take the parameter of the same name, but footerLayout is filled from
     * scrollLinear and contentText from contentText2; a subclass must pass views in exactly this
     * positional order, since many adjacent parameters share a type and a swap would still
     * compile.
     */
    public UserMessagePageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditUserTagsView tagsView1
        , TagTitleView tagTitle1
        , EditUserTagsView tagsView2
        , TagTitleView tagTitle2
        , LinearLayout footerLayout
        , EditUserTagsView tagsView3
        , EditUserTagsView tagsView4
        , EditUserTagsView tagsView5
        , EditUserTagsView tagsView6
        , VisitListView visitList
        , TagTitleView tagTitle3
        , NestedScrollView scrollContainer
        , TextView contentText
        , TextView emptyText
        , View divider
        , View topLine
        , View lineView
        , EditUserTagsView tagsView7
        , TagTitleView tagTitle4
        , LinearLayout contentLayout
        , TextView footerText
        , LinearLayout scrollLinear
        , TextView contentText2
    ) {
        // The local field count sizes the base class's observer slots for observable expressions.
        super(_bindingComponent, _root, _localFieldCount);
        this.tagsView1 = tagsView1;
        this.tagTitle1 = tagTitle1;
        this.tagsView2 = tagsView2;
        this.tagTitle2 = tagTitle2;
        this.tagsView3 = tagsView3;
        this.tagsView4 = tagsView4;
        this.tagsView5 = tagsView5;
        this.tagsView6 = tagsView6;
        this.visitList = visitList;
        this.tagTitle3 = tagTitle3;
        this.scrollContainer = scrollContainer;
        this.emptyText = emptyText;
        this.lineView = lineView;
        this.tagsView7 = tagsView7;
        this.tagTitle4 = tagTitle4;
        this.contentLayout = contentLayout;
        this.footerText = footerText;
        this.footerLayout = scrollLinear;
        this.contentText = contentText2;
    }
}
