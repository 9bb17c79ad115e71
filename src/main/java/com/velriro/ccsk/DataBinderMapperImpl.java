/*
 * Maps this module's layout resources to their data-binding classes, and maps tag strings and
 * property ids back to resource ids and names. A layout resource id is first turned into a small
 * internal id through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then reads the root view's tag and
 * picks one of three switch methods by (internalId - 1) / 50. That method checks the tag string
 * and constructs the matching binding. getLayoutId runs the reverse path, from a tag string to the
 * resource id, through InnerLayoutIdLookup, and convertBrIdToString names binding properties
 * through InnerBrLookup; the lookup tables are static and filled once when the class initializes.
 */
package com.velriro.ccsk;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velriro.ccsk.databinding.ActivityAboutBindingImpl;
import com.velriro.ccsk.databinding.ActivityAccountEditBindingImpl;
import com.velriro.ccsk.databinding.ActivityBrowsingHistoryBindingImpl;
import com.velriro.ccsk.databinding.ActivityChatBindingImpl;
import com.velriro.ccsk.databinding.ActivityFeedbackBindingImpl;
import com.velriro.ccsk.databinding.ActivityHelpToChooseBindingImpl;
import com.velriro.ccsk.databinding.ActivityHelpToChooseNewBindingImpl;
import com.velriro.ccsk.databinding.ActivityHomeSearchBindingImpl;
import com.velriro.ccsk.databinding.ActivityImageViewerBindingImpl;
import com.velriro.ccsk.databinding.ActivityLandDetailsBindingImpl;
import com.velriro.ccsk.databinding.ActivityLandListBindingImpl;
import com.velriro.ccsk.databinding.ActivityListBindingImpl;
import com.velriro.ccsk.databinding.ActivityLoginCodeBindingImpl;
import com.velriro.ccsk.databinding.ActivityLoginFindPasswordBindingImpl;
import com.velriro.ccsk.databinding.ActivityLoginOneKeyBindingImpl;
import com.velriro.ccsk.databinding.ActivityLoginOneKeyBkBindingImpl;
import com.velriro.ccsk.databinding.ActivityLoginPasswordBindingImpl;
import com.velriro.ccsk.databinding.ActivityLoginSetNewPasswordBindingImpl;
import com.velriro.ccsk.databinding.ActivityLoginVerificationCodeBindingImpl;
import com.velriro.ccsk.databinding.ActivityMainBindingImpl;
import com.velriro.ccsk.databinding.ActivityMapDetailBindingImpl;
import com.velriro.ccsk.databinding.ActivityMapLocationBindingImpl;
import com.velriro.ccsk.databinding.ActivityMapSearch2BindingImpl;
import com.velriro.ccsk.databinding.ActivityMapSearchBindingImpl;
import com.velriro.ccsk.databinding.ActivityMessageSettingsBindingImpl;
import com.velriro.ccsk.databinding.ActivityMobileEditBindingImpl;
import com.velriro.ccsk.databinding.ActivityMyEntrustBindingImpl;
import com.velriro.ccsk.databinding.ActivityMyEntrustDetailBindingImpl;
import com.velriro.ccsk.databinding.ActivityMyFollowBindingImpl;
import com.velriro.ccsk.databinding.ActivityMyOnlineShopBindingImpl;
import com.velriro.ccsk.databinding.ActivityNicknameEditBindingImpl;
import com.velriro.ccsk.databinding.ActivityOfficeDetailsBindingImpl;
import com.velriro.ccsk.databinding.ActivityOfficeListBindingImpl;
import com.velriro.ccsk.databinding.ActivityParkDetailsBindingImpl;
import com.velriro.ccsk.databinding.ActivityParkDynamicListBindingImpl;
import com.velriro.ccsk.databinding.ActivityParkListBindingImpl;
import com.velriro.ccsk.databinding.ActivityParkVectorBindingImpl;
import com.velriro.ccsk.databinding.ActivityPartnerCreateBindingImpl;
import com.velriro.ccsk.databinding.ActivityPartnerCreateSuccessBindingImpl;
import com.velriro.ccsk.databinding.ActivityPartnerParkBindingImpl;
import com.velriro.ccsk.databinding.ActivityPasswordEditBindingImpl;
import com.velriro.ccsk.databinding.ActivityPasswordSetBindingImpl;
import com.velriro.ccsk.databinding.ActivityPlantDetailsBindingImpl;
import com.velriro.ccsk.databinding.ActivityPlantListBindingImpl;
import com.velriro.ccsk.databinding.ActivityPrivacyAgreementBindingImpl;
import com.velriro.ccsk.databinding.ActivityProjectDetailsBindingImpl;
import com.velriro.ccsk.databinding.ActivityProjectListBindingImpl;
import com.velriro.ccsk.databinding.ActivityPublicMessageBindingImpl;
import com.velriro.ccsk.databinding.ActivityPublicMessageDetailsBindingImpl;
import com.velriro.ccsk.databinding.ActivityPublishBindingImpl;
import com.velriro.ccsk.databinding.ActivityScanBindingImpl;
import com.velriro.ccsk.databinding.ActivitySearchBindingImpl;
import com.velriro.ccsk.databinding.ActivitySelectCityBindingImpl;
import com.velriro.ccsk.databinding.ActivitySettingsBindingImpl;
import com.velriro.ccsk.databinding.ActivitySettingsPushBindingImpl;
import com.velriro.ccsk.databinding.ActivityUserInfoBindingImpl;
import com.velriro.ccsk.databinding.ActivityXseBindingImpl;
import com.velriro.ccsk.databinding.DialogBottomSheetBindingImpl;
import com.velriro.ccsk.databinding.FragmentDashboard3BindingImpl;
import com.velriro.ccsk.databinding.FragmentDashboardBindingImpl;
import com.velriro.ccsk.databinding.FragmentHomeBindingImpl;
import com.velriro.ccsk.databinding.FragmentListBindingImpl;
import com.velriro.ccsk.databinding.FragmentMapPoiBindingImpl;
import com.velriro.ccsk.databinding.FragmentMapPoiLifeBindingImpl;
import com.velriro.ccsk.databinding.FragmentMeBindingImpl;
import com.velriro.ccsk.databinding.FragmentNewsBindingImpl;
import com.velriro.ccsk.databinding.FragmentNewsChildBindingImpl;
import com.velriro.ccsk.databinding.FragmentNotificationsBindingImpl;
import com.velriro.ccsk.databinding.FragmentPolicyChildBindingImpl;
import com.velriro.ccsk.databinding.FragmentRecommendVectorBindingImpl;
import com.velriro.ccsk.databinding.FragmentRefreshListBindingImpl;
import com.velriro.ccsk.databinding.IncludeFilterMapBindingImpl;
import com.velriro.ccsk.databinding.IncludeLandBasicInfoBindingImpl;
import com.velriro.ccsk.databinding.IncludeLandMapBindingImpl;
import com.velriro.ccsk.databinding.IncludeLandRecommendBindingImpl;
import com.velriro.ccsk.databinding.IncludeOfficeBasicInfoBindingImpl;
import com.velriro.ccsk.databinding.IncludeOfficeMapBindingImpl;
import com.velriro.ccsk.databinding.IncludeOfficeRecommendBindingImpl;
import com.velriro.ccsk.databinding.IncludeParkBasicInfoBindingImpl;
import com.velriro.ccsk.databinding.IncludeParkDetailBindingImpl;
import com.velriro.ccsk.databinding.IncludeParkDynamicBindingImpl;
import com.velriro.ccsk.databinding.IncludeParkVectorBindingImpl;
import com.velriro.ccsk.databinding.IncludePlantBasicInfoBindingImpl;
import com.velriro.ccsk.databinding.IncludePlantMapBindingImpl;
import com.velriro.ccsk.databinding.IncludePlantRecommendBindingImpl;
import com.velriro.ccsk.databinding.IncludeProjectBasicInfoBindingImpl;
import com.velriro.ccsk.databinding.IncludeProjectMapBindingImpl;
import com.velriro.ccsk.databinding.IncludeSearcheditCancelBindingImpl;
import com.velriro.ccsk.databinding.ItemChatMyImageBindingImpl;
import com.velriro.ccsk.databinding.ItemChatMyTextBindingImpl;
import com.velriro.ccsk.databinding.ItemChatYourImageBindingImpl;
import com.velriro.ccsk.databinding.ItemChatYourTextBindingImpl;
import com.velriro.ccsk.databinding.LayoutBaseMyChatBindingImpl;
import com.velriro.ccsk.databinding.LayoutBaseYourChatBindingImpl;
import com.velriro.ccsk.databinding.LayoutChatInputBindingImpl;
import com.velriro.ccsk.databinding.LayoutChatMenuBindingImpl;
import com.velriro.ccsk.databinding.LayoutDetail2BindingImpl;
import com.velriro.ccsk.databinding.LayoutDetailBackgroundBindingImpl;
import com.velriro.ccsk.databinding.LayoutDetailBindingImpl;
import com.velriro.ccsk.databinding.LayoutDetailIconBindingImpl;
import com.velriro.ccsk.databinding.LayoutDetailIconRightBindingImpl;
import com.velriro.ccsk.databinding.LayoutFilterPlantBindingImpl;
import com.velriro.ccsk.databinding.LayoutHomeFragmentAdBindingImpl;
import com.velriro.ccsk.databinding.LayoutNewsAdBindingImpl;
import com.velriro.ccsk.databinding.LayoutShareLandBindingImpl;
import com.velriro.ccsk.databinding.LayoutShareOfficeBindingImpl;
import com.velriro.ccsk.databinding.LayoutSharePlantBindingImpl;
import com.velriro.ccsk.databinding.LayoutShareProjectBindingImpl;
import com.velriro.ccsk.databinding.TitleTopBackBindingImpl;
import com.velriro.ccsk.databinding.TitleTopBackSaveBindingImpl;
import com.velriro.ccsk.databinding.TitleTopCloseBindingImpl;
import com.velriro.ccsk.databinding.TitleTopDownBindingImpl;
import com.velriro.ccsk.databinding.ActivityArticleSearchBindingImpl;
import com.velriro.ccsk.databinding.ActivityCloseAccountBindingImpl;
import com.velriro.ccsk.databinding.ActivityHelpToChooseOldBindingImpl;
import com.velriro.ccsk.databinding.ActivityMyOnlineShopEditBindingImpl;
import com.velriro.ccsk.databinding.ActivityPublish2BindingImpl;
import com.velriro.ccsk.databinding.ActivitySearchCityBindingImpl;
import com.velriro.ccsk.databinding.LayoutDetailContentBindingImpl;
import com.velriro.ccsk.databinding.LayoutShareParkBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps three parallel records for each of its 120 layouts: a resource-to-internal-id entry, a
 * switch case holding the expected tag, and a tag-to-resource entry in InnerLayoutIdLookup. A
 * layout is bound correctly only when all three agree. For example, a tag spelled differently in
 * the case and in InnerLayoutIdLookup would let getLayoutId resolve it while getDataBinder throws
 * IllegalArgumentException for the same view. The class declares no instance fields, so separate
 * instances behave identically and share the static tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids run without gaps from 1 to 120; 1 to 112 in the sorted order of the layout names. Zero is
   * never used. SparseIntArray.get returns 0 for a missing key, and getDataBinder treats 0 as "not
   * a layout of this module", so a layout given id 0 would never be bound.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  /**
   * Ids follow the alphabetical order of the layout names: activity_about, then
   * activity_account_edit, then activity_browsing_history. The value matters to the mapper in two
   * ways: it must be unique, and it decides which 50-wide group method receives the layout.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTEDIT = 2;

  private static final int LAYOUT_ACTIVITYBROWSINGHISTORY = 3;

  private static final int LAYOUT_ACTIVITYCHAT = 4;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 5;

  /**
   * activity_help_to_choose takes 6 and activity_help_to_choose_new takes 7, because the shorter
   * name is a prefix of the longer one and sorts first. activity_help_to_choose_old falls outside
   * this sorted run and holds 115.
   */
  private static final int LAYOUT_ACTIVITYHELPTOCHOOSE = 6;

  private static final int LAYOUT_ACTIVITYHELPTOCHOOSENEW = 7;

  private static final int LAYOUT_ACTIVITYHOMESEARCH = 8;

  private static final int LAYOUT_ACTIVITYIMAGEVIEWER = 9;

  private static final int LAYOUT_ACTIVITYLANDDETAILS = 10;

  private static final int LAYOUT_ACTIVITYLANDLIST = 11;

  private static final int LAYOUT_ACTIVITYLIST = 12;

  private static final int LAYOUT_ACTIVITYLOGINCODE = 13;

  private static final int LAYOUT_ACTIVITYLOGINFINDPASSWORD = 14;

  private static final int LAYOUT_ACTIVITYLOGINONEKEY = 15;

  private static final int LAYOUT_ACTIVITYLOGINONEKEYBK = 16;

  private static final int LAYOUT_ACTIVITYLOGINPASSWORD = 17;

  private static final int LAYOUT_ACTIVITYLOGINSETNEWPASSWORD = 18;

  private static final int LAYOUT_ACTIVITYLOGINVERIFICATIONCODE = 19;

  /**
   * (20 - 1) / 50 = 0, so activity_main is bound by internalGetViewDataBinding0 like the other ids
   * up to 50.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 20;

  private static final int LAYOUT_ACTIVITYMAPDETAIL = 21;

  private static final int LAYOUT_ACTIVITYMAPLOCATION = 22;

  private static final int LAYOUT_ACTIVITYMAPSEARCH = 23;

  /**
   * activity_map_search2 sorts directly after activity_map_search because the shorter name is a
   * prefix of the longer, so it takes 24 right after 23. The same rule puts fragment_dashboard3
   * after fragment_dashboard, and layout_detail2 after layout_detail.
   */
  private static final int LAYOUT_ACTIVITYMAPSEARCH2 = 24;

  private static final int LAYOUT_ACTIVITYMESSAGESETTINGS = 25;

  private static final int LAYOUT_ACTIVITYMOBILEEDIT = 26;

  private static final int LAYOUT_ACTIVITYMYENTRUST = 27;

  private static final int LAYOUT_ACTIVITYMYENTRUSTDETAIL = 28;

  private static final int LAYOUT_ACTIVITYMYFOLLOW = 29;

  private static final int LAYOUT_ACTIVITYMYONLINESHOP = 30;

  private static final int LAYOUT_ACTIVITYNICKNAMEEDIT = 31;

  private static final int LAYOUT_ACTIVITYOFFICEDETAILS = 32;

  private static final int LAYOUT_ACTIVITYOFFICELIST = 33;

  private static final int LAYOUT_ACTIVITYPARKDETAILS = 34;

  private static final int LAYOUT_ACTIVITYPARKDYNAMICLIST = 35;

  private static final int LAYOUT_ACTIVITYPARKLIST = 36;

  private static final int LAYOUT_ACTIVITYPARKVECTOR = 37;

  private static final int LAYOUT_ACTIVITYPARTNERCREATE = 38;

  private static final int LAYOUT_ACTIVITYPARTNERCREATESUCCESS = 39;

  private static final int LAYOUT_ACTIVITYPARTNERPARK = 40;

  private static final int LAYOUT_ACTIVITYPASSWORDEDIT = 41;

  private static final int LAYOUT_ACTIVITYPASSWORDSET = 42;

  private static final int LAYOUT_ACTIVITYPLANTDETAILS = 43;

  private static final int LAYOUT_ACTIVITYPLANTLIST = 44;

  private static final int LAYOUT_ACTIVITYPRIVACYAGREEMENT = 45;

  private static final int LAYOUT_ACTIVITYPROJECTDETAILS = 46;

  private static final int LAYOUT_ACTIVITYPROJECTLIST = 47;

  private static final int LAYOUT_ACTIVITYPUBLICMESSAGE = 48;

  private static final int LAYOUT_ACTIVITYPUBLICMESSAGEDETAILS = 49;

  /**
   * Last id handled by internalGetViewDataBinding0, since (50 - 1) / 50 = 0. The value of a
   * constant must fall in the range of the method whose switch holds its case. Otherwise
   * getDataBinder would dispatch it to a method that never tests for it, and the view would get
   * null or a tag exception instead of a binding.
   */
  private static final int LAYOUT_ACTIVITYPUBLISH = 50;

  /**
   * First id of internalGetViewDataBinding1: (51 - 1) / 50 = 1, the exact point where integer
   * division steps the group number up from 0.
   */
  private static final int LAYOUT_ACTIVITYSCAN = 51;

  private static final int LAYOUT_ACTIVITYSEARCH = 52;

  private static final int LAYOUT_ACTIVITYSELECTCITY = 53;

  private static final int LAYOUT_ACTIVITYSETTINGS = 54;

  private static final int LAYOUT_ACTIVITYSETTINGSPUSH = 55;

  private static final int LAYOUT_ACTIVITYUSERINFO = 56;

  private static final int LAYOUT_ACTIVITYXSE = 57;

  /**
   * From here the ids move through the dialog_, fragment_, include_, item_, layout_ and title_
   * names in that order, which is plain alphabetical order of the prefixes after activity_.
   */
  private static final int LAYOUT_DIALOGBOTTOMSHEET = 58;

  /**
   * fragment_dashboard takes 59 and fragment_dashboard3 takes 60. Both land in group 1, since (59
   * - 1) / 50 and (60 - 1) / 50 both truncate to 1.
   */
  private static final int LAYOUT_FRAGMENTDASHBOARD = 59;

  private static final int LAYOUT_FRAGMENTDASHBOARD3 = 60;

  private static final int LAYOUT_FRAGMENTHOME = 61;

  private static final int LAYOUT_FRAGMENTLIST = 62;

  private static final int LAYOUT_FRAGMENTMAPPOI = 63;

  private static final int LAYOUT_FRAGMENTMAPPOILIFE = 64;

  private static final int LAYOUT_FRAGMENTME = 65;

  private static final int LAYOUT_FRAGMENTNEWS = 66;

  private static final int LAYOUT_FRAGMENTNEWSCHILD = 67;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONS = 68;

  private static final int LAYOUT_FRAGMENTPOLICYCHILD = 69;

  private static final int LAYOUT_FRAGMENTRECOMMENDVECTOR = 70;

  private static final int LAYOUT_FRAGMENTREFRESHLIST = 71;

  /**
   * The include_ layouts occupy 72 to 88. All of them stay inside the second group, because (72 -
   * 1) / 50 and (88 - 1) / 50 both equal 1.
   */
  private static final int LAYOUT_INCLUDEFILTERMAP = 72;

  private static final int LAYOUT_INCLUDELANDBASICINFO = 73;

  private static final int LAYOUT_INCLUDELANDMAP = 74;

  private static final int LAYOUT_INCLUDELANDRECOMMEND = 75;

  private static final int LAYOUT_INCLUDEOFFICEBASICINFO = 76;

  private static final int LAYOUT_INCLUDEOFFICEMAP = 77;

  private static final int LAYOUT_INCLUDEOFFICERECOMMEND = 78;

  private static final int LAYOUT_INCLUDEPARKBASICINFO = 79;

  private static final int LAYOUT_INCLUDEPARKDETAIL = 80;

  private static final int LAYOUT_INCLUDEPARKDYNAMIC = 81;

  private static final int LAYOUT_INCLUDEPARKVECTOR = 82;

  private static final int LAYOUT_INCLUDEPLANTBASICINFO = 83;

  private static final int LAYOUT_INCLUDEPLANTMAP = 84;

  private static final int LAYOUT_INCLUDEPLANTRECOMMEND = 85;

  private static final int LAYOUT_INCLUDEPROJECTBASICINFO = 86;

  private static final int LAYOUT_INCLUDEPROJECTMAP = 87;

  private static final int LAYOUT_INCLUDESEARCHEDITCANCEL = 88;

  /**
   * The item_chat_ ids run 89 to 92 in the order my_image, my_text, your_image, your_text. With
   * the shared prefix, the first differing letter decides: m before y, then i before t.
   */
  private static final int LAYOUT_ITEMCHATMYIMAGE = 89;

  private static final int LAYOUT_ITEMCHATMYTEXT = 90;

  private static final int LAYOUT_ITEMCHATYOURIMAGE = 91;

  private static final int LAYOUT_ITEMCHATYOURTEXT = 92;

  /**
   * layout_base_my_chat and layout_base_your_chat take 93 and 94, next to the item_chat_ ids but
   * under the layout_ prefix, so they sort after all item_ names.
   */
  private static final int LAYOUT_LAYOUTBASEMYCHAT = 93;

  private static final int LAYOUT_LAYOUTBASEYOURCHAT = 94;

  private static final int LAYOUT_LAYOUTCHATINPUT = 95;

  private static final int LAYOUT_LAYOUTCHATMENU = 96;

  private static final int LAYOUT_LAYOUTDETAIL = 97;

  private static final int LAYOUT_LAYOUTDETAIL2 = 98;

  /**
   * layout_detail_background sorts after layout_detail2 because the digit 2 comes before the
   * underscore in character order. That puts 97, 98 and 99 in the order detail, detail2,
   * detail_background.
   */
  private static final int LAYOUT_LAYOUTDETAILBACKGROUND = 99;

  /**
   * Last id of the second group: (100 - 1) / 50 = 1. Its neighbour layout_detail_icon_right takes
   * 101 and is therefore handled by a different method.
   */
  private static final int LAYOUT_LAYOUTDETAILICON = 100;

  /**
   * First id of internalGetViewDataBinding2, since (101 - 1) / 50 = 2.
   */
  private static final int LAYOUT_LAYOUTDETAILICONRIGHT = 101;

  private static final int LAYOUT_LAYOUTFILTERPLANT = 102;

  private static final int LAYOUT_LAYOUTHOMEFRAGMENTAD = 103;

  private static final int LAYOUT_LAYOUTNEWSAD = 104;

  /**
   * The sorted share layouts are land 105, office 106, plant 107 and project 108.
   * layout_share_park is outside this run at 120, so the share ids are not contiguous. The
   * grouping does not care, because all of them lie in 101 to 120.
   */
  private static final int LAYOUT_LAYOUTSHARELAND = 105;

  private static final int LAYOUT_LAYOUTSHAREOFFICE = 106;

  private static final int LAYOUT_LAYOUTSHAREPLANT = 107;

  private static final int LAYOUT_LAYOUTSHAREPROJECT = 108;

  /**
   * title_top_back 109 and title_top_back_save 110 sort by the prefix rule, followed by
   * title_top_close 111 and title_top_down 112.
   */
  private static final int LAYOUT_TITLETOPBACK = 109;

  private static final int LAYOUT_TITLETOPBACKSAVE = 110;

  private static final int LAYOUT_TITLETOPCLOSE = 111;

  /**
   * The last id of the sorted run: (112 - 1) / 50 = 2. A 151st layout would compute (151 - 1) /
   * 50 = 3. It would need a fourth group method and a matching "case 3" in getDataBinder.
   */
  private static final int LAYOUT_TITLETOPDOWN = 112;

  /**
   * Layouts added after the sorted run keep ids 113 to 120; (id - 1) / 50 = 2 puts them in
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ACTIVITYARTICLESEARCH = 113;

  /**
   * activity_close_account would sort near the start of the activity_ names, but its id is 114.
   * Group routing uses the number alone: (114 - 1) / 50 = 2.
   */
  private static final int LAYOUT_ACTIVITYCLOSEACCOUNT = 114;

  /**
   * activity_help_to_choose_old would sort right after activity_help_to_choose_new, yet it holds
   * 115. Nothing in the lookups depends on alphabetical placement, only on each id being unique,
   * nonzero and handled by the group its value selects.
   */
  private static final int LAYOUT_ACTIVITYHELPTOCHOOSEOLD = 115;

  private static final int LAYOUT_ACTIVITYMYONLINESHOPEDIT = 116;

  /**
   * activity_publish2 is 117 while activity_publish is 50, so the two related layouts are bound by
   * different group methods, 2 and 0.
   */
  private static final int LAYOUT_ACTIVITYPUBLISH2 = 117;

  private static final int LAYOUT_ACTIVITYSEARCHCITY = 118;

  /**
   * layout_detail_content is 119 rather than a slot among layout_detail's neighbours. Its case
   * therefore sits in internalGetViewDataBinding2 next to the other later ids.
   */
  private static final int LAYOUT_LAYOUTDETAILCONTENT = 119;

  /**
   * Highest internal id. Both lookup tables are sized for 120 entries, matching this count. A
   * 121st layout would still land in group 2, since (121 - 1) / 50 = 2, but it needs its own case
   * added there.
   */
  private static final int LAYOUT_LAYOUTSHAREPARK = 120;

  /**
   * Sized for exactly the 120 entries put below, so filling it does not grow the backing arrays.
   * Keys are R.layout values and values are the LAYOUT_ constants above. The table is static, so
   * every instance of this mapper reads the same one.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(120);

  static {
    // Keys are the R.layout resource ids, whose values are not shown here. SparseIntArray keeps
    // its keys sorted and finds them by binary search, so the order of these put calls has no
    // effect on lookups. A put for a key already present replaces its old value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_edit, LAYOUT_ACTIVITYACCOUNTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_browsing_history, LAYOUT_ACTIVITYBROWSINGHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help_to_choose, LAYOUT_ACTIVITYHELPTOCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help_to_choose_new, LAYOUT_ACTIVITYHELPTOCHOOSENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_search, LAYOUT_ACTIVITYHOMESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_viewer, LAYOUT_ACTIVITYIMAGEVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_land_details, LAYOUT_ACTIVITYLANDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_land_list, LAYOUT_ACTIVITYLANDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_list, LAYOUT_ACTIVITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_code, LAYOUT_ACTIVITYLOGINCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_find_password, LAYOUT_ACTIVITYLOGINFINDPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_one_key, LAYOUT_ACTIVITYLOGINONEKEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_one_key_bk, LAYOUT_ACTIVITYLOGINONEKEYBK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_password, LAYOUT_ACTIVITYLOGINPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_set_new_password, LAYOUT_ACTIVITYLOGINSETNEWPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_verification_code, LAYOUT_ACTIVITYLOGINVERIFICATIONCODE);
    // activity_main maps to 20. Because the constant, not a literal, is stored, the case in
    // internalGetViewDataBinding0 and this entry stay in step if the value is edited.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_map_detail, LAYOUT_ACTIVITYMAPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_map_location, LAYOUT_ACTIVITYMAPLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_map_search, LAYOUT_ACTIVITYMAPSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_map_search2, LAYOUT_ACTIVITYMAPSEARCH2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_settings, LAYOUT_ACTIVITYMESSAGESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mobile_edit, LAYOUT_ACTIVITYMOBILEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_entrust, LAYOUT_ACTIVITYMYENTRUST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_entrust_detail, LAYOUT_ACTIVITYMYENTRUSTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_follow, LAYOUT_ACTIVITYMYFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_online_shop, LAYOUT_ACTIVITYMYONLINESHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nickname_edit, LAYOUT_ACTIVITYNICKNAMEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_office_details, LAYOUT_ACTIVITYOFFICEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_office_list, LAYOUT_ACTIVITYOFFICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_park_details, LAYOUT_ACTIVITYPARKDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_park_dynamic_list, LAYOUT_ACTIVITYPARKDYNAMICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_park_list, LAYOUT_ACTIVITYPARKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_park_vector, LAYOUT_ACTIVITYPARKVECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_partner_create, LAYOUT_ACTIVITYPARTNERCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_partner_create_success, LAYOUT_ACTIVITYPARTNERCREATESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_partner_park, LAYOUT_ACTIVITYPARTNERPARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_password_edit, LAYOUT_ACTIVITYPASSWORDEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_password_set, LAYOUT_ACTIVITYPASSWORDSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_plant_details, LAYOUT_ACTIVITYPLANTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_plant_list, LAYOUT_ACTIVITYPLANTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_agreement, LAYOUT_ACTIVITYPRIVACYAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_project_details, LAYOUT_ACTIVITYPROJECTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_project_list, LAYOUT_ACTIVITYPROJECTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_public_message, LAYOUT_ACTIVITYPUBLICMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_public_message_details, LAYOUT_ACTIVITYPUBLICMESSAGEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish, LAYOUT_ACTIVITYPUBLISH);
    // From activity_scan on, the stored values are 51 and above. getDataBinder therefore sends
    // these layouts to internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan, LAYOUT_ACTIVITYSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_city, LAYOUT_ACTIVITYSELECTCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings_push, LAYOUT_ACTIVITYSETTINGSPUSH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_xse, LAYOUT_ACTIVITYXSE);
    // dialog_bottom_sheet is entered like the activity layouts. The mapper draws no distinction by
    // kind of layout, only by internal id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_sheet, LAYOUT_DIALOGBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard, LAYOUT_FRAGMENTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard3, LAYOUT_FRAGMENTDASHBOARD3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list, LAYOUT_FRAGMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_map_poi, LAYOUT_FRAGMENTMAPPOI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_map_poi_life, LAYOUT_FRAGMENTMAPPOILIFE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me, LAYOUT_FRAGMENTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news, LAYOUT_FRAGMENTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_child, LAYOUT_FRAGMENTNEWSCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notifications, LAYOUT_FRAGMENTNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_policy_child, LAYOUT_FRAGMENTPOLICYCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recommend_vector, LAYOUT_FRAGMENTRECOMMENDVECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_refresh_list, LAYOUT_FRAGMENTREFRESHLIST);
    // The include_ entries give values 72 to 88. Their views must carry the matching include_ tags
    // for the second group method to accept them.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_filter_map, LAYOUT_INCLUDEFILTERMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_land_basic_info, LAYOUT_INCLUDELANDBASICINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_land_map, LAYOUT_INCLUDELANDMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_land_recommend, LAYOUT_INCLUDELANDRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_office_basic_info, LAYOUT_INCLUDEOFFICEBASICINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_office_map, LAYOUT_INCLUDEOFFICEMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_office_recommend, LAYOUT_INCLUDEOFFICERECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_park_basic_info, LAYOUT_INCLUDEPARKBASICINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_park_detail, LAYOUT_INCLUDEPARKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_park_dynamic, LAYOUT_INCLUDEPARKDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_park_vector, LAYOUT_INCLUDEPARKVECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_plant_basic_info, LAYOUT_INCLUDEPLANTBASICINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_plant_map, LAYOUT_INCLUDEPLANTMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_plant_recommend, LAYOUT_INCLUDEPLANTRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_project_basic_info, LAYOUT_INCLUDEPROJECTBASICINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_project_map, LAYOUT_INCLUDEPROJECTMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_searchedit_cancel, LAYOUT_INCLUDESEARCHEDITCANCEL);
    // The four item_chat_ entries map to 89 to 92, one internal id per distinct resource id, so
    // every chat item layout is looked up separately.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_my_image, LAYOUT_ITEMCHATMYIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_my_text, LAYOUT_ITEMCHATMYTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_your_image, LAYOUT_ITEMCHATYOURIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_your_text, LAYOUT_ITEMCHATYOURTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_base_my_chat, LAYOUT_LAYOUTBASEMYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_base_your_chat, LAYOUT_LAYOUTBASEYOURCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_input, LAYOUT_LAYOUTCHATINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_menu, LAYOUT_LAYOUTCHATMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_detail, LAYOUT_LAYOUTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_detail2, LAYOUT_LAYOUTDETAIL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_detail_background, LAYOUT_LAYOUTDETAILBACKGROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_detail_icon, LAYOUT_LAYOUTDETAILICON);
    // layout_detail_icon_right is the first entry with value 101. Lookups for it and the entries
    // after it are routed to internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_detail_icon_right, LAYOUT_LAYOUTDETAILICONRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_filter_plant, LAYOUT_LAYOUTFILTERPLANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_fragment_ad, LAYOUT_LAYOUTHOMEFRAGMENTAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_news_ad, LAYOUT_LAYOUTNEWSAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_share_land, LAYOUT_LAYOUTSHARELAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_share_office, LAYOUT_LAYOUTSHAREOFFICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_share_plant, LAYOUT_LAYOUTSHAREPLANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_share_project, LAYOUT_LAYOUTSHAREPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_top_back, LAYOUT_TITLETOPBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_top_back_save, LAYOUT_TITLETOPBACKSAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_top_close, LAYOUT_TITLETOPCLOSE);
    // After this block the table holds 120 keys. Suppose a layout were listed in
    // InnerLayoutIdLookup but not here. getLayoutId would still resolve its tag, while
    // getDataBinder would return null for its resource id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_top_down, LAYOUT_TITLETOPDOWN);
    // The last eight entries, ids 113 to 120, come after title_top_down although their names sort
    // earlier. Key sorting inside SparseIntArray makes that placement irrelevant to lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_article_search, LAYOUT_ACTIVITYARTICLESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_close_account, LAYOUT_ACTIVITYCLOSEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help_to_choose_old, LAYOUT_ACTIVITYHELPTOCHOOSEOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_online_shop_edit, LAYOUT_ACTIVITYMYONLINESHOPEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish2, LAYOUT_ACTIVITYPUBLISH2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_city, LAYOUT_ACTIVITYSEARCHCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_detail_content, LAYOUT_LAYOUTDETAILCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_share_park, LAYOUT_LAYOUTSHAREPARK);
  }

  /**
   * Handles internal ids 1 to 50. For the matching case it compares the view's tag with the single
   * string expected for that layout, and on a match builds a new binding object from component and
   * view. A present id with a different tag throws IllegalArgumentException naming the layout and
   * the tag received. An id with no case falls out of the switch and returns null. A null tag is
   * not rejected up front here; it simply fails the equals test and throws the same
   * IllegalArgumentException.
   */
  public final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The switch selects by internal id alone. The tag check inside each case then confirms that
    // the view really belongs to that layout before any binding is constructed.
    switch(internalId) {
      case  LAYOUT_ACTIVITYABOUT: {
        // The literal is the receiver of equals, so a tag of any type can be passed without error.
        // An Integer tag, or a string for another layout, just makes the test false.
        if ("layout/activity_about_0".equals(tag)) {
          // Each call constructs a fresh binding. Nothing in this mapper caches it, so binding the
          // same view twice through this method yields two distinct objects.
          return new ActivityAboutBindingImpl(component, view);
        }
        // Example: with internalId 1 but a view tagged layout/activity_main_0, the message reads:
        // The tag for activity_about is invalid. Received: layout/activity_main_0.
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACCOUNTEDIT: {
        if ("layout/activity_account_edit_0".equals(tag)) {
          return new ActivityAccountEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_edit is invalid. Received: " + tag);
      }
      // Id 3, still in group 0. The case returns before reaching the throw only on an exact match
      // with layout/activity_browsing_history_0.
      case  LAYOUT_ACTIVITYBROWSINGHISTORY: {
        if ("layout/activity_browsing_history_0".equals(tag)) {
          return new ActivityBrowsingHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_browsing_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHAT: {
        if ("layout/activity_chat_0".equals(tag)) {
          return new ActivityChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACK: {
        if ("layout/activity_feedback_0".equals(tag)) {
          return new ActivityFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHELPTOCHOOSE: {
        if ("layout/activity_help_to_choose_0".equals(tag)) {
          return new ActivityHelpToChooseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_help_to_choose is invalid. Received: " + tag);
      }
      // The _new part sits before the trailing _0, so this tag can never equal
      // activity_help_to_choose's tag. equals demands the whole string, not a prefix.
      case  LAYOUT_ACTIVITYHELPTOCHOOSENEW: {
        if ("layout/activity_help_to_choose_new_0".equals(tag)) {
          return new ActivityHelpToChooseNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_help_to_choose_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOMESEARCH: {
        if ("layout/activity_home_search_0".equals(tag)) {
          return new ActivityHomeSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIMAGEVIEWER: {
        if ("layout/activity_image_viewer_0".equals(tag)) {
          return new ActivityImageViewerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_viewer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLANDDETAILS: {
        if ("layout/activity_land_details_0".equals(tag)) {
          return new ActivityLandDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_land_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLANDLIST: {
        if ("layout/activity_land_list_0".equals(tag)) {
          return new ActivityLandListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_land_list is invalid. Received: " + tag);
      }
      // activity_list, id 12, has a short name that is contained in activity_land_list's. Exact
      // equality still keeps their tags apart, so each view binds only to its own class.
      case  LAYOUT_ACTIVITYLIST: {
        if ("layout/activity_list_0".equals(tag)) {
          return new ActivityListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_list is invalid. Received: " + tag);
      }
      // Ids 13 to 19 are the activity_login_ layouts. They differ only in the suffix part of their
      // tags, and each case tests its full string.
      case  LAYOUT_ACTIVITYLOGINCODE: {
        if ("layout/activity_login_code_0".equals(tag)) {
          return new ActivityLoginCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINFINDPASSWORD: {
        if ("layout/activity_login_find_password_0".equals(tag)) {
          return new ActivityLoginFindPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_find_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINONEKEY: {
        if ("layout/activity_login_one_key_0".equals(tag)) {
          return new ActivityLoginOneKeyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_one_key is invalid. Received: " + tag);
      }
      // Exact match again: layout/activity_login_one_key_0 fails here and succeeds only in the
      // case for id 15, so the two related layouts cannot be swapped.
      case  LAYOUT_ACTIVITYLOGINONEKEYBK: {
        if ("layout/activity_login_one_key_bk_0".equals(tag)) {
          return new ActivityLoginOneKeyBkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_one_key_bk is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINPASSWORD: {
        if ("layout/activity_login_password_0".equals(tag)) {
          return new ActivityLoginPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINSETNEWPASSWORD: {
        if ("layout/activity_login_set_new_password_0".equals(tag)) {
          return new ActivityLoginSetNewPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_set_new_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINVERIFICATIONCODE: {
        if ("layout/activity_login_verification_code_0".equals(tag)) {
          return new ActivityLoginVerificationCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_verification_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAPDETAIL: {
        if ("layout/activity_map_detail_0".equals(tag)) {
          return new ActivityMapDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_map_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAPLOCATION: {
        if ("layout/activity_map_location_0".equals(tag)) {
          return new ActivityMapLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_map_location is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAPSEARCH: {
        if ("layout/activity_map_search_0".equals(tag)) {
          return new ActivityMapSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_map_search is invalid. Received: " + tag);
      }
      // Id 24. The 2 belongs to the layout name, so the expected tag is
      // layout/activity_map_search2_0, with _0 still at the end.
      case  LAYOUT_ACTIVITYMAPSEARCH2: {
        if ("layout/activity_map_search2_0".equals(tag)) {
          return new ActivityMapSearch2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_map_search2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGESETTINGS: {
        if ("layout/activity_message_settings_0".equals(tag)) {
          return new ActivityMessageSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMOBILEEDIT: {
        if ("layout/activity_mobile_edit_0".equals(tag)) {
          return new ActivityMobileEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mobile_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYENTRUST: {
        if ("layout/activity_my_entrust_0".equals(tag)) {
          return new ActivityMyEntrustBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_entrust is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYENTRUSTDETAIL: {
        if ("layout/activity_my_entrust_detail_0".equals(tag)) {
          return new ActivityMyEntrustDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_entrust_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYFOLLOW: {
        if ("layout/activity_my_follow_0".equals(tag)) {
          return new ActivityMyFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_follow is invalid. Received: " + tag);
      }
      // activity_my_online_shop is 30 in this group, while activity_my_online_shop_edit is 116 in
      // the third. A view from one layout passed with the other's resource id throws here or
      // there.
      case  LAYOUT_ACTIVITYMYONLINESHOP: {
        if ("layout/activity_my_online_shop_0".equals(tag)) {
          return new ActivityMyOnlineShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_online_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNICKNAMEEDIT: {
        if ("layout/activity_nickname_edit_0".equals(tag)) {
          return new ActivityNicknameEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_nickname_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOFFICEDETAILS: {
        if ("layout/activity_office_details_0".equals(tag)) {
          return new ActivityOfficeDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_office_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOFFICELIST: {
        if ("layout/activity_office_list_0".equals(tag)) {
          return new ActivityOfficeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_office_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPARKDETAILS: {
        if ("layout/activity_park_details_0".equals(tag)) {
          return new ActivityParkDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_park_details is invalid. Received: " + tag);
      }
      // Id 35. activity_park_dynamic_list, activity_park_list and activity_park_vector sit at 35
      // to 37 because of alphabetical order: d, l, v.
      case  LAYOUT_ACTIVITYPARKDYNAMICLIST: {
        if ("layout/activity_park_dynamic_list_0".equals(tag)) {
          return new ActivityParkDynamicListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_park_dynamic_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPARKLIST: {
        if ("layout/activity_park_list_0".equals(tag)) {
          return new ActivityParkListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_park_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPARKVECTOR: {
        if ("layout/activity_park_vector_0".equals(tag)) {
          return new ActivityParkVectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_park_vector is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPARTNERCREATE: {
        if ("layout/activity_partner_create_0".equals(tag)) {
          return new ActivityPartnerCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_partner_create is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPARTNERCREATESUCCESS: {
        if ("layout/activity_partner_create_success_0".equals(tag)) {
          return new ActivityPartnerCreateSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_partner_create_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPARTNERPARK: {
        if ("layout/activity_partner_park_0".equals(tag)) {
          return new ActivityPartnerParkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_partner_park is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPASSWORDEDIT: {
        if ("layout/activity_password_edit_0".equals(tag)) {
          return new ActivityPasswordEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_password_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPASSWORDSET: {
        if ("layout/activity_password_set_0".equals(tag)) {
          return new ActivityPasswordSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_password_set is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPLANTDETAILS: {
        if ("layout/activity_plant_details_0".equals(tag)) {
          return new ActivityPlantDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_plant_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPLANTLIST: {
        if ("layout/activity_plant_list_0".equals(tag)) {
          return new ActivityPlantListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_plant_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRIVACYAGREEMENT: {
        if ("layout/activity_privacy_agreement_0".equals(tag)) {
          return new ActivityPrivacyAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_privacy_agreement is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROJECTDETAILS: {
        if ("layout/activity_project_details_0".equals(tag)) {
          return new ActivityProjectDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_project_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROJECTLIST: {
        if ("layout/activity_project_list_0".equals(tag)) {
          return new ActivityProjectListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_project_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPUBLICMESSAGE: {
        if ("layout/activity_public_message_0".equals(tag)) {
          return new ActivityPublicMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_public_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPUBLICMESSAGEDETAILS: {
        if ("layout/activity_public_message_details_0".equals(tag)) {
          return new ActivityPublicMessageDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_public_message_details is invalid. Received: " + tag);
      }
      // Id 50 is the last case this method can receive from getDataBinder, which sends 51 onward
      // to the other group methods.
      case  LAYOUT_ACTIVITYPUBLISH: {
        if ("layout/activity_publish_0".equals(tag)) {
          return new ActivityPublishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_publish is invalid. Received: " + tag);
      }
    }
    // Reached for an id outside 1 to 50, such as 51, or 0 when the method is called directly.
    // getDataBinder never routes such ids here, because it dispatches by the same 50-wide ranges
    // and skips 0.
    return null;
  }

  /**
   * Handles internal ids 51 to 100, under the same rule: an exact tag match yields a new binding,
   * a wrong or null tag throws IllegalArgumentException, and an id without a case returns null.
   * Worked routing: fragment_home has id 61, and (61 - 1) / 50 = 1, so getDataBinder lands here
   * for it.
   */
  public final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 51, the first value that getDataBinder's division maps to this method.
      case  LAYOUT_ACTIVITYSCAN: {
        if ("layout/activity_scan_0".equals(tag)) {
          return new ActivityScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scan is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTCITY: {
        if ("layout/activity_select_city_0".equals(tag)) {
          return new ActivitySelectCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_city is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGS: {
        if ("layout/activity_settings_0".equals(tag)) {
          return new ActivitySettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGSPUSH: {
        if ("layout/activity_settings_push_0".equals(tag)) {
          return new ActivitySettingsPushBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings_push is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERINFO: {
        if ("layout/activity_user_info_0".equals(tag)) {
          return new ActivityUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYXSE: {
        if ("layout/activity_xse_0".equals(tag)) {
          return new ActivityXseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_xse is invalid. Received: " + tag);
      }
      // Dialog, fragment, include, item and layout bindings share this method with activities. The
      // grouping follows id ranges only, not the kind of layout.
      case  LAYOUT_DIALOGBOTTOMSHEET: {
        if ("layout/dialog_bottom_sheet_0".equals(tag)) {
          return new DialogBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_sheet is invalid. Received: " + tag);
      }
      // fragment_dashboard and fragment_dashboard3 are distinct cases with distinct tags. A
      // dashboard3 view passed with fragment_dashboard's resource id throws instead of binding.
      case  LAYOUT_FRAGMENTDASHBOARD: {
        if ("layout/fragment_dashboard_0".equals(tag)) {
          return new FragmentDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDASHBOARD3: {
        if ("layout/fragment_dashboard3_0".equals(tag)) {
          return new FragmentDashboard3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dashboard3 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIST: {
        if ("layout/fragment_list_0".equals(tag)) {
          return new FragmentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAPPOI: {
        if ("layout/fragment_map_poi_0".equals(tag)) {
          return new FragmentMapPoiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_map_poi is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAPPOILIFE: {
        if ("layout/fragment_map_poi_life_0".equals(tag)) {
          return new FragmentMapPoiLifeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_map_poi_life is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTME: {
        if ("layout/fragment_me_0".equals(tag)) {
          return new FragmentMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWS: {
        if ("layout/fragment_news_0".equals(tag)) {
          return new FragmentNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
      }
      // fragment_news is 66 and fragment_news_child is 67. The child tag adds _child before _0, so
      // the two never match each other's case.
      case  LAYOUT_FRAGMENTNEWSCHILD: {
        if ("layout/fragment_news_child_0".equals(tag)) {
          return new FragmentNewsChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news_child is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTIFICATIONS: {
        if ("layout/fragment_notifications_0".equals(tag)) {
          return new FragmentNotificationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOLICYCHILD: {
        if ("layout/fragment_policy_child_0".equals(tag)) {
          return new FragmentPolicyChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_policy_child is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECOMMENDVECTOR: {
        if ("layout/fragment_recommend_vector_0".equals(tag)) {
          return new FragmentRecommendVectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recommend_vector is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREFRESHLIST: {
        if ("layout/fragment_refresh_list_0".equals(tag)) {
          return new FragmentRefreshListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_refresh_list is invalid. Received: " + tag);
      }
      // Id 72, the first include_ layout. As with the others, the included root view must carry
      // this exact tag string.
      case  LAYOUT_INCLUDEFILTERMAP: {
        if ("layout/include_filter_map_0".equals(tag)) {
          return new IncludeFilterMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_filter_map is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDELANDBASICINFO: {
        if ("layout/include_land_basic_info_0".equals(tag)) {
          return new IncludeLandBasicInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_land_basic_info is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDELANDMAP: {
        if ("layout/include_land_map_0".equals(tag)) {
          return new IncludeLandMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_land_map is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDELANDRECOMMEND: {
        if ("layout/include_land_recommend_0".equals(tag)) {
          return new IncludeLandRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_land_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEOFFICEBASICINFO: {
        if ("layout/include_office_basic_info_0".equals(tag)) {
          return new IncludeOfficeBasicInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_office_basic_info is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEOFFICEMAP: {
        if ("layout/include_office_map_0".equals(tag)) {
          return new IncludeOfficeMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_office_map is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEOFFICERECOMMEND: {
        if ("layout/include_office_recommend_0".equals(tag)) {
          return new IncludeOfficeRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_office_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEPARKBASICINFO: {
        if ("layout/include_park_basic_info_0".equals(tag)) {
          return new IncludeParkBasicInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_park_basic_info is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEPARKDETAIL: {
        if ("layout/include_park_detail_0".equals(tag)) {
          return new IncludeParkDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_park_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEPARKDYNAMIC: {
        if ("layout/include_park_dynamic_0".equals(tag)) {
          return new IncludeParkDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_park_dynamic is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEPARKVECTOR: {
        if ("layout/include_park_vector_0".equals(tag)) {
          return new IncludeParkVectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_park_vector is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEPLANTBASICINFO: {
        if ("layout/include_plant_basic_info_0".equals(tag)) {
          return new IncludePlantBasicInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_plant_basic_info is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEPLANTMAP: {
        if ("layout/include_plant_map_0".equals(tag)) {
          return new IncludePlantMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_plant_map is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEPLANTRECOMMEND: {
        if ("layout/include_plant_recommend_0".equals(tag)) {
          return new IncludePlantRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_plant_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEPROJECTBASICINFO: {
        if ("layout/include_project_basic_info_0".equals(tag)) {
          return new IncludeProjectBasicInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_project_basic_info is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEPROJECTMAP: {
        if ("layout/include_project_map_0".equals(tag)) {
          return new IncludeProjectMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_project_map is invalid. Received: " + tag);
      }
      // Id 88, the last include_ case. The name segment searchedit is kept as written, since the
      // tag must equal it character for character.
      case  LAYOUT_INCLUDESEARCHEDITCANCEL: {
        if ("layout/include_searchedit_cancel_0".equals(tag)) {
          return new IncludeSearcheditCancelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_searchedit_cancel is invalid. Received: " + tag);
      }
      // The four item_chat cases, ids 89 to 92, each demand their own tag. A my-text view passed
      // with the my-image layout id throws here rather than being bound to the wrong class.
      case  LAYOUT_ITEMCHATMYIMAGE: {
        if ("layout/item_chat_my_image_0".equals(tag)) {
          return new ItemChatMyImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_my_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATMYTEXT: {
        if ("layout/item_chat_my_text_0".equals(tag)) {
          return new ItemChatMyTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_my_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATYOURIMAGE: {
        if ("layout/item_chat_your_image_0".equals(tag)) {
          return new ItemChatYourImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_your_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATYOURTEXT: {
        if ("layout/item_chat_your_text_0".equals(tag)) {
          return new ItemChatYourTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_your_text is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBASEMYCHAT: {
        if ("layout/layout_base_my_chat_0".equals(tag)) {
          return new LayoutBaseMyChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_base_my_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBASEYOURCHAT: {
        if ("layout/layout_base_your_chat_0".equals(tag)) {
          return new LayoutBaseYourChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_base_your_chat is invalid. Received: " + tag);
      }
      // Id 95. layout_chat_input and layout_chat_menu sit at 95 and 96, next to the chat base
      // layouts at 93 and 94.
      case  LAYOUT_LAYOUTCHATINPUT: {
        if ("layout/layout_chat_input_0".equals(tag)) {
          return new LayoutChatInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_input is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCHATMENU: {
        if ("layout/layout_chat_menu_0".equals(tag)) {
          return new LayoutChatMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_menu is invalid. Received: " + tag);
      }
      // layout/layout_detail_0 and layout/layout_detail2_0 differ by one character, and exact
      // equality keeps them apart.
      case  LAYOUT_LAYOUTDETAIL: {
        if ("layout/layout_detail_0".equals(tag)) {
          return new LayoutDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDETAIL2: {
        if ("layout/layout_detail2_0".equals(tag)) {
          return new LayoutDetail2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_detail2 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDETAILBACKGROUND: {
        if ("layout/layout_detail_background_0".equals(tag)) {
          return new LayoutDetailBackgroundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_detail_background is invalid. Received: " + tag);
      }
      // Id 100 is the top of this method's range. layout_detail_icon_right is 101 and has its case
      // in internalGetViewDataBinding2.
      case  LAYOUT_LAYOUTDETAILICON: {
        if ("layout/layout_detail_icon_0".equals(tag)) {
          return new LayoutDetailIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_detail_icon is invalid. Received: " + tag);
      }
    }
    // Null for ids below 51 or above 100, matching the fall-through of the other two group
    // methods.
    return null;
  }

  /**
   * Same contract for internal ids 101 to 120. Ids above 120 have no case.
   */
  public final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 101, the lowest value that (id - 1) / 50 maps to group 2.
      case  LAYOUT_LAYOUTDETAILICONRIGHT: {
        if ("layout/layout_detail_icon_right_0".equals(tag)) {
          return new LayoutDetailIconRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_detail_icon_right is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFILTERPLANT: {
        if ("layout/layout_filter_plant_0".equals(tag)) {
          return new LayoutFilterPlantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_filter_plant is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHOMEFRAGMENTAD: {
        if ("layout/layout_home_fragment_ad_0".equals(tag)) {
          return new LayoutHomeFragmentAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_fragment_ad is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNEWSAD: {
        if ("layout/layout_news_ad_0".equals(tag)) {
          return new LayoutNewsAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_news_ad is invalid. Received: " + tag);
      }
      // Ids 105 to 108 are the sorted share layouts. layout_share_park's case is further down at
      // 120, yet it is still reached through this same method.
      case  LAYOUT_LAYOUTSHARELAND: {
        if ("layout/layout_share_land_0".equals(tag)) {
          return new LayoutShareLandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_share_land is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSHAREOFFICE: {
        if ("layout/layout_share_office_0".equals(tag)) {
          return new LayoutShareOfficeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_share_office is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSHAREPLANT: {
        if ("layout/layout_share_plant_0".equals(tag)) {
          return new LayoutSharePlantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_share_plant is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSHAREPROJECT: {
        if ("layout/layout_share_project_0".equals(tag)) {
          return new LayoutShareProjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_share_project is invalid. Received: " + tag);
      }
      // title_top_back and title_top_back_save share a tag prefix. Only the full string decides
      // which case accepts a view.
      case  LAYOUT_TITLETOPBACK: {
        if ("layout/title_top_back_0".equals(tag)) {
          return new TitleTopBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for title_top_back is invalid. Received: " + tag);
      }
      case  LAYOUT_TITLETOPBACKSAVE: {
        if ("layout/title_top_back_save_0".equals(tag)) {
          return new TitleTopBackSaveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for title_top_back_save is invalid. Received: " + tag);
      }
      case  LAYOUT_TITLETOPCLOSE: {
        if ("layout/title_top_close_0".equals(tag)) {
          return new TitleTopCloseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for title_top_close is invalid. Received: " + tag);
      }
      // Id 112, the end of the alphabetically ordered run. The cases below hold the later ids.
      case  LAYOUT_TITLETOPDOWN: {
        if ("layout/title_top_down_0".equals(tag)) {
          return new TitleTopDownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for title_top_down is invalid. Received: " + tag);
      }
      // Ids 113 to 120 sit in this switch although their names sort among earlier layouts. The
      // group is chosen by number, not by name.
      case  LAYOUT_ACTIVITYARTICLESEARCH: {
        if ("layout/activity_article_search_0".equals(tag)) {
          return new ActivityArticleSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_article_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLOSEACCOUNT: {
        if ("layout/activity_close_account_0".equals(tag)) {
          return new ActivityCloseAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_close_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHELPTOCHOOSEOLD: {
        if ("layout/activity_help_to_choose_old_0".equals(tag)) {
          return new ActivityHelpToChooseOldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_help_to_choose_old is invalid. Received: " + tag);
      }
      // Id 116. The _edit part distinguishes this tag from activity_my_online_shop's, whose case
      // is in the first group method.
      case  LAYOUT_ACTIVITYMYONLINESHOPEDIT: {
        if ("layout/activity_my_online_shop_edit_0".equals(tag)) {
          return new ActivityMyOnlineShopEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_online_shop_edit is invalid. Received: " + tag);
      }
      // Id 117, the partner of activity_publish at 50. Matching uses layout/activity_publish2_0,
      // so activity_publish views throw here.
      case  LAYOUT_ACTIVITYPUBLISH2: {
        if ("layout/activity_publish2_0".equals(tag)) {
          return new ActivityPublish2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_publish2 is invalid. Received: " + tag);
      }
      // activity_search_city is 118 and activity_select_city is 53. Their tags differ early, at
      // search versus select.
      case  LAYOUT_ACTIVITYSEARCHCITY: {
        if ("layout/activity_search_city_0".equals(tag)) {
          return new ActivitySearchCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_city is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDETAILCONTENT: {
        if ("layout/layout_detail_content_0".equals(tag)) {
          return new LayoutDetailContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_detail_content is invalid. Received: " + tag);
      }
      // Id 120, the highest value any LAYOUT_ constant takes.
      case  LAYOUT_LAYOUTSHAREPARK: {
        if ("layout/layout_share_park_0".equals(tag)) {
          return new LayoutShareParkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_share_park is invalid. Received: " + tag);
      }
    }
    // Null for ids below 101 or above 120.
    return null;
  }

  /**
   * Turns a layout resource id into a binding for the inflated root view. Only ids present in
   * INTERNAL_LAYOUT_ID_LOOKUP touch the view at all. For any other id the method returns null
   * without reading view, so a null view then causes no exception. For a known id the root must
   * carry a tag, and the chosen group method then demands the exact tag for that layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // Every value stored in the table lies between 1 and 120, so a positive result means the
    // resource id is one of this module's bound layouts.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // Only the root view's own tag is read. Tags on child views play no part in choosing the
      // binding class.
      Object tag = view.getTag();
      if(tag == null) {
        // A missing tag is reported as a plain RuntimeException, unlike the
        // IllegalArgumentException the group methods throw for a tag that is present but wrong.
        throw new RuntimeException("view must have a tag");
      }
      // internal ids are split into groups of 50, one lookup method per group
      int group = (internalId - 1) / 50;
      // Worked values: id 50 gives 49 / 50 = 0, id 51 gives 50 / 50 = 1, id 100 gives 1, id 101
      // gives 2, and id 120 gives 119 / 50 = 2. Integer division truncates, which puts the
      // boundaries after 50 and 100.
      switch(group) {
        case 0: {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, internalId, tag);
        }
      }
    }
    // Null both for unknown layout ids and for a group number without a case. With internal ids
    // capped at 120, the group number stays within 0 to 2, so the second path does not occur at
    // present.
    return null;
  }

  /**
   * Variant for a layout given as an array of root views. It returns null for a null or empty
   * array and for unknown ids. For a known id it checks that the first view has a tag, throwing
   * RuntimeException if not, and then returns null in every case.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Checked first so that views[0] below does not index an empty array or dereference a null
    // one.
    if(views == null || views.length == 0) {
      return null;
    }
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // Only element zero is inspected, and tags on later views are not read. A null element zero
      // would throw NullPointerException here.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its R.layout id. A tag absent from
   * InnerLayoutIdLookup, or a null tag, yields 0, the same not-found value
   * INTERNAL_LAYOUT_ID_LOOKUP gives. Example: layout/activity_main_0 returns
   * R.layout.activity_main, while activity_main_0 without the layout/ prefix returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early keeps null out of the map lookup. HashMap would accept a null key, but no
    // entry is stored under one, so the result would be 0 either way.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes before unboxing. Returning tmpVal directly for a missing tag would throw
    // NullPointerException when it converts to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Translates a binding property id into its name through InnerBrLookup. Ids 0 to 7 are defined.
   * Any other id, negative ones included, returns null, since SparseArray.get returns null for a
   * missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Returns two further mappers: one from the androidx data binding baseAdapters package and one
   * from dzq.baselib. Each call allocates a new list and two new mapper objects; nothing here
   * caches them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two add calls, so the list's backing array does not grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new dzq.baselib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Fixed table of binding property names keyed by numeric id. In this file it is read only by
   * convertBrIdToString.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 8 matches the eight put calls below exactly, so filling the table does not resize
     * it.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      // Id 0 carries the name _all. The remaining seven names follow in alphabetical order as ids
      // 1 to 7, from activity through viewModel.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "fragment");
      sKeys.put(3, "mobile");
      sKeys.put(4, "nickname");
      sKeys.put(5, "saveText");
      sKeys.put(6, "titleText");
      sKeys.put(7, "viewModel");
    }
  }

  /**
   * Maps each root tag string to its R.layout id for getLayoutId. Its 120 keys must spell the same
   * strings that the group methods compare against. The entries are written in the same order as
   * INTERNAL_LAYOUT_ID_LOOKUP, though a HashMap neither keeps nor needs insertion order.
   */
  public static class InnerLayoutIdLookup {
    /**
     * 120 is an initial capacity, not a limit. HashMap rounds it up to 128 buckets, and the
     * default load factor of 0.75 gives a resize threshold of 96. Filling all 120 entries
     * therefore grows the table once, to 256 buckets.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(120);

    static {
      // Every key has the form layout/ followed by the layout name and _0, matching the literal in
      // that layout's switch case character for character.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_account_edit_0", R.layout.activity_account_edit);
      sKeys.put("layout/activity_browsing_history_0", R.layout.activity_browsing_history);
      sKeys.put("layout/activity_chat_0", R.layout.activity_chat);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_help_to_choose_0", R.layout.activity_help_to_choose);
      sKeys.put("layout/activity_help_to_choose_new_0", R.layout.activity_help_to_choose_new);
      sKeys.put("layout/activity_home_search_0", R.layout.activity_home_search);
      sKeys.put("layout/activity_image_viewer_0", R.layout.activity_image_viewer);
      sKeys.put("layout/activity_land_details_0", R.layout.activity_land_details);
      sKeys.put("layout/activity_land_list_0", R.layout.activity_land_list);
      sKeys.put("layout/activity_list_0", R.layout.activity_list);
      sKeys.put("layout/activity_login_code_0", R.layout.activity_login_code);
      sKeys.put("layout/activity_login_find_password_0", R.layout.activity_login_find_password);
      sKeys.put("layout/activity_login_one_key_0", R.layout.activity_login_one_key);
      sKeys.put("layout/activity_login_one_key_bk_0", R.layout.activity_login_one_key_bk);
      sKeys.put("layout/activity_login_password_0", R.layout.activity_login_password);
      sKeys.put("layout/activity_login_set_new_password_0", R.layout.activity_login_set_new_password);
      sKeys.put("layout/activity_login_verification_code_0", R.layout.activity_login_verification_code);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_map_detail_0", R.layout.activity_map_detail);
      sKeys.put("layout/activity_map_location_0", R.layout.activity_map_location);
      sKeys.put("layout/activity_map_search_0", R.layout.activity_map_search);
      sKeys.put("layout/activity_map_search2_0", R.layout.activity_map_search2);
      sKeys.put("layout/activity_message_settings_0", R.layout.activity_message_settings);
      sKeys.put("layout/activity_mobile_edit_0", R.layout.activity_mobile_edit);
      sKeys.put("layout/activity_my_entrust_0", R.layout.activity_my_entrust);
      sKeys.put("layout/activity_my_entrust_detail_0", R.layout.activity_my_entrust_detail);
      sKeys.put("layout/activity_my_follow_0", R.layout.activity_my_follow);
      sKeys.put("layout/activity_my_online_shop_0", R.layout.activity_my_online_shop);
      sKeys.put("layout/activity_nickname_edit_0", R.layout.activity_nickname_edit);
      sKeys.put("layout/activity_office_details_0", R.layout.activity_office_details);
      sKeys.put("layout/activity_office_list_0", R.layout.activity_office_list);
      sKeys.put("layout/activity_park_details_0", R.layout.activity_park_details);
      sKeys.put("layout/activity_park_dynamic_list_0", R.layout.activity_park_dynamic_list);
      sKeys.put("layout/activity_park_list_0", R.layout.activity_park_list);
      sKeys.put("layout/activity_park_vector_0", R.layout.activity_park_vector);
      sKeys.put("layout/activity_partner_create_0", R.layout.activity_partner_create);
      sKeys.put("layout/activity_partner_create_success_0", R.layout.activity_partner_create_success);
      sKeys.put("layout/activity_partner_park_0", R.layout.activity_partner_park);
      sKeys.put("layout/activity_password_edit_0", R.layout.activity_password_edit);
      sKeys.put("layout/activity_password_set_0", R.layout.activity_password_set);
      sKeys.put("layout/activity_plant_details_0", R.layout.activity_plant_details);
      sKeys.put("layout/activity_plant_list_0", R.layout.activity_plant_list);
      sKeys.put("layout/activity_privacy_agreement_0", R.layout.activity_privacy_agreement);
      sKeys.put("layout/activity_project_details_0", R.layout.activity_project_details);
      sKeys.put("layout/activity_project_list_0", R.layout.activity_project_list);
      sKeys.put("layout/activity_public_message_0", R.layout.activity_public_message);
      sKeys.put("layout/activity_public_message_details_0", R.layout.activity_public_message_details);
      sKeys.put("layout/activity_publish_0", R.layout.activity_publish);
      // From activity_scan on, these tags belong to layouts whose internal ids are 51 or more.
      // getLayoutId resolves them the same way, since it does not use internal ids at all.
      sKeys.put("layout/activity_scan_0", R.layout.activity_scan);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_select_city_0", R.layout.activity_select_city);
      sKeys.put("layout/activity_settings_0", R.layout.activity_settings);
      sKeys.put("layout/activity_settings_push_0", R.layout.activity_settings_push);
      sKeys.put("layout/activity_user_info_0", R.layout.activity_user_info);
      sKeys.put("layout/activity_xse_0", R.layout.activity_xse);
      sKeys.put("layout/dialog_bottom_sheet_0", R.layout.dialog_bottom_sheet);
      sKeys.put("layout/fragment_dashboard_0", R.layout.fragment_dashboard);
      sKeys.put("layout/fragment_dashboard3_0", R.layout.fragment_dashboard3);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_list_0", R.layout.fragment_list);
      sKeys.put("layout/fragment_map_poi_0", R.layout.fragment_map_poi);
      sKeys.put("layout/fragment_map_poi_life_0", R.layout.fragment_map_poi_life);
      sKeys.put("layout/fragment_me_0", R.layout.fragment_me);
      sKeys.put("layout/fragment_news_0", R.layout.fragment_news);
      sKeys.put("layout/fragment_news_child_0", R.layout.fragment_news_child);
      sKeys.put("layout/fragment_notifications_0", R.layout.fragment_notifications);
      sKeys.put("layout/fragment_policy_child_0", R.layout.fragment_policy_child);
      sKeys.put("layout/fragment_recommend_vector_0", R.layout.fragment_recommend_vector);
      sKeys.put("layout/fragment_refresh_list_0", R.layout.fragment_refresh_list);
      sKeys.put("layout/include_filter_map_0", R.layout.include_filter_map);
      sKeys.put("layout/include_land_basic_info_0", R.layout.include_land_basic_info);
      sKeys.put("layout/include_land_map_0", R.layout.include_land_map);
      sKeys.put("layout/include_land_recommend_0", R.layout.include_land_recommend);
      sKeys.put("layout/include_office_basic_info_0", R.layout.include_office_basic_info);
      sKeys.put("layout/include_office_map_0", R.layout.include_office_map);
      sKeys.put("layout/include_office_recommend_0", R.layout.include_office_recommend);
      sKeys.put("layout/include_park_basic_info_0", R.layout.include_park_basic_info);
      sKeys.put("layout/include_park_detail_0", R.layout.include_park_detail);
      sKeys.put("layout/include_park_dynamic_0", R.layout.include_park_dynamic);
      sKeys.put("layout/include_park_vector_0", R.layout.include_park_vector);
      sKeys.put("layout/include_plant_basic_info_0", R.layout.include_plant_basic_info);
      sKeys.put("layout/include_plant_map_0", R.layout.include_plant_map);
      sKeys.put("layout/include_plant_recommend_0", R.layout.include_plant_recommend);
      sKeys.put("layout/include_project_basic_info_0", R.layout.include_project_basic_info);
      sKeys.put("layout/include_project_map_0", R.layout.include_project_map);
      sKeys.put("layout/include_searchedit_cancel_0", R.layout.include_searchedit_cancel);
      sKeys.put("layout/item_chat_my_image_0", R.layout.item_chat_my_image);
      sKeys.put("layout/item_chat_my_text_0", R.layout.item_chat_my_text);
      sKeys.put("layout/item_chat_your_image_0", R.layout.item_chat_your_image);
      sKeys.put("layout/item_chat_your_text_0", R.layout.item_chat_your_text);
      sKeys.put("layout/layout_base_my_chat_0", R.layout.layout_base_my_chat);
      sKeys.put("layout/layout_base_your_chat_0", R.layout.layout_base_your_chat);
      sKeys.put("layout/layout_chat_input_0", R.layout.layout_chat_input);
      sKeys.put("layout/layout_chat_menu_0", R.layout.layout_chat_menu);
      sKeys.put("layout/layout_detail_0", R.layout.layout_detail);
      sKeys.put("layout/layout_detail2_0", R.layout.layout_detail2);
      sKeys.put("layout/layout_detail_background_0", R.layout.layout_detail_background);
      sKeys.put("layout/layout_detail_icon_0", R.layout.layout_detail_icon);
      sKeys.put("layout/layout_detail_icon_right_0", R.layout.layout_detail_icon_right);
      sKeys.put("layout/layout_filter_plant_0", R.layout.layout_filter_plant);
      sKeys.put("layout/layout_home_fragment_ad_0", R.layout.layout_home_fragment_ad);
      sKeys.put("layout/layout_news_ad_0", R.layout.layout_news_ad);
      sKeys.put("layout/layout_share_land_0", R.layout.layout_share_land);
      sKeys.put("layout/layout_share_office_0", R.layout.layout_share_office);
      sKeys.put("layout/layout_share_plant_0", R.layout.layout_share_plant);
      sKeys.put("layout/layout_share_project_0", R.layout.layout_share_project);
      sKeys.put("layout/title_top_back_0", R.layout.title_top_back);
      sKeys.put("layout/title_top_back_save_0", R.layout.title_top_back_save);
      sKeys.put("layout/title_top_close_0", R.layout.title_top_close);
      // title_top_down ends the sorted run here as it does in INTERNAL_LAYOUT_ID_LOOKUP. The eight
      // entries after it are the later layouts with ids 113 to 120.
      sKeys.put("layout/title_top_down_0", R.layout.title_top_down);
      sKeys.put("layout/activity_article_search_0", R.layout.activity_article_search);
      sKeys.put("layout/activity_close_account_0", R.layout.activity_close_account);
      sKeys.put("layout/activity_help_to_choose_old_0", R.layout.activity_help_to_choose_old);
      sKeys.put("layout/activity_my_online_shop_edit_0", R.layout.activity_my_online_shop_edit);
      sKeys.put("layout/activity_publish2_0", R.layout.activity_publish2);
      sKeys.put("layout/activity_search_city_0", R.layout.activity_search_city);
      sKeys.put("layout/layout_detail_content_0", R.layout.layout_detail_content);
      // Last of the 120 entries. A layout added to the other two tables needs a matching key here
      // too, or getLayoutId returns 0 for its tag.
      sKeys.put("layout/layout_share_park_0", R.layout.layout_share_park);
    }
  }
}
