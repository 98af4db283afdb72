/*
 * Shows a ranking list in one of two visual styles, picked by the "type" argument, with the top
 * three entries drawn in a header and the rest as list rows. initView sets up styling, the header,
 * pull-to-refresh and the tab indicator, and creates the adapter that initViewObservable then
 * uses, so initView must run first. initViewObservable wires view-model LiveData to observer
 * objects and loads tab 1. Every rendering and navigation path reads the shared rankingEnabled
 * switch: when it is off, energy values and tags stay hidden and user details cannot be opened.
 */
package com.calrifen.live.module.find.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.calrifen.live.R;
import com.calrifen.live.entity.common.FunctionEnableEntity;
import com.calrifen.live.entity.find.RankResponse;
import com.calrifen.live.module.find.vm.RankingPageViewModel;
import com.calrifen.live.module.usercenter.ui.UserMessageDetailFragment;
import com.calrifen.live.util.ImageUtil;
import com.calrifen.live.util.ResUtil;
import com.calrifen.live.util.StringUtils;
import com.calrifen.live.util.UserMananger;

import app.live.fragment.BaseMvvmFragment;
import app.databinding.RankingPageBinding;
import app.databinding.BaseRankItemBinding;
import app.databinding.AbstractRankTopThreeBinding;
import app.find.listeners.RankingPageRefreshListener;
import app.find.listeners.RankingPageNavigatorAdapter;
import app.find.listeners.RankingPageRankObserver;
import app.find.listeners.RankingPageLoadingObserver;
import app.find.listeners.RankListObserver;
import app.find.listeners.RankFirstItemObserver;
import app.find.listeners.RankSecondItemObserver;
import app.find.listeners.RankThirdItemObserver;
import app.find.listeners.RankItemClickListener;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import e.z.a.g.adapter.BaseDataBindingAdapter;

public class RankingPageFragment extends BaseMvvmFragment<RankingPageBinding, RankingPageViewModel>
    implements View.OnClickListener {

  /**
   * Tag icon and accent colour resource chosen once in initView from rankType, then reused by both
   * the header and every list row.
   */
  public int tagIconRes;
  public int accentColorRes;
  /**
   * Header view holding the top three; it is built in initView and added to the adapter rather
   * than being part of the fragment layout.
   */
  public AbstractRankTopThreeBinding headBinding;
  // 2 使用 fh 样式，其余使用 ml 样式
  public int rankType;

  /**
   * Created with the field so the initial selection can be set before the navigator is attached in
   * initView.
   */
  public FragmentContainerHelper indicatorHelper = new FragmentContainerHelper();

  // 榜单开关，false 时不显示能量值与标签，也不能打开用户详情
  public boolean rankingEnabled = false;
  /**
   * 当前选中的榜单标签
   */
  public int mTag;
  /**
   * Created in initView; initViewObservable and getRankAdapter both assume it already exists.
   */
  public RankingAdapter adapter;

  @Override
  public boolean supportUmPageStatistics() {
    return false;
  }

  @Override
  public boolean isSetImmersion() {
    return false;
  }

  @Override
  public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return R.layout.fragment_ranking_page_fragment;
  }

  @Override
  public void initView() {
    // The switch is on only when a config has been loaded and its status is exactly 0; a missing
    // config leaves it off.
    FunctionEnableEntity functionConfig = UserMananger.sFunctionEnableSetting.getValue();
    if(functionConfig != null && functionConfig.rankingListStatus == 0){
      rankingEnabled = true;
    }

    // getArguments() must be non-null here; without a "type" key the value is 0, which takes the
    // ml branch.
    rankType = getArguments().getInt("type", 0);
    adapter = new RankingAdapter();
    mBinding.recyclerView.setAdapter(adapter);
    mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

    mBinding.refreshLayout.setRefreshHeader(new MaterialHeader(getActivity(), null));
    mBinding.refreshLayout.setOnRefreshListener(new RankingPageRefreshListener(this));

    int emptySeatImgId;
    // Inflated against the RecyclerView for layout params but not attached, because the adapter
    // adds it as a header below.
    headBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.head_rank_list, mBinding.recyclerView, false);
    if (rankType == 2) {
      headBinding.topBackground.setBackgroundResource(R.drawable.bg_rank_top_fh);
      mBinding.topBackground.setBackgroundResource(R.drawable.bg_rank_top_fh);
      mBinding.indicator.setBackgroundResource(R.drawable.bg_rank_tag_layout_fh);
      headBinding.seatIcon.setImageResource(R.mipmap.bg_rank_seat);

      accentColorRes = R.color.rank_fh_val;
      tagIconRes = R.mipmap.ic_tag_fh;
      emptySeatImgId = R.mipmap.ic_rank_empty_seat_fh;
    } else {
      headBinding.topBackground.setBackgroundResource(R.drawable.bg_rank_top_ml);
      mBinding.topBackground.setBackgroundResource(R.drawable.bg_rank_top_ml);
      mBinding.indicator.setBackgroundResource(R.drawable.bg_rank_tag_layout_ml);
      headBinding.seatIcon.setImageResource(R.mipmap.bg_rank_seat_ml);

      accentColorRes = R.color.rank_ml_val;
      tagIconRes = R.mipmap.ic_tag_ml;
      emptySeatImgId = R.mipmap.ic_rank_empty_seat_ml;

      // The self-rank area is only hidden in this branch; for type 2 it keeps whatever visibility
      // the layout gives it.
      mBinding.selfRankLayout.setVisibility(View.GONE);
    }

    headBinding.firstIntimate.setTextColor(ResUtil.getColor(accentColorRes));
    headBinding.secondIntimate.setTextColor(ResUtil.getColor(accentColorRes));
    headBinding.thirdIntimate.setTextColor(ResUtil.getColor(accentColorRes));
    headBinding.firstBadge.setImageResource(tagIconRes);
    headBinding.secondBadge.setImageResource(tagIconRes);
    headBinding.thirdBadge.setImageResource(tagIconRes);
    // Every seat starts as an empty-seat picture until the rank observers supply entries.
    headBinding.firstAvatar.setImageResource(emptySeatImgId);
    headBinding.secondAvatar.setImageResource(emptySeatImgId);
    headBinding.thirdAvatar.setImageResource(emptySeatImgId);
    adapter.addHeaderView(headBinding.getRoot());

    headBinding.firstAvatar.setOnClickListener(this);
    headBinding.secondAvatar.setOnClickListener(this);
    headBinding.thirdAvatar.setOnClickListener(this);

    MagicIndicator magicIndicator = mBinding.indicator;
    // Marks position 0 as selected before the navigator exists, so the indicator opens on its
    // first item.
    indicatorHelper.handlePageSelected(0, true);
    CommonNavigator commonNavigator = new CommonNavigator(getActivity());
    commonNavigator.setAdapter(new RankingPageNavigatorAdapter(this));
    magicIndicator.setNavigator(commonNavigator);
    indicatorHelper.attachMagicIndicator(magicIndicator);

  }

  @Override
  public void initViewObservable() {
    mViewModel.userInfo.observe(this, new RankingPageRankObserver(this));
    mViewModel.loading.observe(this, new RankingPageLoadingObserver(this));
    mViewModel.rankList.observe(this, new RankListObserver(this));
    mViewModel.firstRank.observe(this, new RankFirstItemObserver(this));
    mViewModel.secondRank.observe(this, new RankSecondItemObserver(this));
    mViewModel.thirdRank.observe(this, new RankThirdItemObserver(this));
    adapter.setOnItemClickListener(new RankItemClickListener(this));

    // Runs after all observers are registered so the first load's results are delivered to them.
    switchTab(1);
  }

  /**
   * 切换榜单并重新加载
   *
   * @param tab 榜单标签
   */
  public void switchTab(int tab) {
    // mTag is stored before loading so code elsewhere can read the active tag; the scroll brings
    // the header back into view for the new list.
    mTag = tab;
    mBinding.recyclerView.smoothScrollToPosition(0);
    mViewModel.loadRankList(mTag, false);
  }

  @Override
  public void onClick(View v) {
    // Each top-three avatar maps to the matching LiveData value read at click time, so a click
    // before data arrives passes null and is ignored.
    switch (v.getId()){
      case R.id.top_3_user_avatar:
        openUserDetail(mViewModel.thirdRank.getValue());
        break;
      case R.id.top_2_user_avatar:
        openUserDetail(mViewModel.secondRank.getValue());
        break;
      case R.id.top_1_user_avatar:
        openUserDetail(mViewModel.firstRank.getValue());
        break;
    }
  }

  /**
   * [打开用户详情] Method
   *
   * @param rankEntity 榜单条目
   */
  public void openUserDetail(RankResponse.RankEntity rankEntity){
    if(rankEntity == null){
      return;
    }
    // A userId of -1 marks an empty seat, which has no user to open.
    if(rankEntity.userId == -1L){
      return;
    }
    // Checked after the entry checks; any of the three guards alone stops navigation.
    if(!rankingEnabled){
      return;
    }
    Bundle bundle = new Bundle();
    bundle.putLong("user_id", rankEntity.userId);
    startContainerActivity(UserMessageDetailFragment.class, bundle);
  }

  /**
   * Binds list rows beyond the header; text content comes from the item layout's data binding,
   * while this class only applies style and the ranking switch.
   */
  public class RankingAdapter extends BaseDataBindingAdapter {
    public RankingAdapter() {
      super(R.layout.item_rank_list);
    }

    @Override
    public void bindItem(BaseDataBindingHolder helper, ViewDataBinding binding, Object item) {
      BaseRankItemBinding itemBinding;
      itemBinding = (BaseRankItemBinding) binding;
      RankResponse.RankEntity rankEntity = (RankResponse.RankEntity)item;
      itemBinding.tagImage.setImageResource(tagIconRes);
      itemBinding.energyText.setTextColor(ResUtil.getColor(accentColorRes));
      // VIP users get the VIP text colour; all others get the regular first-text colour.
      itemBinding.nickText.setTextColor(ResUtil.getColor(rankEntity.isVip()?R.color.vip_text_color:R.color.first_text_color));
      itemBinding.energyText.setVisibility(rankingEnabled?View.VISIBLE:View.GONE);
      itemBinding.tagImage.setVisibility(rankingEnabled?View.VISIBLE:View.GONE);
    }
  }

  /**
   * [绑定榜单前三名] Method
   *
   * @param avatarView ImageView 必须
   * @param nickText TextView 必须
   * @param energyText TextView 必须
   * @param tag View 必须
   * @param item RankResponse.RankEntity
   */
  public void bindTopRankItem(ImageView avatarView, TextView nickText, TextView energyText,
      View tag, RankResponse.RankEntity item) {
    // Null and userId -1 are handled alike, so a placeholder entry renders as an empty seat with a
    // white blank name and a hidden tag.
    if (item == null || item.userId == -1L) {
      int emptySeatImgId = rankType == 2 ? R.mipmap.ic_rank_empty_seat_fh
          : R.mipmap.ic_rank_empty_seat_ml;
      avatarView.setImageResource(emptySeatImgId);
      nickText.setText("");
      nickText.setTextColor(ResUtil.getColor(R.color.white));
      tag.setVisibility(View.GONE);
    } else {
      nickText.setTextColor(ResUtil.getColor(item.isVip()?R.color.vip_text_color:R.color.white));
      //加载头像
      ImageUtil.loadAvatar(avatarView, item.headPic);
      nickText.setText(StringUtils.getNotNullString(item.nick));
      // A missing energy value shows as "0" rather than empty text.
      energyText.setText(StringUtils.getNotNullString(item.energy, "0"));
      tag.setVisibility(View.VISIBLE);
    }
    //如果开关关闭就不显示
    if(!rankingEnabled){
      tag.setVisibility(View.GONE);
    }
  }

    public static AbstractRankTopThreeBinding getHeadBinding(RankingPageFragment fragment) {
        return fragment.headBinding;
    }

    public static RankingAdapter getRankAdapter(RankingPageFragment fragment) {
        return fragment.adapter;
    }
}
