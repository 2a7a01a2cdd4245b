/*
 * Resolves Android layout resource IDs and view tags to the matching data-binding classes for this
 * app's 59 layouts. A layout resource ID is first translated through INTERNAL_LAYOUT_ID_LOOKUP
 * into a local index from 1 to 59. getDataBinder switches on that index, checks the root view's
 * tag string and constructs the binding class for that layout. getLayoutId works in the opposite
 * direction, from a tag string back to the resource ID, and convertBrIdToString turns a small
 * integer binding-variable ID into its name. The three lookup tables are static and filled once in
 * static initializers, so they are shared by every instance and only read after class setup.
 */
package com.veldedor.joy;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veldedor.joy.databinding.AccountDeleteCompleteDialogBindingImpl;
import com.veldedor.joy.databinding.AccountDeleteFlowBindingImpl;
import com.veldedor.joy.databinding.ActionConfirmPopupBindingImpl;
import com.veldedor.joy.databinding.AdDisplayContainerBindingImpl;
import com.veldedor.joy.databinding.AdVerticalContainerBindingImpl;
import com.veldedor.joy.databinding.AlertDeclineConfirmBindingImpl;
import com.veldedor.joy.databinding.AlertLoadingIndicatorLayoutBindingImpl;
import com.veldedor.joy.databinding.ApiConnectivityCheckLayoutBindingImpl;
import com.veldedor.joy.databinding.AppBaseLayoutBindingImpl;
import com.veldedor.joy.databinding.AppSettingScreenBindingImpl;
import com.veldedor.joy.databinding.AppStartupScreenBindingImpl;
import com.veldedor.joy.databinding.BookRecommendCard637BindingImpl;
import com.veldedor.joy.databinding.ChannelGridSelectorEntryBindingImpl;
import com.veldedor.joy.databinding.ChannelPanelContainerBindingImpl;
import com.veldedor.joy.databinding.ChannelSelectorEntryBindingImpl;
import com.veldedor.joy.databinding.CommonSectionHeaderBindingImpl;
import com.veldedor.joy.databinding.CommonVipChargeEntryLayoutBindingImpl;
import com.veldedor.joy.databinding.EpisodeCardGroupBindingImpl;
import com.veldedor.joy.databinding.EpisodeSelectorDialogBindingImpl;
import com.veldedor.joy.databinding.FeedLoadingRefreshBindingImpl;
import com.veldedor.joy.databinding.HistoryMoreEntryBindingImpl;
import com.veldedor.joy.databinding.HomeCommonBookLayoutBindingImpl;
import com.veldedor.joy.databinding.HomeMainActivityViewBindImpl;
import com.veldedor.joy.databinding.HomeSectionEntryLayout305BindingImpl;
import com.veldedor.joy.databinding.HomeSectionEntryLayout308BindingImpl;
import com.veldedor.joy.databinding.HomeTabWrapperBindingImpl;
import com.veldedor.joy.databinding.LanguageCustomFormatBindingImpl;
import com.veldedor.joy.databinding.LanguageSelectorEntryBindingImpl;
import com.veldedor.joy.databinding.NavTabTextEntryBindingImpl;
import com.veldedor.joy.databinding.NavigationMenuEntryBindingImpl;
import com.veldedor.joy.databinding.NovelLatestCard526BindingImpl;
import com.veldedor.joy.databinding.PrivacyAgreeDialogBindingImpl;
import com.veldedor.joy.databinding.ProfileCoreLayoutBindingImpl;
import com.veldedor.joy.databinding.ProfileMemberTipEntryLayoutBindingImpl;
import com.veldedor.joy.databinding.ProfileVipActiveEntryLayoutBindingImpl;
import com.veldedor.joy.databinding.ProfileVipBenefitEntryLayoutBindingImpl;
import com.veldedor.joy.databinding.ProfileVipBenefitSubEntryLayoutBindingImpl;
import com.veldedor.joy.databinding.ProfileVipEntryLayoutBindingImpl;
import com.veldedor.joy.databinding.ProfileVipLayoutBindingImpl;
import com.veldedor.joy.databinding.ProfileVipShortVideoEntryLayoutBindingImpl;
import com.veldedor.joy.databinding.RatingStarsPopupBindingImpl;
import com.veldedor.joy.databinding.RecentVideoEntryBindingImpl;
import com.veldedor.joy.databinding.RelatedContentItemBindingImpl;
import com.veldedor.joy.databinding.RestrictedEdittextLayoutBindingImpl;
import com.veldedor.joy.databinding.ShortVideoChargeDialogBindingImpl;
import com.veldedor.joy.databinding.ShortVideoSubGuideDialogBindingImpl;
import com.veldedor.joy.databinding.SubtitleSelectorPopupLayoutBindingImpl;
import com.veldedor.joy.databinding.SupportContactScreenBindingImpl;
import com.veldedor.joy.databinding.UserGridBaseLayoutBindingImpl;
import com.veldedor.joy.databinding.UserVipEntryLayoutBindingImpl;
import com.veldedor.joy.databinding.VideoCardEntryBindingImpl;
import com.veldedor.joy.databinding.VideoControllerBoardBindingImpl;
import com.veldedor.joy.databinding.VideoControllerComponentBindingImpl;
import com.veldedor.joy.databinding.VideoCorePlayBoxBindingImpl;
import com.veldedor.joy.databinding.VideoEvodShortVideoEntryBindingImpl;
import com.veldedor.joy.databinding.VideoPlaySessionScreenBindingImpl;
import com.veldedor.joy.databinding.VideoStreamBoxLayoutBindingImpl;
import com.veldedor.joy.databinding.VolumeGroupList415BindingImpl;
import com.veldedor.joy.databinding.WebViewScreenBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends DataBinderMapper so the data-binding runtime can ask it for bindings, layout IDs and
 * variable names. It keeps no instance state, so any number of instances behave identically. A
 * layout binds correctly only when four things agree: its local index constant, its put into
 * INTERNAL_LAYOUT_ID_LOOKUP, its switch case with the tag literal, and its entry in
 * InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 rather than 0 because SparseIntArray.get returns 0 for a missing key.
   * That lets getDataBinder read 0 as "layout not listed here" without a separate containment
   * check. The indexes run from 1 to 59 with no gaps or repeats.
   */
  private static final int LAYOUT_ACCOUNTDELETECOMPLETEDIALOG = 1;

  private static final int LAYOUT_ACCOUNTDELETEFLOW = 2;

  private static final int LAYOUT_ACTIONCONFIRMPOPUP = 3;

  private static final int LAYOUT_ADDISPLAYCONTAINER = 4;

  private static final int LAYOUT_ADVERTICALCONTAINER = 5;

  private static final int LAYOUT_ALERTDECLINECONFIRM = 6;

  private static final int LAYOUT_ALERTLOADINGINDICATORLAYOUT = 7;

  private static final int LAYOUT_APICONNECTIVITYCHECKLAYOUT = 8;

  private static final int LAYOUT_APPBASELAYOUT = 9;

  /**
   * In getDataBinder, the case for this index builds HomeMainActivityViewBindImpl, not a class
   * named after app_core_layout. Searching for a class named after the layout will not find the
   * binding used for it.
   */
  private static final int LAYOUT_APPCORELAYOUT = 10;

  private static final int LAYOUT_APPSETTINGSCREEN = 11;

  private static final int LAYOUT_APPSTARTUPSCREEN = 12;

  /**
   * Numeric suffixes such as 637 are part of the resource name. They carry over unchanged into
   * this constant, the tag literal and the binding class name.
   */
  private static final int LAYOUT_BOOKRECOMMENDCARD637 = 13;

  private static final int LAYOUT_CHANNELGRIDSELECTORENTRY = 14;

  private static final int LAYOUT_CHANNELPANELCONTAINER = 15;

  private static final int LAYOUT_CHANNELSELECTORENTRY = 16;

  private static final int LAYOUT_COMMONSECTIONHEADER = 17;

  private static final int LAYOUT_COMMONVIPCHARGEENTRYLAYOUT = 18;

  private static final int LAYOUT_EPISODECARDGROUP = 19;

  private static final int LAYOUT_EPISODESELECTORDIALOG = 20;

  private static final int LAYOUT_FEEDLOADINGREFRESH = 21;

  private static final int LAYOUT_HISTORYMOREENTRY = 22;

  private static final int LAYOUT_HOMECOMMONBOOKLAYOUT = 23;

  /**
   * Indexes 24 and 25 belong to two distinct resources that differ only in their numeric suffix.
   * Each has its own tag and binding class, and neither accepts the other's tag.
   */
  private static final int LAYOUT_HOMESECTIONENTRYLAYOUT305 = 24;

  private static final int LAYOUT_HOMESECTIONENTRYLAYOUT308 = 25;

  private static final int LAYOUT_HOMETABWRAPPER = 26;

  private static final int LAYOUT_LANGUAGECUSTOMFORMAT = 27;

  private static final int LAYOUT_LANGUAGESELECTORENTRY = 28;

  private static final int LAYOUT_NAVTABTEXTENTRY = 29;

  private static final int LAYOUT_NAVIGATIONMENUENTRY = 30;

  private static final int LAYOUT_NOVELLATESTCARD526 = 31;

  private static final int LAYOUT_PRIVACYAGREEDIALOG = 32;

  private static final int LAYOUT_PROFILECORELAYOUT = 33;

  private static final int LAYOUT_PROFILEMEMBERTIPENTRYLAYOUT = 34;

  private static final int LAYOUT_PROFILEVIPACTIVEENTRYLAYOUT = 35;

  private static final int LAYOUT_PROFILEVIPBENEFITENTRYLAYOUT = 36;

  private static final int LAYOUT_PROFILEVIPBENEFITSUBENTRYLAYOUT = 37;

  private static final int LAYOUT_PROFILEVIPENTRYLAYOUT = 38;

  private static final int LAYOUT_PROFILEVIPLAYOUT = 39;

  private static final int LAYOUT_PROFILEVIPSHORTVIDEOENTRYLAYOUT = 40;

  private static final int LAYOUT_RATINGSTARSPOPUP = 41;

  private static final int LAYOUT_RECENTVIDEOENTRY = 42;

  private static final int LAYOUT_RELATEDCONTENTITEM = 43;

  private static final int LAYOUT_RESTRICTEDEDITTEXTLAYOUT = 44;

  private static final int LAYOUT_SHORTVIDEOCHARGEDIALOG = 45;

  private static final int LAYOUT_SHORTVIDEOSUBGUIDEDIALOG = 46;

  private static final int LAYOUT_SUBTITLESELECTORPOPUPLAYOUT = 47;

  private static final int LAYOUT_SUPPORTCONTACTSCREEN = 48;

  private static final int LAYOUT_USERGRIDBASELAYOUT = 49;

  private static final int LAYOUT_USERVIPENTRYLAYOUT = 50;

  private static final int LAYOUT_VIDEOCARDENTRY = 51;

  private static final int LAYOUT_VIDEOCONTROLLERBOARD = 52;

  private static final int LAYOUT_VIDEOCONTROLLERCOMPONENT = 53;

  private static final int LAYOUT_VIDEOCOREPLAYBOX = 54;

  private static final int LAYOUT_VIDEOEVODSHORTVIDEOENTRY = 55;

  private static final int LAYOUT_VIDEOPLAYSESSIONSCREEN = 56;

  private static final int LAYOUT_VIDEOSTREAMBOXLAYOUT = 57;

  private static final int LAYOUT_VOLUMEGROUPLIST415 = 58;

  /**
   * The highest index, 59, equals the size hints given to both lookup tables below. Adding a
   * layout means taking index 60 and adding a put in the static block, a switch case and a tag
   * entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_WEBVIEWSCREEN = 59;

  /**
   * Maps R.layout resource IDs to the local indexes above. SparseIntArray keeps its keys sorted
   * and finds them by binary search, so a lookup among 59 keys needs about six comparisons. The
   * capacity of 59 holds every entry put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(59);

  static {
    // Runs once, when the class is initialized, so the table is complete before any getDataBinder
    // call can read it. A repeated resource ID would overwrite the earlier index instead of adding
    // a second entry. The order of these puts does not affect lookups, because SparseIntArray
    // inserts each key in sorted position.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldedor.joy.R.layout.account_delete_complete_dialog, LAYOUT_ACCOUNTDELETECOMPLETEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldedor.joy.R.layout.account_delete_flow, LAYOUT_ACCOUNTDELETEFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldedor.joy.R.layout.action_confirm_popup, LAYOUT_ACTIONCONFIRMPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldedor.joy.R.layout.ad_display_container, LAYOUT_ADDISPLAYCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldedor.joy.R.layout.ad_vertical_container, LAYOUT_ADVERTICALCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldedor.joy.R.layout.alert_decline_confirm, LAYOUT_ALERTDECLINECONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldedor.joy.R.layout.alert_loading_indicator_layout, LAYOUT_ALERTLOADINGINDICATORLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldedor.joy.R.layout.api_connectivity_check_layout, LAYOUT_APICONNECTIVITYCHECKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldedor.joy.R.layout.app_base_layout, LAYOUT_APPBASELAYOUT);
    // app_core_layout takes index 10 like any other layout; only its switch case differs, by
    // building a differently named binding class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldedor.joy.R.layout.app_core_layout, LAYOUT_APPCORELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldedor.joy.R.layout.app_setting_screen, LAYOUT_APPSETTINGSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldedor.joy.R.layout.app_startup_screen, LAYOUT_APPSTARTUPSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldedor.joy.R.layout.book_recommend_card_637, LAYOUT_BOOKRECOMMENDCARD637);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldedor.joy.R.layout.channel_grid_selector_entry, LAYOUT_CHANNELGRIDSELECTORENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldedor.joy.R.layout.channel_panel_container, LAYOUT_CHANNELPANELCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldedor.joy.R.layout.channel_selector_entry, LAYOUT_CHANNELSELECTORENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldedor.joy.R.layout.common_section_header, LAYOUT_COMMONSECTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldedor.joy.R.layout.common_vip_charge_entry_layout, LAYOUT_COMMONVIPCHARGEENTRYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldedor.joy.R.layout.episode_card_group, LAYOUT_EPISODECARDGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldedor.joy.R.layout.episode_selector_dialog, LAYOUT_EPISODESELECTORDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldedor.joy.R.layout.feed_loading_refresh, LAYOUT_FEEDLOADINGREFRESH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldedor.joy.R.layout.history_more_entry, LAYOUT_HISTORYMOREENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldedor.joy.R.layout.home_common_book_layout, LAYOUT_HOMECOMMONBOOKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldedor.joy.R.layout.home_section_entry_layout_305, LAYOUT_HOMESECTIONENTRYLAYOUT305);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldedor.joy.R.layout.home_section_entry_layout_308, LAYOUT_HOMESECTIONENTRYLAYOUT308);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldedor.joy.R.layout.home_tab_wrapper, LAYOUT_HOMETABWRAPPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldedor.joy.R.layout.language_custom_format, LAYOUT_LANGUAGECUSTOMFORMAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldedor.joy.R.layout.language_selector_entry, LAYOUT_LANGUAGESELECTORENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldedor.joy.R.layout.nav_tab_text_entry, LAYOUT_NAVTABTEXTENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldedor.joy.R.layout.navigation_menu_entry, LAYOUT_NAVIGATIONMENUENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldedor.joy.R.layout.novel_latest_card_526, LAYOUT_NOVELLATESTCARD526);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldedor.joy.R.layout.privacy_agree_dialog, LAYOUT_PRIVACYAGREEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldedor.joy.R.layout.profile_core_layout, LAYOUT_PROFILECORELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldedor.joy.R.layout.profile_member_tip_entry_layout, LAYOUT_PROFILEMEMBERTIPENTRYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldedor.joy.R.layout.profile_vip_active_entry_layout, LAYOUT_PROFILEVIPACTIVEENTRYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldedor.joy.R.layout.profile_vip_benefit_entry_layout, LAYOUT_PROFILEVIPBENEFITENTRYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldedor.joy.R.layout.profile_vip_benefit_sub_entry_layout, LAYOUT_PROFILEVIPBENEFITSUBENTRYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldedor.joy.R.layout.profile_vip_entry_layout, LAYOUT_PROFILEVIPENTRYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldedor.joy.R.layout.profile_vip_layout, LAYOUT_PROFILEVIPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldedor.joy.R.layout.profile_vip_short_video_entry_layout, LAYOUT_PROFILEVIPSHORTVIDEOENTRYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldedor.joy.R.layout.rating_stars_popup, LAYOUT_RATINGSTARSPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldedor.joy.R.layout.recent_video_entry, LAYOUT_RECENTVIDEOENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldedor.joy.R.layout.related_content_item, LAYOUT_RELATEDCONTENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldedor.joy.R.layout.restricted_edittext_layout, LAYOUT_RESTRICTEDEDITTEXTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldedor.joy.R.layout.short_video_charge_dialog, LAYOUT_SHORTVIDEOCHARGEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldedor.joy.R.layout.short_video_sub_guide_dialog, LAYOUT_SHORTVIDEOSUBGUIDEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldedor.joy.R.layout.subtitle_selector_popup_layout, LAYOUT_SUBTITLESELECTORPOPUPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldedor.joy.R.layout.support_contact_screen, LAYOUT_SUPPORTCONTACTSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldedor.joy.R.layout.user_grid_base_layout, LAYOUT_USERGRIDBASELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldedor.joy.R.layout.user_vip_entry_layout, LAYOUT_USERVIPENTRYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldedor.joy.R.layout.video_card_entry, LAYOUT_VIDEOCARDENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldedor.joy.R.layout.video_controller_board, LAYOUT_VIDEOCONTROLLERBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldedor.joy.R.layout.video_controller_component, LAYOUT_VIDEOCONTROLLERCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldedor.joy.R.layout.video_core_play_box, LAYOUT_VIDEOCOREPLAYBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldedor.joy.R.layout.video_evod_short_video_entry, LAYOUT_VIDEOEVODSHORTVIDEOENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldedor.joy.R.layout.video_play_session_screen, LAYOUT_VIDEOPLAYSESSIONSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldedor.joy.R.layout.video_stream_box_layout, LAYOUT_VIDEOSTREAMBOXLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldedor.joy.R.layout.volume_group_list_415, LAYOUT_VOLUMEGROUPLIST415);
    // The last put gives index 59. After this point the table holds exactly 59 keys, one for each
    // LAYOUT_ constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldedor.joy.R.layout.web_view_screen, LAYOUT_WEBVIEWSCREEN);
  }

  /**
   * Builds the binding for a layout whose root is a single view. Example: for layoutId
   * R.layout.account_delete_flow the table gives index 2, the view's tag must equal
   * "layout/account_delete_flow_0", and the result is a new AccountDeleteFlowBindingImpl. A
   * resource ID missing from the table gives index 0, so the method returns null without reading
   * the view at all.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // get returns 0 for an absent layoutId, and no LAYOUT_ constant uses 0. A positive result is
    // therefore always one of the switch cases below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to be listed. Views from unlisted layouts
      // are therefore never required to carry a tag by this method.
      final Object tag = view.getTag();
      // A null tag is rejected before the switch. Every case below can then assume a non-null tag
      // and only has to tell the expected string apart from anything else. This failure uses
      // RuntimeException, while a wrong non-null tag uses IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, so none falls through into the next
      // case. An index above 59 cannot come out of INTERNAL_LAYOUT_ID_LOOKUP, which is why the
      // switch has no default.
      switch(localizedLayoutId) {
        // The literal is the receiver of equals, so the comparison works for a tag of any type. A
        // tag that is not a String, such as an Integer, or a string differing only in case or
        // suffix fails the check and reaches the throw.
        case  LAYOUT_ACCOUNTDELETECOMPLETEDIALOG: {
          if ("layout/account_delete_complete_dialog_0".equals(tag)) {
            return new AccountDeleteCompleteDialogBindingImpl(component, view);
          }
          // The message includes both the layout name and the received tag. That shows which
          // layout was requested and what the view actually carried.
          throw new IllegalArgumentException("The tag for account_delete_complete_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTDELETEFLOW: {
          if ("layout/account_delete_flow_0".equals(tag)) {
            return new AccountDeleteFlowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_delete_flow is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIONCONFIRMPOPUP: {
          if ("layout/action_confirm_popup_0".equals(tag)) {
            return new ActionConfirmPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for action_confirm_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDISPLAYCONTAINER: {
          if ("layout/ad_display_container_0".equals(tag)) {
            return new AdDisplayContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ad_display_container is invalid. Received: " + tag);
        }
        case  LAYOUT_ADVERTICALCONTAINER: {
          if ("layout/ad_vertical_container_0".equals(tag)) {
            return new AdVerticalContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ad_vertical_container is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTDECLINECONFIRM: {
          if ("layout/alert_decline_confirm_0".equals(tag)) {
            return new AlertDeclineConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_decline_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTLOADINGINDICATORLAYOUT: {
          if ("layout/alert_loading_indicator_layout_0".equals(tag)) {
            return new AlertLoadingIndicatorLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_loading_indicator_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_APICONNECTIVITYCHECKLAYOUT: {
          if ("layout/api_connectivity_check_layout_0".equals(tag)) {
            return new ApiConnectivityCheckLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for api_connectivity_check_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_APPBASELAYOUT: {
          if ("layout/app_base_layout_0".equals(tag)) {
            return new AppBaseLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_base_layout is invalid. Received: " + tag);
        }
        // Here the app_core_layout resource and tag produce HomeMainActivityViewBindImpl, the one
        // case whose class name is not built from the layout name. Renaming either the layout or
        // that class means updating this case by hand.
        case  LAYOUT_APPCORELAYOUT: {
          if ("layout/app_core_layout_0".equals(tag)) {
            return new HomeMainActivityViewBindImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_core_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_APPSETTINGSCREEN: {
          if ("layout/app_setting_screen_0".equals(tag)) {
            return new AppSettingScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_setting_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_APPSTARTUPSCREEN: {
          if ("layout/app_startup_screen_0".equals(tag)) {
            return new AppStartupScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_startup_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_BOOKRECOMMENDCARD637: {
          if ("layout/book_recommend_card_637_0".equals(tag)) {
            return new BookRecommendCard637BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for book_recommend_card_637 is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANNELGRIDSELECTORENTRY: {
          if ("layout/channel_grid_selector_entry_0".equals(tag)) {
            return new ChannelGridSelectorEntryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for channel_grid_selector_entry is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANNELPANELCONTAINER: {
          if ("layout/channel_panel_container_0".equals(tag)) {
            return new ChannelPanelContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for channel_panel_container is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANNELSELECTORENTRY: {
          if ("layout/channel_selector_entry_0".equals(tag)) {
            return new ChannelSelectorEntryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for channel_selector_entry is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONSECTIONHEADER: {
          if ("layout/common_section_header_0".equals(tag)) {
            return new CommonSectionHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_section_header is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONVIPCHARGEENTRYLAYOUT: {
          if ("layout/common_vip_charge_entry_layout_0".equals(tag)) {
            return new CommonVipChargeEntryLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_vip_charge_entry_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EPISODECARDGROUP: {
          if ("layout/episode_card_group_0".equals(tag)) {
            return new EpisodeCardGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for episode_card_group is invalid. Received: " + tag);
        }
        case  LAYOUT_EPISODESELECTORDIALOG: {
          if ("layout/episode_selector_dialog_0".equals(tag)) {
            return new EpisodeSelectorDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for episode_selector_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDLOADINGREFRESH: {
          if ("layout/feed_loading_refresh_0".equals(tag)) {
            return new FeedLoadingRefreshBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feed_loading_refresh is invalid. Received: " + tag);
        }
        case  LAYOUT_HISTORYMOREENTRY: {
          if ("layout/history_more_entry_0".equals(tag)) {
            return new HistoryMoreEntryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for history_more_entry is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMECOMMONBOOKLAYOUT: {
          if ("layout/home_common_book_layout_0".equals(tag)) {
            return new HomeCommonBookLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_common_book_layout is invalid. Received: " + tag);
        }
        // This case and the next accept different tags and return different classes, even though
        // their names differ only in 305 versus 308. Passing a view inflated from one layout with
        // the other's resource ID throws here.
        case  LAYOUT_HOMESECTIONENTRYLAYOUT305: {
          if ("layout/home_section_entry_layout_305_0".equals(tag)) {
            return new HomeSectionEntryLayout305BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_section_entry_layout_305 is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMESECTIONENTRYLAYOUT308: {
          if ("layout/home_section_entry_layout_308_0".equals(tag)) {
            return new HomeSectionEntryLayout308BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_section_entry_layout_308 is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMETABWRAPPER: {
          if ("layout/home_tab_wrapper_0".equals(tag)) {
            return new HomeTabWrapperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_tab_wrapper is invalid. Received: " + tag);
        }
        case  LAYOUT_LANGUAGECUSTOMFORMAT: {
          if ("layout/language_custom_format_0".equals(tag)) {
            return new LanguageCustomFormatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for language_custom_format is invalid. Received: " + tag);
        }
        case  LAYOUT_LANGUAGESELECTORENTRY: {
          if ("layout/language_selector_entry_0".equals(tag)) {
            return new LanguageSelectorEntryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for language_selector_entry is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVTABTEXTENTRY: {
          if ("layout/nav_tab_text_entry_0".equals(tag)) {
            return new NavTabTextEntryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nav_tab_text_entry is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVIGATIONMENUENTRY: {
          if ("layout/navigation_menu_entry_0".equals(tag)) {
            return new NavigationMenuEntryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for navigation_menu_entry is invalid. Received: " + tag);
        }
        case  LAYOUT_NOVELLATESTCARD526: {
          if ("layout/novel_latest_card_526_0".equals(tag)) {
            return new NovelLatestCard526BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for novel_latest_card_526 is invalid. Received: " + tag);
        }
        case  LAYOUT_PRIVACYAGREEDIALOG: {
          if ("layout/privacy_agree_dialog_0".equals(tag)) {
            return new PrivacyAgreeDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for privacy_agree_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILECORELAYOUT: {
          if ("layout/profile_core_layout_0".equals(tag)) {
            return new ProfileCoreLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_core_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEMEMBERTIPENTRYLAYOUT: {
          if ("layout/profile_member_tip_entry_layout_0".equals(tag)) {
            return new ProfileMemberTipEntryLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_member_tip_entry_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEVIPACTIVEENTRYLAYOUT: {
          if ("layout/profile_vip_active_entry_layout_0".equals(tag)) {
            return new ProfileVipActiveEntryLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_vip_active_entry_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEVIPBENEFITENTRYLAYOUT: {
          if ("layout/profile_vip_benefit_entry_layout_0".equals(tag)) {
            return new ProfileVipBenefitEntryLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_vip_benefit_entry_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEVIPBENEFITSUBENTRYLAYOUT: {
          if ("layout/profile_vip_benefit_sub_entry_layout_0".equals(tag)) {
            return new ProfileVipBenefitSubEntryLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_vip_benefit_sub_entry_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEVIPENTRYLAYOUT: {
          if ("layout/profile_vip_entry_layout_0".equals(tag)) {
            return new ProfileVipEntryLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_vip_entry_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEVIPLAYOUT: {
          if ("layout/profile_vip_layout_0".equals(tag)) {
            return new ProfileVipLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_vip_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEVIPSHORTVIDEOENTRYLAYOUT: {
          if ("layout/profile_vip_short_video_entry_layout_0".equals(tag)) {
            return new ProfileVipShortVideoEntryLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_vip_short_video_entry_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_RATINGSTARSPOPUP: {
          if ("layout/rating_stars_popup_0".equals(tag)) {
            return new RatingStarsPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rating_stars_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_RECENTVIDEOENTRY: {
          if ("layout/recent_video_entry_0".equals(tag)) {
            return new RecentVideoEntryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recent_video_entry is invalid. Received: " + tag);
        }
        case  LAYOUT_RELATEDCONTENTITEM: {
          if ("layout/related_content_item_0".equals(tag)) {
            return new RelatedContentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for related_content_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RESTRICTEDEDITTEXTLAYOUT: {
          if ("layout/restricted_edittext_layout_0".equals(tag)) {
            return new RestrictedEdittextLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for restricted_edittext_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SHORTVIDEOCHARGEDIALOG: {
          if ("layout/short_video_charge_dialog_0".equals(tag)) {
            return new ShortVideoChargeDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for short_video_charge_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_SHORTVIDEOSUBGUIDEDIALOG: {
          if ("layout/short_video_sub_guide_dialog_0".equals(tag)) {
            return new ShortVideoSubGuideDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for short_video_sub_guide_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBTITLESELECTORPOPUPLAYOUT: {
          if ("layout/subtitle_selector_popup_layout_0".equals(tag)) {
            return new SubtitleSelectorPopupLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for subtitle_selector_popup_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SUPPORTCONTACTSCREEN: {
          if ("layout/support_contact_screen_0".equals(tag)) {
            return new SupportContactScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for support_contact_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_USERGRIDBASELAYOUT: {
          if ("layout/user_grid_base_layout_0".equals(tag)) {
            return new UserGridBaseLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_grid_base_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_USERVIPENTRYLAYOUT: {
          if ("layout/user_vip_entry_layout_0".equals(tag)) {
            return new UserVipEntryLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_vip_entry_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOCARDENTRY: {
          if ("layout/video_card_entry_0".equals(tag)) {
            return new VideoCardEntryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_card_entry is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOCONTROLLERBOARD: {
          if ("layout/video_controller_board_0".equals(tag)) {
            return new VideoControllerBoardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_controller_board is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOCONTROLLERCOMPONENT: {
          if ("layout/video_controller_component_0".equals(tag)) {
            return new VideoControllerComponentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_controller_component is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOCOREPLAYBOX: {
          if ("layout/video_core_play_box_0".equals(tag)) {
            return new VideoCorePlayBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_core_play_box is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOEVODSHORTVIDEOENTRY: {
          if ("layout/video_evod_short_video_entry_0".equals(tag)) {
            return new VideoEvodShortVideoEntryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_evod_short_video_entry is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOPLAYSESSIONSCREEN: {
          if ("layout/video_play_session_screen_0".equals(tag)) {
            return new VideoPlaySessionScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_play_session_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOSTREAMBOXLAYOUT: {
          if ("layout/video_stream_box_layout_0".equals(tag)) {
            return new VideoStreamBoxLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_stream_box_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VOLUMEGROUPLIST415: {
          if ("layout/volume_group_list_415_0".equals(tag)) {
            return new VolumeGroupList415BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for volume_group_list_415 is invalid. Received: " + tag);
        }
        // Index 59 is the final case, matching the last constant and the last put in the static
        // block.
        case  LAYOUT_WEBVIEWSCREEN: {
          if ("layout/web_view_screen_0".equals(tag)) {
            return new WebViewScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for web_view_screen is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is absent from INTERNAL_LAYOUT_ID_LOOKUP, because every known
    // index either returns or throws inside the switch.
    return null;
  }

  /**
   * Variant for layouts whose binding covers several root views. It returns null for a null or
   * empty array. For a listed layout it only checks that views[0] carries a tag. No binding is
   * constructed on this path, so once that check passes the result is null for every layoutId.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Checking length before indexing keeps views[0] below from throwing
    // ArrayIndexOutOfBoundsException on an empty array. The null check must come first so that
    // length is never read from a null array.
    if(views == null || views.length == 0) {
      // This null looks the same as the one for an unlisted layout, so a caller cannot tell an
      // empty array from an unsupported layout.
      return null;
    }
    // Uses the same resource-to-index table as the single-view method, with the same rule that 0
    // means unlisted.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; any further views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view method, a listed layout with an untagged first view is treated as
        // an error rather than a null result.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned both for unlisted layouts and for listed layouts whose first view is tagged; the
    // tag's value is never compared here.
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its R.layout resource ID. For example,
   * "layout/web_view_screen_0" yields R.layout.web_view_screen. A null or unknown tag yields 0,
   * which can never be confused with a real Android resource ID because those are non-zero.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap allows a null key, so get(null) would also just miss. This early return skips the
    // lookup and also avoids initializing InnerLayoutIdLookup for a null tag.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys triggers that nested class's initialization. Its
    // 59 tag entries are therefore built on the first getLayoutId call, not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives a null Integer. It is mapped to 0 instead of being auto-unboxed, which
    // would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the binding-variable name for a small integer ID. For example, 3 gives "viewModel" and
   * 0 gives "_all". The first call initializes InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any key without an entry, so IDs outside 0 to 3, including
    // negative ones, produce null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // The value is returned unchecked, so a caller passing an unknown ID receives null and has to
    // handle it itself.
    return tmpVal;
  }

  /**
   * Builds a fresh list on every call, holding one newly created mapper from the
   * androidx.databinding.library.baseAdapters package. The list capacity of 1 matches that single
   * entry. Callers get their own list, so changing it does not affect later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the four binding-variable names keyed 0 to 3. Being a nested static class, its table is
   * built lazily on the first access to sKeys, which happens in convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 4 matches the four puts below, so the SparseArray holds every name it is
     * given.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Keys are dense from 0 to 3, so the highest known ID is 3 and any larger ID misses the
      // table.
      sKeys.put(0, "_all");
      sKeys.put(1, "episode");
      sKeys.put(2, "model");
      sKeys.put(3, "viewModel");
    }
  }

  /**
   * Maps each accepted root tag string to its R.layout resource ID, the reverse direction of the
   * tag checks in getDataBinder. Its lazy initialization keeps these 59 strings out of memory
   * until getLayoutId is first called.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The hint 59 is rounded up to a 64-slot table, whose resize threshold at the default load
     * factor of 0.75 is 48. Inserting all 59 tags therefore grows the table once, to 128 slots,
     * during class setup.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(59);

    static {
      // Each key here must exactly match the literal checked in the corresponding getDataBinder
      // case. Otherwise a tag that getLayoutId resolves would still be rejected as invalid by
      // getDataBinder.
      sKeys.put("layout/account_delete_complete_dialog_0", com.veldedor.joy.R.layout.account_delete_complete_dialog);
      sKeys.put("layout/account_delete_flow_0", com.veldedor.joy.R.layout.account_delete_flow);
      sKeys.put("layout/action_confirm_popup_0", com.veldedor.joy.R.layout.action_confirm_popup);
      sKeys.put("layout/ad_display_container_0", com.veldedor.joy.R.layout.ad_display_container);
      sKeys.put("layout/ad_vertical_container_0", com.veldedor.joy.R.layout.ad_vertical_container);
      sKeys.put("layout/alert_decline_confirm_0", com.veldedor.joy.R.layout.alert_decline_confirm);
      sKeys.put("layout/alert_loading_indicator_layout_0", com.veldedor.joy.R.layout.alert_loading_indicator_layout);
      sKeys.put("layout/api_connectivity_check_layout_0", com.veldedor.joy.R.layout.api_connectivity_check_layout);
      sKeys.put("layout/app_base_layout_0", com.veldedor.joy.R.layout.app_base_layout);
      // This tag resolves to R.layout.app_core_layout, whose switch case builds
      // HomeMainActivityViewBindImpl. The mismatch in naming lives only in getDataBinder, not
      // here.
      sKeys.put("layout/app_core_layout_0", com.veldedor.joy.R.layout.app_core_layout);
      sKeys.put("layout/app_setting_screen_0", com.veldedor.joy.R.layout.app_setting_screen);
      sKeys.put("layout/app_startup_screen_0", com.veldedor.joy.R.layout.app_startup_screen);
      sKeys.put("layout/book_recommend_card_637_0", com.veldedor.joy.R.layout.book_recommend_card_637);
      sKeys.put("layout/channel_grid_selector_entry_0", com.veldedor.joy.R.layout.channel_grid_selector_entry);
      sKeys.put("layout/channel_panel_container_0", com.veldedor.joy.R.layout.channel_panel_container);
      sKeys.put("layout/channel_selector_entry_0", com.veldedor.joy.R.layout.channel_selector_entry);
      sKeys.put("layout/common_section_header_0", com.veldedor.joy.R.layout.common_section_header);
      sKeys.put("layout/common_vip_charge_entry_layout_0", com.veldedor.joy.R.layout.common_vip_charge_entry_layout);
      sKeys.put("layout/episode_card_group_0", com.veldedor.joy.R.layout.episode_card_group);
      sKeys.put("layout/episode_selector_dialog_0", com.veldedor.joy.R.layout.episode_selector_dialog);
      sKeys.put("layout/feed_loading_refresh_0", com.veldedor.joy.R.layout.feed_loading_refresh);
      sKeys.put("layout/history_more_entry_0", com.veldedor.joy.R.layout.history_more_entry);
      sKeys.put("layout/home_common_book_layout_0", com.veldedor.joy.R.layout.home_common_book_layout);
      sKeys.put("layout/home_section_entry_layout_305_0", com.veldedor.joy.R.layout.home_section_entry_layout_305);
      sKeys.put("layout/home_section_entry_layout_308_0", com.veldedor.joy.R.layout.home_section_entry_layout_308);
      sKeys.put("layout/home_tab_wrapper_0", com.veldedor.joy.R.layout.home_tab_wrapper);
      sKeys.put("layout/language_custom_format_0", com.veldedor.joy.R.layout.language_custom_format);
      sKeys.put("layout/language_selector_entry_0", com.veldedor.joy.R.layout.language_selector_entry);
      sKeys.put("layout/nav_tab_text_entry_0", com.veldedor.joy.R.layout.nav_tab_text_entry);
      sKeys.put("layout/navigation_menu_entry_0", com.veldedor.joy.R.layout.navigation_menu_entry);
      sKeys.put("layout/novel_latest_card_526_0", com.veldedor.joy.R.layout.novel_latest_card_526);
      sKeys.put("layout/privacy_agree_dialog_0", com.veldedor.joy.R.layout.privacy_agree_dialog);
      sKeys.put("layout/profile_core_layout_0", com.veldedor.joy.R.layout.profile_core_layout);
      sKeys.put("layout/profile_member_tip_entry_layout_0", com.veldedor.joy.R.layout.profile_member_tip_entry_layout);
      sKeys.put("layout/profile_vip_active_entry_layout_0", com.veldedor.joy.R.layout.profile_vip_active_entry_layout);
      sKeys.put("layout/profile_vip_benefit_entry_layout_0", com.veldedor.joy.R.layout.profile_vip_benefit_entry_layout);
      sKeys.put("layout/profile_vip_benefit_sub_entry_layout_0", com.veldedor.joy.R.layout.profile_vip_benefit_sub_entry_layout);
      sKeys.put("layout/profile_vip_entry_layout_0", com.veldedor.joy.R.layout.profile_vip_entry_layout);
      sKeys.put("layout/profile_vip_layout_0", com.veldedor.joy.R.layout.profile_vip_layout);
      sKeys.put("layout/profile_vip_short_video_entry_layout_0", com.veldedor.joy.R.layout.profile_vip_short_video_entry_layout);
      sKeys.put("layout/rating_stars_popup_0", com.veldedor.joy.R.layout.rating_stars_popup);
      sKeys.put("layout/recent_video_entry_0", com.veldedor.joy.R.layout.recent_video_entry);
      sKeys.put("layout/related_content_item_0", com.veldedor.joy.R.layout.related_content_item);
      sKeys.put("layout/restricted_edittext_layout_0", com.veldedor.joy.R.layout.restricted_edittext_layout);
      sKeys.put("layout/short_video_charge_dialog_0", com.veldedor.joy.R.layout.short_video_charge_dialog);
      sKeys.put("layout/short_video_sub_guide_dialog_0", com.veldedor.joy.R.layout.short_video_sub_guide_dialog);
      sKeys.put("layout/subtitle_selector_popup_layout_0", com.veldedor.joy.R.layout.subtitle_selector_popup_layout);
      sKeys.put("layout/support_contact_screen_0", com.veldedor.joy.R.layout.support_contact_screen);
      sKeys.put("layout/user_grid_base_layout_0", com.veldedor.joy.R.layout.user_grid_base_layout);
      sKeys.put("layout/user_vip_entry_layout_0", com.veldedor.joy.R.layout.user_vip_entry_layout);
      sKeys.put("layout/video_card_entry_0", com.veldedor.joy.R.layout.video_card_entry);
      sKeys.put("layout/video_controller_board_0", com.veldedor.joy.R.layout.video_controller_board);
      sKeys.put("layout/video_controller_component_0", com.veldedor.joy.R.layout.video_controller_component);
      sKeys.put("layout/video_core_play_box_0", com.veldedor.joy.R.layout.video_core_play_box);
      sKeys.put("layout/video_evod_short_video_entry_0", com.veldedor.joy.R.layout.video_evod_short_video_entry);
      sKeys.put("layout/video_play_session_screen_0", com.veldedor.joy.R.layout.video_play_session_screen);
      sKeys.put("layout/video_stream_box_layout_0", com.veldedor.joy.R.layout.video_stream_box_layout);
      sKeys.put("layout/volume_group_list_415_0", com.veldedor.joy.R.layout.volume_group_list_415);
      // This last entry completes the set of 59 tags, one per layout in INTERNAL_LAYOUT_ID_LOOKUP.
      // getLayoutId and getDataBinder therefore recognize the same layouts.
      sKeys.put("layout/web_view_screen_0", com.veldedor.joy.R.layout.web_view_screen);
    }
  }
}
