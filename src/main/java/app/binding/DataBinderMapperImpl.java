/*
 * Maps Android layout resource ids and view tag strings to the data binding classes that wrap
 * inflated views. A static SparseIntArray turns each R.layout id into a local number from 1 to
 * 143. The single-view getDataBinder switches on that number, checks that the root view's tag is
 * the exact "layout/<name>_0" string, and builds the matching binding from the given component and
 * view. Numbers 101 to 143 are left to bindFromTag, which that method calls last. getLayoutId
 * works the other way, from a tag string to an R.layout id, through a HashMap filled on first use.
 * Unknown layouts yield null or 0, while a known layout with a missing or different tag raises an
 * exception.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrifen.live.R;

import app.databinding.AccostUserItemBinding;
import app.databinding.AccountLogoffBinding2;
import app.databinding.AccountLogoffStepOneBinding;
import app.databinding.AccountLogoffStepTwoBindingImpl;
import app.databinding.AccountSafeSettingBinding;
import app.databinding.ActionButtonBinding2;
import app.databinding.AnswerInputBinding;
import app.databinding.AutoMatchBindingImpl;
import app.databinding.AutoMatchingBinding;
import app.databinding.AvatarImageBinding;
import app.databinding.AvatarImageBinding2;
import app.databinding.BackTitleBinding;
import app.databinding.BaseTopicListPageBinding;
import app.databinding.BindPhoneBindingImpl;
import app.databinding.BlackListBinding;
import app.databinding.ChargeSettingBinding;
import app.databinding.ChatBinding;
import app.databinding.ChatIncomeBinding;
import app.databinding.CheckItemBinding;
import app.databinding.CheckableTextItemBinding;
import app.databinding.CommonSentenceItemBinding;
import app.databinding.CommunityBinding;
import app.databinding.CommunityTopicItemBinding;
import app.databinding.CommunityTopicItemBinding2;
import app.databinding.CommunityUserBinding;
import app.databinding.CommunityUserItemBinding;
import app.databinding.CommunityUserItemBinding2;
import app.databinding.ConstraintItemBinding;
import app.databinding.ContactPageBinding;
import app.databinding.ContactsUserItemBinding;
import app.databinding.EditContactInfoBinding2;
import app.databinding.EditIntroduceBinding;
import app.databinding.EditLikeUserTagBinding2;
import app.databinding.EditRemarkNameBinding2;
import app.databinding.EditUserBaseMessageBinding;
import app.databinding.EditUserConfigBinding;
import app.databinding.EditUserInfoBinding;
import app.databinding.FaceIdentifiResultBinding;
import app.databinding.FakeVideoChatBindingImpl;
import app.databinding.FindBinding;
import app.databinding.FindPageBinding;
import app.databinding.FindPageBinding2;
import app.databinding.FindUserItemBinding2;
import app.databinding.FindUserItemBinding3;
import app.databinding.ForgotPasswordBinding;
import app.databinding.FrameLayoutBinding;
import app.databinding.GiftIncomeBinding;
import app.databinding.GiftIncomeItemBinding;
import app.databinding.GreetMessageBinding;
import app.databinding.GroupChatBinding;
import app.databinding.GroupChatItemBinding;
import app.databinding.GroupChatListBinding;
import app.databinding.GroupMembersBinding;
import app.databinding.GroupMembersBinding2;
import app.databinding.HomeViewPagerBinding;
import app.databinding.IdentificationBinding;
import app.databinding.IncomeDetailPageBinding;
import app.databinding.IncomeItemBinding;
import app.databinding.IncomeStatisticsBinding;
import app.databinding.IntimateRankItemBinding;
import app.databinding.IntimateStageBinding;
import app.databinding.ListLayoutBinding;
import app.databinding.LoginBinding2;
import app.databinding.LoginSelectSexBindingImpl;
import app.databinding.ManMadeResultBinding;
import app.databinding.MessageListBinding;
import app.databinding.NoticeSettingBinding;
import app.databinding.OtherUserSettingBinding;
import app.databinding.PaymentDetailBinding;
import app.databinding.PaymentItemBinding;
import app.databinding.PayChannelBinding;
import app.databinding.PhoneLoginBinding2;
import app.databinding.PhonePwLoginBinding2;
import app.databinding.PreventionMolestSettingBinding;
import app.databinding.PublishTopicBinding2;
import app.databinding.RankItemBinding;
import app.databinding.RankTopThreeBinding;
import app.databinding.RankingIntimatePageBinding;
import app.databinding.RankingListBinding;
import app.databinding.RankingPageBindingImpl;
import app.databinding.RealNameIdentificationBinding;
import app.databinding.RechargeBinding3;
import app.databinding.RechargeItemBinding;
import app.databinding.RechargeItemBinding2;
import app.databinding.RecommendFriendBinding2;
import app.databinding.RecommendPageBinding;
import app.databinding.RecommendPersonBinding2;
import app.databinding.RecyclerTitleBinding2;
import app.databinding.RefreshEditBinding;
import app.databinding.RefreshListBinding5;
import app.databinding.RegisterBinding;
import app.databinding.ReplenishUserMessageBinding;
import app.databinding.ReportUserBinding;
import app.databinding.ResetPasswordSuccessBinding;
import app.databinding.SayHiItemBinding;
import app.databinding.SayHiItemBindingImpl;
import app.databinding.SayHiSettingBinding;
import app.databinding.SearchUserBindingImpl;
import app.databinding.SecretProtectBinding;
import app.databinding.SeatGridBinding;
import app.databinding.SelectGiftCountBinding;
import app.databinding.SelectLikeGirdTagBinding;
import app.databinding.SelectQABinding;
import app.databinding.SettingBindingImpl;
import app.databinding.SignInBinding2;
import app.databinding.SignInCheckBindingImpl;
import app.databinding.SignInItemBindingImpl;
import app.databinding.StartFaceIdentifyBinding;
import app.databinding.TabsBinding;
import app.databinding.TagItemBinding;
import app.databinding.TagItemBinding2;
import app.databinding.TagTypeBinding;
import app.databinding.TitleRefreshListBinding;
import app.databinding.ToMeetYouBinding;
import app.databinding.ToMeetYouBinding2;
import app.databinding.TopicDetailBinding;
import app.databinding.TopicDetailBinding2;
import app.databinding.TopicDetailCommonBinding;
import app.databinding.TopicListBinding;
import app.databinding.TopicNoticeItemBinding;
import app.databinding.TopicReplyItemBinding;
import app.databinding.TopicReplyItemBinding2;
import app.databinding.UserAvatarItemBinding;
import app.databinding.UserBannerBinding;
import app.databinding.UserCardBinding;
import app.databinding.UserCenterBinding;
import app.databinding.UserDetailContactsBinding;
import app.databinding.UserInfoBinding;
import app.databinding.UserInfoItemBinding;
import app.databinding.UserMessageBinding;
import app.databinding.UserMessageDetailBinding2;
import app.databinding.VideoChatBinding;
import app.databinding.VideoChatMatchBinding;
import app.databinding.VideoMeetBinding;
import app.databinding.VideoMeetDetailBinding2;
import app.databinding.VideoMeetListBinding;
import app.databinding.VideoPlayerBinding;
import app.databinding.VisitQAItemBinding;
import app.databinding.VisitorBinding;
import app.databinding.VisitorListBinding;
import app.databinding.VoiceChatBinding;
import app.databinding.WebFragmentBinding;
import app.databinding.WelcomeScreenBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Carries no instance state. Both lookup tables are static, so every instance gives the same
 * answers, and the tables are filled once when their classes are initialised. The class reads the
 * layouts in three sets: local numbers 1 to 19, 20 to 65 and 66 to 100 are resolved in
 * getDataBinder itself, and 101 to 143 in bindFromTag. Keep that split in mind when a number
 * moves, because a case placed in the wrong block is never reached for its layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a key it does not hold, so 0
   * stands for an unknown layout in every method below. The numbers run from 1 to 143 without gaps
   * and follow the alphabetical order of the layout names. They are private to this class, so
   * renumbering only has to stay consistent with layoutIds and the switch cases here.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;
  private static final int LAYOUT_ACTIVITYWELCOME = 2;
  private static final int LAYOUT_DIALOGACCOST = 3;
  private static final int LAYOUT_DIALOGEDITSAYHI = 4;
  private static final int LAYOUT_DIALOGSELECTPAY = 5;
  private static final int LAYOUT_DIALOGSIGNIN = 6;
  /**
   * Number 7 is the only footer layout. It is resolved in the first switch of getDataBinder,
   * together with the activity and dialog layouts numbered 1 to 6.
   */
  private static final int LAYOUT_FOOTERVIEWADDPIC = 7;
  /**
   * The fragment layouts take numbers 8 to 97. They are spread over all three switches of
   * getDataBinder: 8 to 19 in the first, 20 to 65 in the second and 66 to 97 in the third.
   */
  private static final int LAYOUT_FRAGMENTACCOUNTLOGOFF = 8;
  private static final int LAYOUT_FRAGMENTACCOUNTLOGOFFSTEPONE = 9;
  private static final int LAYOUT_FRAGMENTACCOUNTLOGOFFSTEPTWO = 10;
  private static final int LAYOUT_FRAGMENTACCOUNTSAFESETTING = 11;
  private static final int LAYOUT_FRAGMENTANSWER = 12;
  private static final int LAYOUT_FRAGMENTAUTOMATCH = 13;
  private static final int LAYOUT_FRAGMENTBASELOADRVLIST = 14;
  private static final int LAYOUT_FRAGMENTBASEPAGER = 15;
  private static final int LAYOUT_FRAGMENTBINDPHONE = 16;
  private static final int LAYOUT_FRAGMENTBLACKLIST = 17;
  private static final int LAYOUT_FRAGMENTCHARGESETTING = 18;
  private static final int LAYOUT_FRAGMENTCHAT = 19;
  /**
   * Number 20 is the first value the first switch does not handle. A layout numbered 20 or higher
   * passes that switch unmatched and is picked up by the second block.
   */
  private static final int LAYOUT_FRAGMENTCOMMONRVLIST = 20;
  private static final int LAYOUT_FRAGMENTCOMMUNITYLISTPAGE = 21;
  private static final int LAYOUT_FRAGMENTCOMMUNITYPAGE = 22;
  private static final int LAYOUT_FRAGMENTCONTACT = 23;
  private static final int LAYOUT_FRAGMENTCONTACTEDIT = 24;
  private static final int LAYOUT_FRAGMENTCONTACTLIST = 25;
  private static final int LAYOUT_FRAGMENTEDITINTRODUCE = 26;
  private static final int LAYOUT_FRAGMENTEDITLIKEUSERTAG = 27;
  private static final int LAYOUT_FRAGMENTEDITREMARKNAME = 28;
  private static final int LAYOUT_FRAGMENTEDITUSERBASEMESSAGE = 29;
  private static final int LAYOUT_FRAGMENTEDITUSERCONFIG = 30;
  private static final int LAYOUT_FRAGMENTEDITUSERINFO = 31;
  private static final int LAYOUT_FRAGMENTEMPTYREQUESTAUTOMATCHING = 32;
  private static final int LAYOUT_FRAGMENTFACEIDENTIFIRESULT = 33;
  private static final int LAYOUT_FRAGMENTFAKEVIDEOCHAT = 34;
  private static final int LAYOUT_FRAGMENTFINDLISTPAGE = 35;
  private static final int LAYOUT_FRAGMENTFINDPAGE = 36;
  private static final int LAYOUT_FRAGMENTGFRECOMMEND = 37;
  private static final int LAYOUT_FRAGMENTGIFTINCOMELIST = 38;
  private static final int LAYOUT_FRAGMENTGROUPCHAT = 39;
  private static final int LAYOUT_FRAGMENTGROUPCHATLIST = 40;
  private static final int LAYOUT_FRAGMENTGROUPMEMBERPAGE = 41;
  private static final int LAYOUT_FRAGMENTGROUPMEMBERS = 42;
  private static final int LAYOUT_FRAGMENTHOME = 43;
  private static final int LAYOUT_FRAGMENTIDENTIFICATION = 44;
  private static final int LAYOUT_FRAGMENTINCOMESTATISTICS = 45;
  private static final int LAYOUT_FRAGMENTINCOMESTATISTICSDETAIL = 46;
  private static final int LAYOUT_FRAGMENTLOGIN = 47;
  private static final int LAYOUT_FRAGMENTLOGINFORGOTPASSWORD = 48;
  private static final int LAYOUT_FRAGMENTLOGINPHONE = 49;
  private static final int LAYOUT_FRAGMENTLOGINPHONEPW = 50;
  private static final int LAYOUT_FRAGMENTLOGINREGISTER = 51;
  private static final int LAYOUT_FRAGMENTLOGINREPLENISHUSERMESSAGE = 52;
  private static final int LAYOUT_FRAGMENTLOGINRETSETPASSWORDSUCCESS = 53;
  private static final int LAYOUT_FRAGMENTLOGINSELECTSEXTYPE = 54;
  private static final int LAYOUT_FRAGMENTMANMADERESULT = 55;
  private static final int LAYOUT_FRAGMENTMESSAGEOHTHERUSERSETTING = 56;
  private static final int LAYOUT_FRAGMENTMESSAGEPAGE = 57;
  private static final int LAYOUT_FRAGMENTNOTICESETTING = 58;
  private static final int LAYOUT_FRAGMENTPAGETOPICREPLYLIST = 59;
  private static final int LAYOUT_FRAGMENTPAYMENTDETAIL = 60;
  private static final int LAYOUT_FRAGMENTPAYMENTDETAILPAGE = 61;
  private static final int LAYOUT_FRAGMENTPREVENTIONMOLESTSETTING = 62;
  private static final int LAYOUT_FRAGMENTPUBLISHTOPIC = 63;
  private static final int LAYOUT_FRAGMENTRANKINGINTIMATEPAGE = 64;
  private static final int LAYOUT_FRAGMENTRANKINGLIST = 65;
  /**
   * Number 66 opens the third switch of getDataBinder. That switch also takes the two head layouts
   * and item_add_pic, up to number 100.
   */
  private static final int LAYOUT_FRAGMENTRANKINGPAGEFRAGMENT = 66;
  private static final int LAYOUT_FRAGMENTREALNAMEIDENTIFICATION = 67;
  private static final int LAYOUT_FRAGMENTRECHARGE = 68;
  private static final int LAYOUT_FRAGMENTRECHARGESUCCESS = 69;
  private static final int LAYOUT_FRAGMENTRECOMMENDFRIEND = 70;
  private static final int LAYOUT_FRAGMENTRECOMMENDPERSON = 71;
  private static final int LAYOUT_FRAGMENTREPORTUSER = 72;
  private static final int LAYOUT_FRAGMENTSAYHISETTING = 73;
  private static final int LAYOUT_FRAGMENTSEARCHUSER = 74;
  private static final int LAYOUT_FRAGMENTSECRETPROTECT = 75;
  private static final int LAYOUT_FRAGMENTSELECTLIKEGRIDTAG = 76;
  private static final int LAYOUT_FRAGMENTSELECTQA = 77;
  private static final int LAYOUT_FRAGMENTSETTING = 78;
  private static final int LAYOUT_FRAGMENTSTARTFACEIDENTIFI = 79;
  private static final int LAYOUT_FRAGMENTTOMEETYOU = 80;
  private static final int LAYOUT_FRAGMENTTOPICDETAILCOMMONLIST = 81;
  private static final int LAYOUT_FRAGMENTTOPICDETAILFRAGMENT = 82;
  private static final int LAYOUT_FRAGMENTTOPICLIST = 83;
  private static final int LAYOUT_FRAGMENTTOPICLISTPAGE = 84;
  private static final int LAYOUT_FRAGMENTUSERCENTERPAGE = 85;
  private static final int LAYOUT_FRAGMENTUSERDETAILCONTACTSPAGE = 86;
  private static final int LAYOUT_FRAGMENTUSERMESSAGEDETAIL = 87;
  private static final int LAYOUT_FRAGMENTUSERMESSAGEPAGE = 88;
  private static final int LAYOUT_FRAGMENTVIDEOCHAT = 89;
  private static final int LAYOUT_FRAGMENTVIDEOCHATMATCH = 90;
  private static final int LAYOUT_FRAGMENTVIDEOMEET = 91;
  private static final int LAYOUT_FRAGMENTVIDEOMEETDETAIL = 92;
  private static final int LAYOUT_FRAGMENTVIDEOPLAYER = 93;
  private static final int LAYOUT_FRAGMENTVISITOR = 94;
  private static final int LAYOUT_FRAGMENTVISITORLIST = 95;
  private static final int LAYOUT_FRAGMENTVOICECHAT = 96;
  private static final int LAYOUT_FRAGMENTWEB = 97;
  /**
   * The head layouts, 98 and 99, are resolved in the third switch, just before item_add_pic (100),
   * which is the last number handled inside getDataBinder.
   */
  private static final int LAYOUT_HEADRANKINTIMATEVIEW = 98;
  private static final int LAYOUT_HEADRANKLIST = 99;
  private static final int LAYOUT_ITEMADDPIC = 100;
  /**
   * Number 101 is the first value that all three switches of getDataBinder pass over. Every number
   * from here to 143 is resolved only by bindFromTag.
   */
  private static final int LAYOUT_ITEMBLACKLIST = 101;
  private static final int LAYOUT_ITEMCHATINCOMELIST = 102;
  private static final int LAYOUT_ITEMCHATEDUSER = 103;
  private static final int LAYOUT_ITEMCOMMONSENTENCE = 104;
  private static final int LAYOUT_ITEMCOMMONTOPICREPORT = 105;
  private static final int LAYOUT_ITEMCOMMUNITYBANNER = 106;
  private static final int LAYOUT_ITEMCOMMUNITYTOPIC = 107;
  private static final int LAYOUT_ITEMCOMMUNITYUSER = 108;
  private static final int LAYOUT_ITEMCONTACTLIST = 109;
  private static final int LAYOUT_ITEMDIALOGACCOST = 110;
  private static final int LAYOUT_ITEMDIALOGTOPICREPLY = 111;
  private static final int LAYOUT_ITEMEDITLIKETAG = 112;
  private static final int LAYOUT_ITEMEDITUSERCOFIG = 113;
  private static final int LAYOUT_ITEMFINDUSER = 114;
  private static final int LAYOUT_ITEMFINDUSERNEW = 115;
  private static final int LAYOUT_ITEMGIFTINCOME = 116;
  private static final int LAYOUT_ITEMGROUPCHAT = 117;
  private static final int LAYOUT_ITEMGROUPMEMBER = 118;
  private static final int LAYOUT_ITEMINCOMMESTATISTICS = 119;
  private static final int LAYOUT_ITEMPAYMENTDETAIL = 120;
  private static final int LAYOUT_ITEMRANKINTIMATE = 121;
  private static final int LAYOUT_ITEMRANKLIST = 122;
  private static final int LAYOUT_ITEMRECHARGE = 123;
  private static final int LAYOUT_ITEMRECOMMENDLIST = 124;
  private static final int LAYOUT_ITEMREPORTUSER = 125;
  private static final int LAYOUT_ITEMSAYHI = 126;
  private static final int LAYOUT_ITEMSAYHISETTING = 127;
  private static final int LAYOUT_ITEMSELECTGIFTCOUNT = 128;
  private static final int LAYOUT_ITEMSELECTLIKETAG = 129;
  private static final int LAYOUT_ITEMSELECTQA = 130;
  private static final int LAYOUT_ITEMSIGNIN = 131;
  private static final int LAYOUT_ITEMTOPICDETAIL = 132;
  private static final int LAYOUT_ITEMTOPICDETAILCOMMON = 133;
  private static final int LAYOUT_ITEMTOPICNOTICE = 134;
  private static final int LAYOUT_ITEMTOPICREPLYCHILD = 135;
  private static final int LAYOUT_ITEMTOPICREPORT = 136;
  private static final int LAYOUT_ITEMUSERINTIMATE = 137;
  private static final int LAYOUT_ITEMUSERONLINERECORD = 138;
  private static final int LAYOUT_ITEMVIDEOMEET = 139;
  private static final int LAYOUT_ITEMVIDEORECHARGE = 140;
  private static final int LAYOUT_ITEMVIEWPAGERHOME = 141;
  private static final int LAYOUT_ITEMVISITOR = 142;
  /**
   * The highest local number, 143, equals the number of puts into layoutIds and into sKeys. It is
   * also the initial capacity passed to both tables.
   */
  private static final int LAYOUT_LAYOUTITEMIMGTXT = 143;

  /**
   * Keyed by R.layout id and valued by the local numbers above. SparseIntArray keeps its keys
   * sorted and finds them by binary search, so the order of the puts below does not affect
   * lookups. A capacity of 143 matches the 143 puts, so filling the table does not grow it.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(143);

  static {
    // Runs once, when the class is initialised, so the table is full before any instance method
    // can read it. Each R.layout id should be put only once, because a second put for the same key
    // replaces the earlier number. For example, activity_main maps to 1 here, which getDataBinder
    // then matches in its first case.
    layoutIds.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    layoutIds.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    layoutIds.put(R.layout.dialog_accost, LAYOUT_DIALOGACCOST);
    layoutIds.put(R.layout.dialog_edit_say_hi, LAYOUT_DIALOGEDITSAYHI);
    layoutIds.put(R.layout.dialog_select_pay, LAYOUT_DIALOGSELECTPAY);
    layoutIds.put(R.layout.dialog_sign_in, LAYOUT_DIALOGSIGNIN);
    layoutIds.put(R.layout.footer_view_add_pic, LAYOUT_FOOTERVIEWADDPIC);
    // The puts follow the order of the constants, so the n-th put stores local number n. For
    // example, fragment_account_log_off is the eighth put and stores 8.
    layoutIds.put(R.layout.fragment_account_log_off, LAYOUT_FRAGMENTACCOUNTLOGOFF);
    layoutIds.put(R.layout.fragment_account_logoff_step_one, LAYOUT_FRAGMENTACCOUNTLOGOFFSTEPONE);
    layoutIds.put(R.layout.fragment_account_logoff_step_two, LAYOUT_FRAGMENTACCOUNTLOGOFFSTEPTWO);
    layoutIds.put(R.layout.fragment_account_safe_setting, LAYOUT_FRAGMENTACCOUNTSAFESETTING);
    layoutIds.put(R.layout.fragment_answer, LAYOUT_FRAGMENTANSWER);
    layoutIds.put(R.layout.fragment_auto_match, LAYOUT_FRAGMENTAUTOMATCH);
    layoutIds.put(R.layout.fragment_base_load_rv_list, LAYOUT_FRAGMENTBASELOADRVLIST);
    layoutIds.put(R.layout.fragment_base_pager, LAYOUT_FRAGMENTBASEPAGER);
    layoutIds.put(R.layout.fragment_bind_phone, LAYOUT_FRAGMENTBINDPHONE);
    layoutIds.put(R.layout.fragment_black_list, LAYOUT_FRAGMENTBLACKLIST);
    layoutIds.put(R.layout.fragment_charge_setting, LAYOUT_FRAGMENTCHARGESETTING);
    // fragment_chat stores 19, the last number that the first switch of getDataBinder resolves.
    layoutIds.put(R.layout.fragment_chat, LAYOUT_FRAGMENTCHAT);
    // fragment_common_rv_list stores 20, so a lookup for it skips the first switch and matches in
    // the second.
    layoutIds.put(R.layout.fragment_common_rv_list, LAYOUT_FRAGMENTCOMMONRVLIST);
    layoutIds.put(R.layout.fragment_community_list_page, LAYOUT_FRAGMENTCOMMUNITYLISTPAGE);
    layoutIds.put(R.layout.fragment_community_page, LAYOUT_FRAGMENTCOMMUNITYPAGE);
    layoutIds.put(R.layout.fragment_contact, LAYOUT_FRAGMENTCONTACT);
    layoutIds.put(R.layout.fragment_contact_edit, LAYOUT_FRAGMENTCONTACTEDIT);
    layoutIds.put(R.layout.fragment_contact_list, LAYOUT_FRAGMENTCONTACTLIST);
    layoutIds.put(R.layout.fragment_edit_introduce, LAYOUT_FRAGMENTEDITINTRODUCE);
    layoutIds.put(R.layout.fragment_edit_like_user_tag, LAYOUT_FRAGMENTEDITLIKEUSERTAG);
    layoutIds.put(R.layout.fragment_edit_remark_name, LAYOUT_FRAGMENTEDITREMARKNAME);
    layoutIds.put(R.layout.fragment_edit_user_base_message, LAYOUT_FRAGMENTEDITUSERBASEMESSAGE);
    layoutIds.put(R.layout.fragment_edit_user_config, LAYOUT_FRAGMENTEDITUSERCONFIG);
    layoutIds.put(R.layout.fragment_edit_user_info, LAYOUT_FRAGMENTEDITUSERINFO);
    // fragment_empty_request_auto_matching stores 32, which falls in the 20 to 65 range of the
    // second switch.
    layoutIds.put(R.layout.fragment_empty_request_auto_matching, LAYOUT_FRAGMENTEMPTYREQUESTAUTOMATCHING);
    layoutIds.put(R.layout.fragment_face_identifi_result, LAYOUT_FRAGMENTFACEIDENTIFIRESULT);
    layoutIds.put(R.layout.fragment_fake_video_chat, LAYOUT_FRAGMENTFAKEVIDEOCHAT);
    layoutIds.put(R.layout.fragment_find_list_page, LAYOUT_FRAGMENTFINDLISTPAGE);
    layoutIds.put(R.layout.fragment_find_page, LAYOUT_FRAGMENTFINDPAGE);
    layoutIds.put(R.layout.fragment_gf_recommend, LAYOUT_FRAGMENTGFRECOMMEND);
    layoutIds.put(R.layout.fragment_gift_income_list, LAYOUT_FRAGMENTGIFTINCOMELIST);
    layoutIds.put(R.layout.fragment_group_chat, LAYOUT_FRAGMENTGROUPCHAT);
    layoutIds.put(R.layout.fragment_group_chat_list, LAYOUT_FRAGMENTGROUPCHATLIST);
    layoutIds.put(R.layout.fragment_group_member_page, LAYOUT_FRAGMENTGROUPMEMBERPAGE);
    layoutIds.put(R.layout.fragment_group_members, LAYOUT_FRAGMENTGROUPMEMBERS);
    layoutIds.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    layoutIds.put(R.layout.fragment_identification, LAYOUT_FRAGMENTIDENTIFICATION);
    layoutIds.put(R.layout.fragment_income_statistics, LAYOUT_FRAGMENTINCOMESTATISTICS);
    layoutIds.put(R.layout.fragment_income_statistics_detail, LAYOUT_FRAGMENTINCOMESTATISTICSDETAIL);
    layoutIds.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    layoutIds.put(R.layout.fragment_login_forgot_password, LAYOUT_FRAGMENTLOGINFORGOTPASSWORD);
    layoutIds.put(R.layout.fragment_login_phone, LAYOUT_FRAGMENTLOGINPHONE);
    layoutIds.put(R.layout.fragment_login_phone_pw, LAYOUT_FRAGMENTLOGINPHONEPW);
    layoutIds.put(R.layout.fragment_login_register, LAYOUT_FRAGMENTLOGINREGISTER);
    layoutIds.put(R.layout.fragment_login_replenish_user_message, LAYOUT_FRAGMENTLOGINREPLENISHUSERMESSAGE);
    layoutIds.put(R.layout.fragment_login_retset_password_success, LAYOUT_FRAGMENTLOGINRETSETPASSWORDSUCCESS);
    layoutIds.put(R.layout.fragment_login_select_sex_type, LAYOUT_FRAGMENTLOGINSELECTSEXTYPE);
    layoutIds.put(R.layout.fragment_man_made_result, LAYOUT_FRAGMENTMANMADERESULT);
    layoutIds.put(R.layout.fragment_message_ohther_user_setting, LAYOUT_FRAGMENTMESSAGEOHTHERUSERSETTING);
    layoutIds.put(R.layout.fragment_message_page, LAYOUT_FRAGMENTMESSAGEPAGE);
    layoutIds.put(R.layout.fragment_notice_setting, LAYOUT_FRAGMENTNOTICESETTING);
    layoutIds.put(R.layout.fragment_page_topic_reply_list, LAYOUT_FRAGMENTPAGETOPICREPLYLIST);
    layoutIds.put(R.layout.fragment_payment_detail, LAYOUT_FRAGMENTPAYMENTDETAIL);
    layoutIds.put(R.layout.fragment_payment_detail_page, LAYOUT_FRAGMENTPAYMENTDETAILPAGE);
    layoutIds.put(R.layout.fragment_prevention_molest_setting, LAYOUT_FRAGMENTPREVENTIONMOLESTSETTING);
    layoutIds.put(R.layout.fragment_publish_topic, LAYOUT_FRAGMENTPUBLISHTOPIC);
    layoutIds.put(R.layout.fragment_ranking_intimate_page, LAYOUT_FRAGMENTRANKINGINTIMATEPAGE);
    // fragment_ranking_list stores 65, the last case of the second switch.
    // fragment_ranking_page_fragment, on the next line, stores 66 and moves into the third switch.
    layoutIds.put(R.layout.fragment_ranking_list, LAYOUT_FRAGMENTRANKINGLIST);
    layoutIds.put(R.layout.fragment_ranking_page_fragment, LAYOUT_FRAGMENTRANKINGPAGEFRAGMENT);
    layoutIds.put(R.layout.fragment_real_name_identification, LAYOUT_FRAGMENTREALNAMEIDENTIFICATION);
    layoutIds.put(R.layout.fragment_recharge, LAYOUT_FRAGMENTRECHARGE);
    layoutIds.put(R.layout.fragment_recharge_success, LAYOUT_FRAGMENTRECHARGESUCCESS);
    layoutIds.put(R.layout.fragment_recommend_friend, LAYOUT_FRAGMENTRECOMMENDFRIEND);
    layoutIds.put(R.layout.fragment_recommend_person, LAYOUT_FRAGMENTRECOMMENDPERSON);
    layoutIds.put(R.layout.fragment_report_user, LAYOUT_FRAGMENTREPORTUSER);
    layoutIds.put(R.layout.fragment_say_hi_setting, LAYOUT_FRAGMENTSAYHISETTING);
    layoutIds.put(R.layout.fragment_search_user, LAYOUT_FRAGMENTSEARCHUSER);
    layoutIds.put(R.layout.fragment_secret_protect, LAYOUT_FRAGMENTSECRETPROTECT);
    layoutIds.put(R.layout.fragment_select_like_grid_tag, LAYOUT_FRAGMENTSELECTLIKEGRIDTAG);
    layoutIds.put(R.layout.fragment_select_qa, LAYOUT_FRAGMENTSELECTQA);
    layoutIds.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    layoutIds.put(R.layout.fragment_start_face_identifi, LAYOUT_FRAGMENTSTARTFACEIDENTIFI);
    layoutIds.put(R.layout.fragment_to_meet_you, LAYOUT_FRAGMENTTOMEETYOU);
    layoutIds.put(R.layout.fragment_topic_detail_common_list, LAYOUT_FRAGMENTTOPICDETAILCOMMONLIST);
    layoutIds.put(R.layout.fragment_topic_detail_fragment, LAYOUT_FRAGMENTTOPICDETAILFRAGMENT);
    layoutIds.put(R.layout.fragment_topic_list, LAYOUT_FRAGMENTTOPICLIST);
    layoutIds.put(R.layout.fragment_topic_list_page, LAYOUT_FRAGMENTTOPICLISTPAGE);
    layoutIds.put(R.layout.fragment_user_center_page, LAYOUT_FRAGMENTUSERCENTERPAGE);
    layoutIds.put(R.layout.fragment_user_detail_contacts_page, LAYOUT_FRAGMENTUSERDETAILCONTACTSPAGE);
    layoutIds.put(R.layout.fragment_user_message_detail, LAYOUT_FRAGMENTUSERMESSAGEDETAIL);
    layoutIds.put(R.layout.fragment_user_message_page, LAYOUT_FRAGMENTUSERMESSAGEPAGE);
    layoutIds.put(R.layout.fragment_video_chat, LAYOUT_FRAGMENTVIDEOCHAT);
    layoutIds.put(R.layout.fragment_video_chat_match, LAYOUT_FRAGMENTVIDEOCHATMATCH);
    layoutIds.put(R.layout.fragment_video_meet, LAYOUT_FRAGMENTVIDEOMEET);
    layoutIds.put(R.layout.fragment_video_meet_detail, LAYOUT_FRAGMENTVIDEOMEETDETAIL);
    layoutIds.put(R.layout.fragment_video_player, LAYOUT_FRAGMENTVIDEOPLAYER);
    layoutIds.put(R.layout.fragment_visitor, LAYOUT_FRAGMENTVISITOR);
    layoutIds.put(R.layout.fragment_visitor_list, LAYOUT_FRAGMENTVISITORLIST);
    layoutIds.put(R.layout.fragment_voice_chat, LAYOUT_FRAGMENTVOICECHAT);
    layoutIds.put(R.layout.fragment_web, LAYOUT_FRAGMENTWEB);
    layoutIds.put(R.layout.head_rank_intimate_view, LAYOUT_HEADRANKINTIMATEVIEW);
    layoutIds.put(R.layout.head_rank_list, LAYOUT_HEADRANKLIST);
    // item_add_pic stores 100, the last layout resolved inside getDataBinder. item_black_list,
    // which follows, stores 101, the first number that falls through to bindFromTag.
    layoutIds.put(R.layout.item_add_pic, LAYOUT_ITEMADDPIC);
    layoutIds.put(R.layout.item_black_list, LAYOUT_ITEMBLACKLIST);
    layoutIds.put(R.layout.item_chat_income_list, LAYOUT_ITEMCHATINCOMELIST);
    layoutIds.put(R.layout.item_chated_user, LAYOUT_ITEMCHATEDUSER);
    layoutIds.put(R.layout.item_common_sentence, LAYOUT_ITEMCOMMONSENTENCE);
    layoutIds.put(R.layout.item_common_topic_report, LAYOUT_ITEMCOMMONTOPICREPORT);
    layoutIds.put(R.layout.item_community_banner, LAYOUT_ITEMCOMMUNITYBANNER);
    layoutIds.put(R.layout.item_community_topic, LAYOUT_ITEMCOMMUNITYTOPIC);
    layoutIds.put(R.layout.item_community_user, LAYOUT_ITEMCOMMUNITYUSER);
    layoutIds.put(R.layout.item_contact_list, LAYOUT_ITEMCONTACTLIST);
    layoutIds.put(R.layout.item_dialog_accost, LAYOUT_ITEMDIALOGACCOST);
    layoutIds.put(R.layout.item_dialog_topic_reply, LAYOUT_ITEMDIALOGTOPICREPLY);
    layoutIds.put(R.layout.item_edit_like_tag, LAYOUT_ITEMEDITLIKETAG);
    layoutIds.put(R.layout.item_edit_user_cofig, LAYOUT_ITEMEDITUSERCOFIG);
    layoutIds.put(R.layout.item_find_user, LAYOUT_ITEMFINDUSER);
    layoutIds.put(R.layout.item_find_user_new, LAYOUT_ITEMFINDUSERNEW);
    layoutIds.put(R.layout.item_gift_income, LAYOUT_ITEMGIFTINCOME);
    layoutIds.put(R.layout.item_group_chat, LAYOUT_ITEMGROUPCHAT);
    layoutIds.put(R.layout.item_group_member, LAYOUT_ITEMGROUPMEMBER);
    layoutIds.put(R.layout.item_incomme_statistics, LAYOUT_ITEMINCOMMESTATISTICS);
    layoutIds.put(R.layout.item_payment_detail, LAYOUT_ITEMPAYMENTDETAIL);
    layoutIds.put(R.layout.item_rank_intimate, LAYOUT_ITEMRANKINTIMATE);
    layoutIds.put(R.layout.item_rank_list, LAYOUT_ITEMRANKLIST);
    layoutIds.put(R.layout.item_recharge, LAYOUT_ITEMRECHARGE);
    layoutIds.put(R.layout.item_recommend_list, LAYOUT_ITEMRECOMMENDLIST);
    layoutIds.put(R.layout.item_report_user, LAYOUT_ITEMREPORTUSER);
    layoutIds.put(R.layout.item_say_hi, LAYOUT_ITEMSAYHI);
    layoutIds.put(R.layout.item_say_hi_setting, LAYOUT_ITEMSAYHISETTING);
    layoutIds.put(R.layout.item_select_gift_count, LAYOUT_ITEMSELECTGIFTCOUNT);
    layoutIds.put(R.layout.item_select_like_tag, LAYOUT_ITEMSELECTLIKETAG);
    layoutIds.put(R.layout.item_select_qa, LAYOUT_ITEMSELECTQA);
    layoutIds.put(R.layout.item_sign_in, LAYOUT_ITEMSIGNIN);
    layoutIds.put(R.layout.item_topic_detail, LAYOUT_ITEMTOPICDETAIL);
    layoutIds.put(R.layout.item_topic_detail_common, LAYOUT_ITEMTOPICDETAILCOMMON);
    layoutIds.put(R.layout.item_topic_notice, LAYOUT_ITEMTOPICNOTICE);
    layoutIds.put(R.layout.item_topic_reply_child, LAYOUT_ITEMTOPICREPLYCHILD);
    layoutIds.put(R.layout.item_topic_report, LAYOUT_ITEMTOPICREPORT);
    layoutIds.put(R.layout.item_user_intimate, LAYOUT_ITEMUSERINTIMATE);
    layoutIds.put(R.layout.item_user_online_record, LAYOUT_ITEMUSERONLINERECORD);
    layoutIds.put(R.layout.item_video_meet, LAYOUT_ITEMVIDEOMEET);
    layoutIds.put(R.layout.item_video_recharge, LAYOUT_ITEMVIDEORECHARGE);
    layoutIds.put(R.layout.item_viewpager_home, LAYOUT_ITEMVIEWPAGERHOME);
    layoutIds.put(R.layout.item_visitor, LAYOUT_ITEMVISITOR);
    // layout_item_img_txt stores 143, the highest number. Its case is the last one in bindFromTag.
    layoutIds.put(R.layout.layout_item_img_txt, LAYOUT_LAYOUTITEMIMGTXT);
  }

  /**
   * Turns an inflated root view and its R.layout id into a binding. The id is translated through
   * layoutIds, and three guarded switches then try local numbers 1 to 19, 20 to 65 and 66 to 100.
   * Every matching case either returns a new binding or throws, so only unmatched numbers get past
   * all three. Those are 101 to 143, plus 0 for an unknown layout, and they are handed to
   * bindFromTag. bindFromTag resolves 101 to 143 and returns null for anything else.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // This is 0 when layoutId is not in the table. For example, R.layout.fragment_chat gives 19
    // here, while an id that layoutIds does not hold gives 0, skips all three blocks and ends in a
    // null result.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Guards the tag check. For an unknown layout no tag is read in these blocks and nothing is
    // thrown, so the call ends in bindFromTag returning null, whatever the view's tag holds.
    if(localizedLayoutId > 0) {
      // The tag comes from the root view passed in. The cases compare it against the tag string of
      // the layout that the caller claims the view was inflated from.
      final Object tag = view.getTag();
      // This check runs for every positive number before the first switch. A known layout with a
      // null tag is therefore rejected here, for all 143 layouts, including those later resolved
      // by bindFromTag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Covers local numbers 1 to 19. Any other number leaves this switch without a match and
      // drops to the next block.
      switch(localizedLayoutId) {
        // Each case accepts only one tag: the layout name after "layout/" with the suffix "_0".
        // equals is called on the string literal, so a tag that is not a String, or that differs
        // in any character, never matches.
        case  LAYOUT_ACTIVITYMAIN: {
          // Worked case: a view tagged "layout/activity_main_0" whose id maps to 1 returns a new
          // FrameLayoutBinding. The same view tagged "layout/activity_main_1" reaches the throw
          // below instead.
          if ("layout/activity_main_0".equals(tag)) {
            return new FrameLayoutBinding(component, view);
          }
          // The case throws rather than breaking out, so a wrong tag for a known layout never
          // reaches the later switches or bindFromTag. The message includes the received tag
          // through string concatenation.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELCOME: {
          if ("layout/activity_welcome_0".equals(tag)) {
            return new WelcomeScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGACCOST: {
          if ("layout/dialog_accost_0".equals(tag)) {
            return new ListLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_accost is invalid. Received: " + tag);
        }
        // Number 4. Like every case here, it passes the same component and view to a two-argument
        // constructor and hands the new binding straight back to the caller, without caching it in
        // this class.
        case  LAYOUT_DIALOGEDITSAYHI: {
          if ("layout/dialog_edit_say_hi_0".equals(tag)) {
            return new GreetMessageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_edit_say_hi is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTPAY: {
          if ("layout/dialog_select_pay_0".equals(tag)) {
            return new PayChannelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_pay is invalid. Received: " + tag);
        }
        // Number 6, the last dialog layout. A view for it tagged with another dialog's string,
        // such as "layout/dialog_select_pay_0", is refused here and is not rerouted to case 5.
        case  LAYOUT_DIALOGSIGNIN: {
          if ("layout/dialog_sign_in_0".equals(tag)) {
            return new SignInBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sign_in is invalid. Received: " + tag);
        }
        case  LAYOUT_FOOTERVIEWADDPIC: {
          if ("layout/footer_view_add_pic_0".equals(tag)) {
            return new AvatarImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for footer_view_add_pic is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTLOGOFF: {
          if ("layout/fragment_account_log_off_0".equals(tag)) {
            return new AccountLogoffBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_log_off is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTLOGOFFSTEPONE: {
          if ("layout/fragment_account_logoff_step_one_0".equals(tag)) {
            return new AccountLogoffStepOneBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_logoff_step_one is invalid. Received: " + tag);
        }
        // The binding type here ends in Impl, like several others in this class. The mapper calls
        // it in the same way as the rest, with the component and the view.
        case  LAYOUT_FRAGMENTACCOUNTLOGOFFSTEPTWO: {
          if ("layout/fragment_account_logoff_step_two_0".equals(tag)) {
            return new AccountLogoffStepTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_logoff_step_two is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTSAFESETTING: {
          if ("layout/fragment_account_safe_setting_0".equals(tag)) {
            return new AccountSafeSettingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_safe_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTANSWER: {
          if ("layout/fragment_answer_0".equals(tag)) {
            return new AnswerInputBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_answer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUTOMATCH: {
          if ("layout/fragment_auto_match_0".equals(tag)) {
            return new AutoMatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_auto_match is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBASELOADRVLIST: {
          if ("layout/fragment_base_load_rv_list_0".equals(tag)) {
            return new TitleRefreshListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base_load_rv_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBASEPAGER: {
          if ("layout/fragment_base_pager_0".equals(tag)) {
            return new TabsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBINDPHONE: {
          if ("layout/fragment_bind_phone_0".equals(tag)) {
            return new BindPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bind_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBLACKLIST: {
          if ("layout/fragment_black_list_0".equals(tag)) {
            return new BlackListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_black_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHARGESETTING: {
          if ("layout/fragment_charge_setting_0".equals(tag)) {
            return new ChargeSettingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_charge_setting is invalid. Received: " + tag);
        }
        // Number 19, the last case of the first switch. From fragment_common_rv_list (20) on, the
        // layouts are handled in the next block.
        case  LAYOUT_FRAGMENTCHAT: {
          if ("layout/fragment_chat_0".equals(tag)) {
            return new ChatBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the first switch matched nothing, because every matching case there
    // returns or throws. The tag is read again from the view, and for a positive number it has
    // already passed the null check above, so this check cannot fire on that path.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Covers local numbers 20 to 65. Numbers outside that range pass through to the third block.
      switch(localizedLayoutId) {
        // Worked case: R.layout.fragment_common_rv_list maps to 20, the first switch has no case
        // 20, and this case requires the tag "layout/fragment_common_rv_list_0" before it returns
        // a new RecyclerTitleBinding2.
        case  LAYOUT_FRAGMENTCOMMONRVLIST: {
          if ("layout/fragment_common_rv_list_0".equals(tag)) {
            return new RecyclerTitleBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_common_rv_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMUNITYLISTPAGE: {
          if ("layout/fragment_community_list_page_0".equals(tag)) {
            return new FindPageBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_community_list_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMUNITYPAGE: {
          if ("layout/fragment_community_page_0".equals(tag)) {
            return new CommunityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_community_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACT: {
          if ("layout/fragment_contact_0".equals(tag)) {
            return new ContactPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACTEDIT: {
          if ("layout/fragment_contact_edit_0".equals(tag)) {
            return new EditContactInfoBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACTLIST: {
          if ("layout/fragment_contact_list_0".equals(tag)) {
            return new RefreshListBinding5(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITINTRODUCE: {
          if ("layout/fragment_edit_introduce_0".equals(tag)) {
            return new EditIntroduceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_introduce is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITLIKEUSERTAG: {
          if ("layout/fragment_edit_like_user_tag_0".equals(tag)) {
            return new TagTypeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_like_user_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITREMARKNAME: {
          if ("layout/fragment_edit_remark_name_0".equals(tag)) {
            return new EditRemarkNameBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_remark_name is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITUSERBASEMESSAGE: {
          if ("layout/fragment_edit_user_base_message_0".equals(tag)) {
            return new EditUserBaseMessageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_user_base_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITUSERCONFIG: {
          if ("layout/fragment_edit_user_config_0".equals(tag)) {
            return new EditUserConfigBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_user_config is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITUSERINFO: {
          if ("layout/fragment_edit_user_info_0".equals(tag)) {
            return new EditUserInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_user_info is invalid. Received: " + tag);
        }
        // Number 32. A view tagged for another layout fails here even if that tag is valid
        // elsewhere in the table, because each case compares only against its own string.
        case  LAYOUT_FRAGMENTEMPTYREQUESTAUTOMATCHING: {
          if ("layout/fragment_empty_request_auto_matching_0".equals(tag)) {
            return new AutoMatchingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_empty_request_auto_matching is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFACEIDENTIFIRESULT: {
          if ("layout/fragment_face_identifi_result_0".equals(tag)) {
            return new FaceIdentifiResultBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_face_identifi_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAKEVIDEOCHAT: {
          if ("layout/fragment_fake_video_chat_0".equals(tag)) {
            return new FakeVideoChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fake_video_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFINDLISTPAGE: {
          if ("layout/fragment_find_list_page_0".equals(tag)) {
            return new FindPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_find_list_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFINDPAGE: {
          if ("layout/fragment_find_page_0".equals(tag)) {
            return new FindBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_find_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGFRECOMMEND: {
          if ("layout/fragment_gf_recommend_0".equals(tag)) {
            return new RecommendPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gf_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGIFTINCOMELIST: {
          if ("layout/fragment_gift_income_list_0".equals(tag)) {
            return new GiftIncomeItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gift_income_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGROUPCHAT: {
          if ("layout/fragment_group_chat_0".equals(tag)) {
            return new GroupChatBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_group_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGROUPCHATLIST: {
          if ("layout/fragment_group_chat_list_0".equals(tag)) {
            return new GroupChatListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_group_chat_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGROUPMEMBERPAGE: {
          if ("layout/fragment_group_member_page_0".equals(tag)) {
            return new GroupMembersBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_group_member_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGROUPMEMBERS: {
          if ("layout/fragment_group_members_0".equals(tag)) {
            return new GroupMembersBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_group_members is invalid. Received: " + tag);
        }
        // Number 43. Wrong-tag errors here name fragment_home, which tells the layout id the
        // caller passed apart from what the view actually carries.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new HomeViewPagerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIDENTIFICATION: {
          if ("layout/fragment_identification_0".equals(tag)) {
            return new IdentificationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_identification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINCOMESTATISTICS: {
          if ("layout/fragment_income_statistics_0".equals(tag)) {
            return new IncomeStatisticsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_income_statistics is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINCOMESTATISTICSDETAIL: {
          if ("layout/fragment_income_statistics_detail_0".equals(tag)) {
            return new IncomeDetailPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_income_statistics_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new LoginBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINFORGOTPASSWORD: {
          if ("layout/fragment_login_forgot_password_0".equals(tag)) {
            return new ForgotPasswordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINPHONE: {
          if ("layout/fragment_login_phone_0".equals(tag)) {
            return new PhoneLoginBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINPHONEPW: {
          if ("layout/fragment_login_phone_pw_0".equals(tag)) {
            return new PhonePwLoginBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_phone_pw is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINREGISTER: {
          if ("layout/fragment_login_register_0".equals(tag)) {
            return new RegisterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_register is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINREPLENISHUSERMESSAGE: {
          if ("layout/fragment_login_replenish_user_message_0".equals(tag)) {
            return new ReplenishUserMessageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_replenish_user_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINRETSETPASSWORDSUCCESS: {
          if ("layout/fragment_login_retset_password_success_0".equals(tag)) {
            return new ResetPasswordSuccessBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_retset_password_success is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINSELECTSEXTYPE: {
          if ("layout/fragment_login_select_sex_type_0".equals(tag)) {
            return new LoginSelectSexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_select_sex_type is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMANMADERESULT: {
          if ("layout/fragment_man_made_result_0".equals(tag)) {
            return new ManMadeResultBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_man_made_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGEOHTHERUSERSETTING: {
          if ("layout/fragment_message_ohther_user_setting_0".equals(tag)) {
            return new OtherUserSettingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message_ohther_user_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGEPAGE: {
          if ("layout/fragment_message_page_0".equals(tag)) {
            return new MessageListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTICESETTING: {
          if ("layout/fragment_notice_setting_0".equals(tag)) {
            return new NoticeSettingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notice_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAGETOPICREPLYLIST: {
          if ("layout/fragment_page_topic_reply_list_0".equals(tag)) {
            return new RefreshEditBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_page_topic_reply_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENTDETAIL: {
          if ("layout/fragment_payment_detail_0".equals(tag)) {
            return new PaymentDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENTDETAILPAGE: {
          if ("layout/fragment_payment_detail_page_0".equals(tag)) {
            return new ConstraintItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_detail_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREVENTIONMOLESTSETTING: {
          if ("layout/fragment_prevention_molest_setting_0".equals(tag)) {
            return new PreventionMolestSettingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_prevention_molest_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPUBLISHTOPIC: {
          if ("layout/fragment_publish_topic_0".equals(tag)) {
            return new PublishTopicBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_publish_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRANKINGINTIMATEPAGE: {
          if ("layout/fragment_ranking_intimate_page_0".equals(tag)) {
            return new RankingIntimatePageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ranking_intimate_page is invalid. Received: " + tag);
        }
        // Number 65, the last case of the second switch. Anything higher goes on to the third
        // block.
        case  LAYOUT_FRAGMENTRANKINGLIST: {
          if ("layout/fragment_ranking_list_0".equals(tag)) {
            return new RankingListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ranking_list is invalid. Received: " + tag);
        }
      }
    }
    // A third pass, for numbers 66 to 100. As before, it runs only when the earlier switches
    // produced no result, and it re-reads the tag that the first block has already checked.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Covers local numbers 66 to 100. It includes the last fragment layouts, both head layouts
      // and item_add_pic.
      switch(localizedLayoutId) {
        // Worked case: R.layout.fragment_ranking_page_fragment maps to 66. That number is outside
        // both earlier ranges, so this case is the first to examine the tag.
        case  LAYOUT_FRAGMENTRANKINGPAGEFRAGMENT: {
          if ("layout/fragment_ranking_page_fragment_0".equals(tag)) {
            return new RankingPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ranking_page_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREALNAMEIDENTIFICATION: {
          if ("layout/fragment_real_name_identification_0".equals(tag)) {
            return new RealNameIdentificationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_real_name_identification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECHARGE: {
          if ("layout/fragment_recharge_0".equals(tag)) {
            return new RechargeBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECHARGESUCCESS: {
          if ("layout/fragment_recharge_success_0".equals(tag)) {
            return new BackTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recharge_success is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECOMMENDFRIEND: {
          if ("layout/fragment_recommend_friend_0".equals(tag)) {
            return new RecommendFriendBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recommend_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECOMMENDPERSON: {
          if ("layout/fragment_recommend_person_0".equals(tag)) {
            return new RecommendPersonBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recommend_person is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREPORTUSER: {
          if ("layout/fragment_report_user_0".equals(tag)) {
            return new ReportUserBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_report_user is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSAYHISETTING: {
          if ("layout/fragment_say_hi_setting_0".equals(tag)) {
            return new SayHiSettingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_say_hi_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHUSER: {
          if ("layout/fragment_search_user_0".equals(tag)) {
            return new SearchUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_user is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSECRETPROTECT: {
          if ("layout/fragment_secret_protect_0".equals(tag)) {
            return new SecretProtectBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_secret_protect is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTLIKEGRIDTAG: {
          if ("layout/fragment_select_like_grid_tag_0".equals(tag)) {
            return new SelectLikeGirdTagBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_like_grid_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTQA: {
          if ("layout/fragment_select_qa_0".equals(tag)) {
            return new SelectQABinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_qa is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTING: {
          if ("layout/fragment_setting_0".equals(tag)) {
            return new SettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTARTFACEIDENTIFI: {
          if ("layout/fragment_start_face_identifi_0".equals(tag)) {
            return new StartFaceIdentifyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_start_face_identifi is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOMEETYOU: {
          if ("layout/fragment_to_meet_you_0".equals(tag)) {
            return new ToMeetYouBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_to_meet_you is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOPICDETAILCOMMONLIST: {
          if ("layout/fragment_topic_detail_common_list_0".equals(tag)) {
            return new TopicDetailCommonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_topic_detail_common_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOPICDETAILFRAGMENT: {
          if ("layout/fragment_topic_detail_fragment_0".equals(tag)) {
            return new TopicDetailBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_topic_detail_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOPICLIST: {
          if ("layout/fragment_topic_list_0".equals(tag)) {
            return new TopicListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_topic_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOPICLISTPAGE: {
          if ("layout/fragment_topic_list_page_0".equals(tag)) {
            return new BaseTopicListPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_topic_list_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERCENTERPAGE: {
          if ("layout/fragment_user_center_page_0".equals(tag)) {
            return new UserCenterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_center_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERDETAILCONTACTSPAGE: {
          if ("layout/fragment_user_detail_contacts_page_0".equals(tag)) {
            return new UserDetailContactsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_detail_contacts_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERMESSAGEDETAIL: {
          if ("layout/fragment_user_message_detail_0".equals(tag)) {
            return new UserMessageDetailBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_message_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERMESSAGEPAGE: {
          if ("layout/fragment_user_message_page_0".equals(tag)) {
            return new UserMessageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_message_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOCHAT: {
          if ("layout/fragment_video_chat_0".equals(tag)) {
            return new VideoChatBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOCHATMATCH: {
          if ("layout/fragment_video_chat_match_0".equals(tag)) {
            return new VideoChatMatchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_chat_match is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOMEET: {
          if ("layout/fragment_video_meet_0".equals(tag)) {
            return new VideoMeetListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_meet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOMEETDETAIL: {
          if ("layout/fragment_video_meet_detail_0".equals(tag)) {
            return new VideoMeetDetailBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_meet_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOPLAYER: {
          if ("layout/fragment_video_player_0".equals(tag)) {
            return new VideoPlayerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_player is invalid. Received: " + tag);
        }
        // Number 94. Like its neighbour 95, it accepts only its own "_0" tag string, so swapping
        // the two tags raises IllegalArgumentException in both directions.
        case  LAYOUT_FRAGMENTVISITOR: {
          if ("layout/fragment_visitor_0".equals(tag)) {
            return new VisitorListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_visitor is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVISITORLIST: {
          if ("layout/fragment_visitor_list_0".equals(tag)) {
            return new VisitorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_visitor_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVOICECHAT: {
          if ("layout/fragment_voice_chat_0".equals(tag)) {
            return new VoiceChatBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_voice_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEB: {
          if ("layout/fragment_web_0".equals(tag)) {
            return new WebFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web is invalid. Received: " + tag);
        }
        // Number 98, a head layout. It is handled in exactly the same way as the fragment cases,
        // with a tag check and then construction.
        case  LAYOUT_HEADRANKINTIMATEVIEW: {
          if ("layout/head_rank_intimate_view_0".equals(tag)) {
            return new SeatGridBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for head_rank_intimate_view is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADRANKLIST: {
          if ("layout/head_rank_list_0".equals(tag)) {
            return new RankTopThreeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for head_rank_list is invalid. Received: " + tag);
        }
        // Number 100, the last layout matched inside getDataBinder. Numbers 101 to 143 pass this
        // block untouched.
        case  LAYOUT_ITEMADDPIC: {
          if ("layout/item_add_pic_0".equals(tag)) {
            return new AvatarImageBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_pic is invalid. Received: " + tag);
        }
      }
    }
    // Everything not returned or thrown above arrives here: numbers 101 to 143, and 0 for an
    // unknown layout. The tag is read once more and passed on. Worked case: R.layout.item_visitor
    // maps to 142, skips all three switches, and bindFromTag matches "layout/item_visitor_0".
    return bindFromTag(component, view, localizedLayoutId, view.getTag());
  }

  // Creates the bindings of the remaining item layouts; unknown ids yield null.
  public final ViewDataBinding bindFromTag(DataBindingComponent component, View view, int localizedLayoutId,
      Object tag) {
    // Switches on the local number, not the R.layout id, so a direct caller must first translate
    // through layoutIds. The tag is not checked for null here. A null tag with a number from 101
    // to 143 fails the equals test and raises IllegalArgumentException with a message ending in
    // "Received: null".
    switch(localizedLayoutId) {
      // Number 101, the first of the numbers that only this method resolves.
      case  LAYOUT_ITEMBLACKLIST: {
        if ("layout/item_black_list_0".equals(tag)) {
          return new UserCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_black_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATINCOMELIST: {
        if ("layout/item_chat_income_list_0".equals(tag)) {
          return new ChatIncomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_income_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATEDUSER: {
        if ("layout/item_chated_user_0".equals(tag)) {
          return new CommunityUserBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chated_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMONSENTENCE: {
        if ("layout/item_common_sentence_0".equals(tag)) {
          return new CommonSentenceItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_common_sentence is invalid. Received: " + tag);
      }
      // Number 105. A view tagged "layout/item_community_topic_0" but passed with this layout's id
      // is refused here, even though that tag is valid for case 107.
      case  LAYOUT_ITEMCOMMONTOPICREPORT: {
        if ("layout/item_common_topic_report_0".equals(tag)) {
          return new SignInCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_common_topic_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMUNITYBANNER: {
        if ("layout/item_community_banner_0".equals(tag)) {
          return new UserBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_community_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMUNITYTOPIC: {
        if ("layout/item_community_topic_0".equals(tag)) {
          return new CommunityTopicItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_community_topic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMUNITYUSER: {
        if ("layout/item_community_user_0".equals(tag)) {
          return new CommunityUserItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_community_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONTACTLIST: {
        if ("layout/item_contact_list_0".equals(tag)) {
          return new ContactsUserItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_contact_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDIALOGACCOST: {
        if ("layout/item_dialog_accost_0".equals(tag)) {
          return new AccostUserItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_accost is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDIALOGTOPICREPLY: {
        if ("layout/item_dialog_topic_reply_0".equals(tag)) {
          return new TopicReplyItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_topic_reply is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEDITLIKETAG: {
        if ("layout/item_edit_like_tag_0".equals(tag)) {
          return new EditLikeUserTagBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_edit_like_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEDITUSERCOFIG: {
        if ("layout/item_edit_user_cofig_0".equals(tag)) {
          return new TagItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_edit_user_cofig is invalid. Received: " + tag);
      }
      // Numbers 114 and 115 are separate layouts with separate tags and binding types. A view
      // tagged "layout/item_find_user_new_0" matches only case 115.
      case  LAYOUT_ITEMFINDUSER: {
        if ("layout/item_find_user_0".equals(tag)) {
          return new FindUserItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_find_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFINDUSERNEW: {
        if ("layout/item_find_user_new_0".equals(tag)) {
          return new FindUserItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_find_user_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGIFTINCOME: {
        if ("layout/item_gift_income_0".equals(tag)) {
          return new GiftIncomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gift_income is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGROUPCHAT: {
        if ("layout/item_group_chat_0".equals(tag)) {
          return new GroupChatItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGROUPMEMBER: {
        if ("layout/item_group_member_0".equals(tag)) {
          return new UserInfoItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_member is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINCOMMESTATISTICS: {
        if ("layout/item_incomme_statistics_0".equals(tag)) {
          return new IncomeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_incomme_statistics is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAYMENTDETAIL: {
        if ("layout/item_payment_detail_0".equals(tag)) {
          return new PaymentItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRANKINTIMATE: {
        if ("layout/item_rank_intimate_0".equals(tag)) {
          return new IntimateRankItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rank_intimate is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRANKLIST: {
        if ("layout/item_rank_list_0".equals(tag)) {
          return new RankItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rank_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECHARGE: {
        if ("layout/item_recharge_0".equals(tag)) {
          return new RechargeItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recharge is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECOMMENDLIST: {
        if ("layout/item_recommend_list_0".equals(tag)) {
          return new UserAvatarItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPORTUSER: {
        if ("layout/item_report_user_0".equals(tag)) {
          return new CheckableTextItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report_user is invalid. Received: " + tag);
      }
      // Numbers 126 and 127 differ only by the "_setting" part of the tag. An exact string match
      // keeps them apart, so a prefix of the right layout name is not enough.
      case  LAYOUT_ITEMSAYHI: {
        if ("layout/item_say_hi_0".equals(tag)) {
          return new SayHiItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_say_hi is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSAYHISETTING: {
        if ("layout/item_say_hi_setting_0".equals(tag)) {
          return new SayHiItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_say_hi_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTGIFTCOUNT: {
        if ("layout/item_select_gift_count_0".equals(tag)) {
          return new SelectGiftCountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_gift_count is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTLIKETAG: {
        if ("layout/item_select_like_tag_0".equals(tag)) {
          return new TagItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_like_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTQA: {
        if ("layout/item_select_qa_0".equals(tag)) {
          return new VisitQAItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_qa is invalid. Received: " + tag);
      }
      // Number 131, whose binding type ends in Impl. It is built in the same way as the
      // plain-named bindings around it.
      case  LAYOUT_ITEMSIGNIN: {
        if ("layout/item_sign_in_0".equals(tag)) {
          return new SignInItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sign_in is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOPICDETAIL: {
        if ("layout/item_topic_detail_0".equals(tag)) {
          return new CommunityTopicItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_topic_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOPICDETAILCOMMON: {
        if ("layout/item_topic_detail_common_0".equals(tag)) {
          return new TopicDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_topic_detail_common is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOPICNOTICE: {
        if ("layout/item_topic_notice_0".equals(tag)) {
          return new TopicNoticeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_topic_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOPICREPLYCHILD: {
        if ("layout/item_topic_reply_child_0".equals(tag)) {
          return new TopicReplyItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_topic_reply_child is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOPICREPORT: {
        if ("layout/item_topic_report_0".equals(tag)) {
          return new CheckItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_topic_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERINTIMATE: {
        if ("layout/item_user_intimate_0".equals(tag)) {
          return new IntimateStageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_intimate is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERONLINERECORD: {
        if ("layout/item_user_online_record_0".equals(tag)) {
          return new CommunityUserItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_online_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOMEET: {
        if ("layout/item_video_meet_0".equals(tag)) {
          return new VideoMeetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_meet is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEORECHARGE: {
        if ("layout/item_video_recharge_0".equals(tag)) {
          return new RechargeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_recharge is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIEWPAGERHOME: {
        if ("layout/item_viewpager_home_0".equals(tag)) {
          return new ActionButtonBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_viewpager_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVISITOR: {
        if ("layout/item_visitor_0".equals(tag)) {
          return new UserInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_visitor is invalid. Received: " + tag);
      }
      // Number 143, the last case. No local number is higher, so a number above 143 cannot come
      // out of layoutIds.
      case  LAYOUT_LAYOUTITEMIMGTXT: {
        if ("layout/layout_item_img_txt_0".equals(tag)) {
          return new ToMeetYouBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_img_txt is invalid. Received: " + tag);
      }
    }
    // Reached for 0 and for any number outside 101 to 143. From getDataBinder this can only mean
    // an unknown layout, because numbers 1 to 100 always return or throw earlier. A direct caller
    // passing 1 to 100 also gets null, since those cases live only in getDataBinder.
    return null;
  }

  /**
   * The variant for a layout whose root is split into several views. For the layouts in this table
   * it builds no binding. Its only effects are the early null return and the tag check on the
   * first view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same translation as the single-view method. Only the first view's tag is inspected,
    // and its value is never compared with any string.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // A known layout whose first view has no tag still throws, so the rule that a tag must be
      // present holds here too. An unknown layout, or a first view with any tag, falls through to
      // null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returns null for every input that gets past the checks above, whatever the layout and tags.
    return null;
  }

  /**
   * A reverse lookup from a tag string to an R.layout id. For example, "layout/fragment_chat_0"
   * gives R.layout.fragment_chat, which getDataBinder then translates to 19. The result is the
   * resource id, not the local number, and 0 means the tag is null or not in the table.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered before InnerLayoutIdLookup is touched, so it does not trigger that
    // class's initialisation.
    if (tag == null) {
      return 0;
    }
    // The first call that reaches this line initialises InnerLayoutIdLookup and fills sKeys.
    // Matching is by exact string, so "layout/fragment_chat_1", or the same name without the
    // "layout/" prefix, gives null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes first because unboxing a null Integer would throw a
    // NullPointerException. A tag the table does not hold therefore maps to 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Builds a new two-element list and new mapper objects on every call. A caller may change the
   * returned list without affecting later calls, and the capacity of 2 fits the two additions
   * exactly.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Written with its full package because this class has the same simple name. Without the
    // prefix, the expression would create another instance of this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Also written with its package, because app.module is not imported in this file.
    result.add(new app.module.AppDataBinderMapper());
    return result;
  }

  /**
   * A nested holder class. Java initialises it only when sKeys is first accessed, so the tag table
   * is built when getLayoutId first needs it. layoutIds, by contrast, is filled as soon as the
   * outer class initialises.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With a requested capacity of 143, HashMap rounds up to 256 buckets. At the default load
     * factor of 0.75 the resize threshold is 192, which is above the 143 entries put below, so
     * filling the map never resizes it.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(143);

    static {
      // Keys use the same "layout/<name>_0" form that the switch cases accept, and values are
      // R.layout ids rather than local numbers. For activity_main, getLayoutId returns
      // R.layout.activity_main, and layoutIds maps that to 1.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_welcome_0", R.layout.activity_welcome);
      sKeys.put("layout/dialog_accost_0", R.layout.dialog_accost);
      sKeys.put("layout/dialog_edit_say_hi_0", R.layout.dialog_edit_say_hi);
      sKeys.put("layout/dialog_select_pay_0", R.layout.dialog_select_pay);
      sKeys.put("layout/dialog_sign_in_0", R.layout.dialog_sign_in);
      sKeys.put("layout/footer_view_add_pic_0", R.layout.footer_view_add_pic);
      sKeys.put("layout/fragment_account_log_off_0", R.layout.fragment_account_log_off);
      sKeys.put("layout/fragment_account_logoff_step_one_0", R.layout.fragment_account_logoff_step_one);
      sKeys.put("layout/fragment_account_logoff_step_two_0", R.layout.fragment_account_logoff_step_two);
      sKeys.put("layout/fragment_account_safe_setting_0", R.layout.fragment_account_safe_setting);
      sKeys.put("layout/fragment_answer_0", R.layout.fragment_answer);
      sKeys.put("layout/fragment_auto_match_0", R.layout.fragment_auto_match);
      sKeys.put("layout/fragment_base_load_rv_list_0", R.layout.fragment_base_load_rv_list);
      sKeys.put("layout/fragment_base_pager_0", R.layout.fragment_base_pager);
      sKeys.put("layout/fragment_bind_phone_0", R.layout.fragment_bind_phone);
      sKeys.put("layout/fragment_black_list_0", R.layout.fragment_black_list);
      sKeys.put("layout/fragment_charge_setting_0", R.layout.fragment_charge_setting);
      // Worked round trip: "layout/fragment_chat_0" gives R.layout.fragment_chat, layoutIds turns
      // that into 19, and the first switch accepts the same tag and returns a ChatBinding.
      sKeys.put("layout/fragment_chat_0", R.layout.fragment_chat);
      sKeys.put("layout/fragment_common_rv_list_0", R.layout.fragment_common_rv_list);
      sKeys.put("layout/fragment_community_list_page_0", R.layout.fragment_community_list_page);
      sKeys.put("layout/fragment_community_page_0", R.layout.fragment_community_page);
      sKeys.put("layout/fragment_contact_0", R.layout.fragment_contact);
      sKeys.put("layout/fragment_contact_edit_0", R.layout.fragment_contact_edit);
      sKeys.put("layout/fragment_contact_list_0", R.layout.fragment_contact_list);
      sKeys.put("layout/fragment_edit_introduce_0", R.layout.fragment_edit_introduce);
      sKeys.put("layout/fragment_edit_like_user_tag_0", R.layout.fragment_edit_like_user_tag);
      sKeys.put("layout/fragment_edit_remark_name_0", R.layout.fragment_edit_remark_name);
      sKeys.put("layout/fragment_edit_user_base_message_0", R.layout.fragment_edit_user_base_message);
      sKeys.put("layout/fragment_edit_user_config_0", R.layout.fragment_edit_user_config);
      sKeys.put("layout/fragment_edit_user_info_0", R.layout.fragment_edit_user_info);
      sKeys.put("layout/fragment_empty_request_auto_matching_0", R.layout.fragment_empty_request_auto_matching);
      sKeys.put("layout/fragment_face_identifi_result_0", R.layout.fragment_face_identifi_result);
      sKeys.put("layout/fragment_fake_video_chat_0", R.layout.fragment_fake_video_chat);
      sKeys.put("layout/fragment_find_list_page_0", R.layout.fragment_find_list_page);
      sKeys.put("layout/fragment_find_page_0", R.layout.fragment_find_page);
      sKeys.put("layout/fragment_gf_recommend_0", R.layout.fragment_gf_recommend);
      sKeys.put("layout/fragment_gift_income_list_0", R.layout.fragment_gift_income_list);
      sKeys.put("layout/fragment_group_chat_0", R.layout.fragment_group_chat);
      sKeys.put("layout/fragment_group_chat_list_0", R.layout.fragment_group_chat_list);
      sKeys.put("layout/fragment_group_member_page_0", R.layout.fragment_group_member_page);
      sKeys.put("layout/fragment_group_members_0", R.layout.fragment_group_members);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_identification_0", R.layout.fragment_identification);
      sKeys.put("layout/fragment_income_statistics_0", R.layout.fragment_income_statistics);
      sKeys.put("layout/fragment_income_statistics_detail_0", R.layout.fragment_income_statistics_detail);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_login_forgot_password_0", R.layout.fragment_login_forgot_password);
      sKeys.put("layout/fragment_login_phone_0", R.layout.fragment_login_phone);
      sKeys.put("layout/fragment_login_phone_pw_0", R.layout.fragment_login_phone_pw);
      sKeys.put("layout/fragment_login_register_0", R.layout.fragment_login_register);
      sKeys.put("layout/fragment_login_replenish_user_message_0", R.layout.fragment_login_replenish_user_message);
      sKeys.put("layout/fragment_login_retset_password_success_0", R.layout.fragment_login_retset_password_success);
      sKeys.put("layout/fragment_login_select_sex_type_0", R.layout.fragment_login_select_sex_type);
      sKeys.put("layout/fragment_man_made_result_0", R.layout.fragment_man_made_result);
      sKeys.put("layout/fragment_message_ohther_user_setting_0", R.layout.fragment_message_ohther_user_setting);
      sKeys.put("layout/fragment_message_page_0", R.layout.fragment_message_page);
      sKeys.put("layout/fragment_notice_setting_0", R.layout.fragment_notice_setting);
      sKeys.put("layout/fragment_page_topic_reply_list_0", R.layout.fragment_page_topic_reply_list);
      sKeys.put("layout/fragment_payment_detail_0", R.layout.fragment_payment_detail);
      sKeys.put("layout/fragment_payment_detail_page_0", R.layout.fragment_payment_detail_page);
      sKeys.put("layout/fragment_prevention_molest_setting_0", R.layout.fragment_prevention_molest_setting);
      sKeys.put("layout/fragment_publish_topic_0", R.layout.fragment_publish_topic);
      sKeys.put("layout/fragment_ranking_intimate_page_0", R.layout.fragment_ranking_intimate_page);
      sKeys.put("layout/fragment_ranking_list_0", R.layout.fragment_ranking_list);
      sKeys.put("layout/fragment_ranking_page_fragment_0", R.layout.fragment_ranking_page_fragment);
      sKeys.put("layout/fragment_real_name_identification_0", R.layout.fragment_real_name_identification);
      sKeys.put("layout/fragment_recharge_0", R.layout.fragment_recharge);
      sKeys.put("layout/fragment_recharge_success_0", R.layout.fragment_recharge_success);
      sKeys.put("layout/fragment_recommend_friend_0", R.layout.fragment_recommend_friend);
      sKeys.put("layout/fragment_recommend_person_0", R.layout.fragment_recommend_person);
      sKeys.put("layout/fragment_report_user_0", R.layout.fragment_report_user);
      sKeys.put("layout/fragment_say_hi_setting_0", R.layout.fragment_say_hi_setting);
      sKeys.put("layout/fragment_search_user_0", R.layout.fragment_search_user);
      sKeys.put("layout/fragment_secret_protect_0", R.layout.fragment_secret_protect);
      sKeys.put("layout/fragment_select_like_grid_tag_0", R.layout.fragment_select_like_grid_tag);
      sKeys.put("layout/fragment_select_qa_0", R.layout.fragment_select_qa);
      sKeys.put("layout/fragment_setting_0", R.layout.fragment_setting);
      sKeys.put("layout/fragment_start_face_identifi_0", R.layout.fragment_start_face_identifi);
      sKeys.put("layout/fragment_to_meet_you_0", R.layout.fragment_to_meet_you);
      sKeys.put("layout/fragment_topic_detail_common_list_0", R.layout.fragment_topic_detail_common_list);
      sKeys.put("layout/fragment_topic_detail_fragment_0", R.layout.fragment_topic_detail_fragment);
      sKeys.put("layout/fragment_topic_list_0", R.layout.fragment_topic_list);
      sKeys.put("layout/fragment_topic_list_page_0", R.layout.fragment_topic_list_page);
      sKeys.put("layout/fragment_user_center_page_0", R.layout.fragment_user_center_page);
      sKeys.put("layout/fragment_user_detail_contacts_page_0", R.layout.fragment_user_detail_contacts_page);
      sKeys.put("layout/fragment_user_message_detail_0", R.layout.fragment_user_message_detail);
      sKeys.put("layout/fragment_user_message_page_0", R.layout.fragment_user_message_page);
      sKeys.put("layout/fragment_video_chat_0", R.layout.fragment_video_chat);
      sKeys.put("layout/fragment_video_chat_match_0", R.layout.fragment_video_chat_match);
      sKeys.put("layout/fragment_video_meet_0", R.layout.fragment_video_meet);
      sKeys.put("layout/fragment_video_meet_detail_0", R.layout.fragment_video_meet_detail);
      sKeys.put("layout/fragment_video_player_0", R.layout.fragment_video_player);
      sKeys.put("layout/fragment_visitor_0", R.layout.fragment_visitor);
      sKeys.put("layout/fragment_visitor_list_0", R.layout.fragment_visitor_list);
      sKeys.put("layout/fragment_voice_chat_0", R.layout.fragment_voice_chat);
      sKeys.put("layout/fragment_web_0", R.layout.fragment_web);
      sKeys.put("layout/head_rank_intimate_view_0", R.layout.head_rank_intimate_view);
      sKeys.put("layout/head_rank_list_0", R.layout.head_rank_list);
      // item_add_pic's resource id maps to local number 100 through layoutIds, so its tag is
      // checked inside getDataBinder. The next key, item_black_list, leads to 101, which is
      // handled in bindFromTag.
      sKeys.put("layout/item_add_pic_0", R.layout.item_add_pic);
      sKeys.put("layout/item_black_list_0", R.layout.item_black_list);
      sKeys.put("layout/item_chat_income_list_0", R.layout.item_chat_income_list);
      sKeys.put("layout/item_chated_user_0", R.layout.item_chated_user);
      sKeys.put("layout/item_common_sentence_0", R.layout.item_common_sentence);
      sKeys.put("layout/item_common_topic_report_0", R.layout.item_common_topic_report);
      sKeys.put("layout/item_community_banner_0", R.layout.item_community_banner);
      sKeys.put("layout/item_community_topic_0", R.layout.item_community_topic);
      sKeys.put("layout/item_community_user_0", R.layout.item_community_user);
      sKeys.put("layout/item_contact_list_0", R.layout.item_contact_list);
      sKeys.put("layout/item_dialog_accost_0", R.layout.item_dialog_accost);
      sKeys.put("layout/item_dialog_topic_reply_0", R.layout.item_dialog_topic_reply);
      sKeys.put("layout/item_edit_like_tag_0", R.layout.item_edit_like_tag);
      sKeys.put("layout/item_edit_user_cofig_0", R.layout.item_edit_user_cofig);
      sKeys.put("layout/item_find_user_0", R.layout.item_find_user);
      sKeys.put("layout/item_find_user_new_0", R.layout.item_find_user_new);
      sKeys.put("layout/item_gift_income_0", R.layout.item_gift_income);
      sKeys.put("layout/item_group_chat_0", R.layout.item_group_chat);
      sKeys.put("layout/item_group_member_0", R.layout.item_group_member);
      sKeys.put("layout/item_incomme_statistics_0", R.layout.item_incomme_statistics);
      sKeys.put("layout/item_payment_detail_0", R.layout.item_payment_detail);
      sKeys.put("layout/item_rank_intimate_0", R.layout.item_rank_intimate);
      sKeys.put("layout/item_rank_list_0", R.layout.item_rank_list);
      sKeys.put("layout/item_recharge_0", R.layout.item_recharge);
      sKeys.put("layout/item_recommend_list_0", R.layout.item_recommend_list);
      sKeys.put("layout/item_report_user_0", R.layout.item_report_user);
      sKeys.put("layout/item_say_hi_0", R.layout.item_say_hi);
      sKeys.put("layout/item_say_hi_setting_0", R.layout.item_say_hi_setting);
      sKeys.put("layout/item_select_gift_count_0", R.layout.item_select_gift_count);
      sKeys.put("layout/item_select_like_tag_0", R.layout.item_select_like_tag);
      sKeys.put("layout/item_select_qa_0", R.layout.item_select_qa);
      sKeys.put("layout/item_sign_in_0", R.layout.item_sign_in);
      sKeys.put("layout/item_topic_detail_0", R.layout.item_topic_detail);
      sKeys.put("layout/item_topic_detail_common_0", R.layout.item_topic_detail_common);
      sKeys.put("layout/item_topic_notice_0", R.layout.item_topic_notice);
      sKeys.put("layout/item_topic_reply_child_0", R.layout.item_topic_reply_child);
      sKeys.put("layout/item_topic_report_0", R.layout.item_topic_report);
      sKeys.put("layout/item_user_intimate_0", R.layout.item_user_intimate);
      sKeys.put("layout/item_user_online_record_0", R.layout.item_user_online_record);
      sKeys.put("layout/item_video_meet_0", R.layout.item_video_meet);
      sKeys.put("layout/item_video_recharge_0", R.layout.item_video_recharge);
      sKeys.put("layout/item_viewpager_home_0", R.layout.item_viewpager_home);
      sKeys.put("layout/item_visitor_0", R.layout.item_visitor);
      // This is the 143rd entry, one per local number, matching the count of puts into layoutIds.
      // A layout added to one table but not the other would bind and not resolve from its tag, or
      // the reverse.
      sKeys.put("layout/layout_item_img_txt_0", R.layout.layout_item_img_txt);
    }
  }
}
