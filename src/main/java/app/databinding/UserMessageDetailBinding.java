/*
 * Abstract holder for a user profile detail layout. It covers the app bar, banner, tabs and view
 * pager, a photo list, the name, id, signature and tag views, the follow section and the bottom
 * action bar, plus a UserMessageDetailViewModel. A concrete binding passes the mapped views in the
 * constructor's parameter order, and this class keeps them as public final fields that callers
 * read directly. The gift button is looked up by id on the root during construction.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;
import com.calrifen.live.R;
import com.calrifen.live.module.usercenter.vm.UserMessageDetailViewModel;
import com.calrifen.live.ui.view.GuideVideoChatView;
import com.calrifen.live.ui.view.LevelTagView;
import com.calrifen.live.ui.view.SexAgeTagView;
import com.calrifen.live.ui.view.TitleView;

public abstract class UserMessageDetailBinding extends ViewDataBinding {
	public final AppBarLayout appBarLayout;
	public final Banner banner;
	public final ImageView chatIcon;
	public final ConstraintLayout contentLayout;
	public final LinearLayout followLayout;
	public final TextView followText;
	public final ImageView genderIcon;
	public final GuideVideoChatView guideVideoChatView;
	public final ImageView giftIcon;
	public final TextView idText;
	public final LinearLayout infoLayout;
	public final LevelTagView levelTag;
	public final ImageView moreIcon;
	public final TextView nameText;
	public final RecyclerView photoRecyclerView;
	public final LinearLayout photoLayout;
	public final ImageView remarkIcon;
	public final ImageView reportIcon;
	public final RelativeLayout bottomLayout;
	public final ImageView shareIcon;
	public final SexAgeTagView sexAgeTag;
	public final TextView signText;
	public final TabLayout tabLayout;
	public final TitleView titleView;
	public final ImageView topImage;
	public final ImageView vipIcon;
	public final ViewPager viewPager;
	/** The bottom bar's gift button (id gift_btn); it has no slot in the bindings array. */
	public final ImageView giftButton;

	/**
	 * Bound view-model variable; it stays null until a concrete binding assigns it.
	 */
	public UserMessageDetailViewModel mViewModel;

	/**
	 * Views arrive in this parameter order and not in field order. spacerView and spacerView2 hold
	 * their places in that order but are not kept as fields.
	 */
	public UserMessageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
		, AppBarLayout appBarLayout
		, Banner banner
		, ImageView topImage
		, ImageView genderIcon
		, ImageView moreIcon
		, GuideVideoChatView guideVideoChatView
		, ImageView remarkIcon
		, TextView nameText
		, LevelTagView levelTag
		, LinearLayout followLayout
		, TextView followText
		, LinearLayout photoLayout
		, LinearLayout infoLayout
		, TextView idText
		, ImageView vipIcon
		, SexAgeTagView sexAgeTag
		, TabLayout tabLayout
		, RecyclerView photoRecyclerView
		, TitleView titleView
		, ImageView chatIcon
		, ImageView giftIcon
		, View spacerView
		, RelativeLayout bottomLayout
		, View spacerView2
		, ConstraintLayout contentLayout
		, TextView signText
		, ImageView shareIcon
		, ImageView reportIcon
		, ViewPager viewPager
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.appBarLayout = appBarLayout;
		this.banner = banner;
		this.topImage = topImage;
		this.genderIcon = genderIcon;
		this.moreIcon = moreIcon;
		this.guideVideoChatView = guideVideoChatView;
		this.remarkIcon = remarkIcon;
		this.nameText = nameText;
		this.levelTag = levelTag;
		this.followLayout = followLayout;
		this.followText = followText;
		this.photoLayout = photoLayout;
		this.infoLayout = infoLayout;
		this.idText = idText;
		this.vipIcon = vipIcon;
		this.sexAgeTag = sexAgeTag;
		this.tabLayout = tabLayout;
		this.photoRecyclerView = photoRecyclerView;
		this.titleView = titleView;
		this.chatIcon = chatIcon;
		this.giftIcon = giftIcon;
		this.bottomLayout = bottomLayout;
		this.contentLayout = contentLayout;
		this.signText = signText;
		this.shareIcon = shareIcon;
		this.reportIcon = reportIcon;
		this.viewPager = viewPager;
		// Runs after super, when _root is already the inflated tree. findViewById searches the
		// tree under _root, so giftButton is null if the layout has no gift_btn view.
		this.giftButton = _root.findViewById(R.id.gift_btn);
	}
}
