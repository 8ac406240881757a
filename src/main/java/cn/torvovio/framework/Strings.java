package cn.torvovio.framework;

/**
 * String resources id.
 */

public final class Strings {
  
  /** String Resource ID. */
  public static final int decline = 2131230792;
  
  /** String Resource ID. */
  public static final int accept = 2131230775;
  
  /** String Resource ID. */
  public static final int create_calendar_title = 2131230791;
  
  /** String Resource ID. */
  public static final int create_calendar_message = 2131230790;
  
  /** String Resource ID. */
  public static final int store_picture_title = 2131230808;
  
  /** String Resource ID. */
  public static final int store_picture_message = 2131230807;
  
  /** String Resource ID. */
  public static final int abc_action_bar_home_description = 2131230720;
  
  /** String Resource ID. */
  public static final int abc_action_bar_home_description_format = 2131230721;
  
  /** String Resource ID. */
  public static final int abc_action_bar_home_subtitle_description_format = 2131230722;
  
  /** String Resource ID. */
  public static final int abc_action_bar_up_description = 2131230723;
  
  /** String Resource ID. */
  public static final int abc_action_menu_overflow_description = 2131230724;
  
  /** String Resource ID. */
  public static final int abc_action_mode_done = 2131230725;
  
  /** String Resource ID. */
  public static final int abc_activity_chooser_view_see_all = 2131230726;
  
  /** String Resource ID. */
  public static final int abc_activitychooserview_choose_application = 2131230727;
  
  /** String Resource ID. */
  public static final int abc_search_hint = 2131230728;
  
  /** String Resource ID. */
  public static final int abc_searchview_description_clear = 2131230729;
  
  /** String Resource ID. */
  public static final int abc_searchview_description_query = 2131230730;
  
  /** String Resource ID. */
  public static final int abc_searchview_description_search = 2131230731;
  
  /** String Resource ID. */
  public static final int abc_searchview_description_submit = 2131230732;
  
  /** String Resource ID. */
  public static final int abc_searchview_description_voice = 2131230733;
  
  /** String Resource ID. */
  public static final int abc_shareactionprovider_share_with = 2131230734;
  
  /** String Resource ID. */
  public static final int abc_shareactionprovider_share_with_application = 2131230735;
  
  /** String Resource ID. */
  public static final int abc_toolbar_collapse_description = 2131230736;
  
  /** String Resource ID. */
  public static final int auth_google_play_services_client_facebook_display_name = 2131230783;
  
  /** String Resource ID. */
  public static final int auth_google_play_services_client_google_display_name = 2131230784;
  
  /** String Resource ID. */
  public static final int common_android_wear_notification_needs_update_text = 2131230737;
  
  /** String Resource ID. */
  public static final int common_android_wear_update_text = 2131230738;
  
  /** String Resource ID. */
  public static final int common_android_wear_update_title = 2131230739;
  
  /** String Resource ID. */
  public static final int common_google_play_services_api_unavailable_text = 2131230740;
  
  /** String Resource ID. */
  public static final int common_google_play_services_enable_button = 2131230741;
  
  /** String Resource ID. */
  public static final int common_google_play_services_enable_text = 2131230742;
  
  /** String Resource ID. */
  public static final int common_google_play_services_enable_title = 2131230743;
  
  /** String Resource ID. */
  public static final int common_google_play_services_error_notification_requested_by_msg = 2131230744;
  
  /** String Resource ID. */
  public static final int common_google_play_services_install_button = 2131230745;
  
  /** String Resource ID. */
  public static final int common_google_play_services_install_text_phone = 2131230746;
  
  /** String Resource ID. */
  public static final int common_google_play_services_install_text_tablet = 2131230747;
  
  /** String Resource ID. */
  public static final int common_google_play_services_install_title = 2131230748;
  
  /** String Resource ID. */
  public static final int common_google_play_services_invalid_account_text = 2131230749;
  
  /** String Resource ID. */
  public static final int common_google_play_services_invalid_account_title = 2131230750;
  
  /** String Resource ID. */
  public static final int common_google_play_services_needs_enabling_title = 2131230751;
  
  /** String Resource ID. */
  public static final int common_google_play_services_network_error_text = 2131230752;
  
  /** String Resource ID. */
  public static final int common_google_play_services_network_error_title = 2131230753;
  
  /** String Resource ID. */
  public static final int common_google_play_services_notification_needs_update_title = 2131230754;
  
  /** String Resource ID. */
  public static final int common_google_play_services_notification_ticker = 2131230755;
  
  /** String Resource ID. */
  public static final int common_google_play_services_sign_in_failed_text = 2131230756;
  
  /** String Resource ID. */
  public static final int common_google_play_services_sign_in_failed_title = 2131230757;
  
  /** String Resource ID. */
  public static final int common_google_play_services_unknown_issue = 2131230758;
  
  /** String Resource ID. */
  public static final int common_google_play_services_unsupported_text = 2131230759;
  
  /** String Resource ID. */
  public static final int common_google_play_services_unsupported_title = 2131230760;
  
  /** String Resource ID. */
  public static final int common_google_play_services_update_button = 2131230761;
  
  /** String Resource ID. */
  public static final int common_google_play_services_update_text = 2131230762;
  
  /** String Resource ID. */
  public static final int common_google_play_services_update_title = 2131230763;
  
  /** String Resource ID. */
  public static final int common_google_play_services_updating_text = 2131230764;
  
  /** String Resource ID. */
  public static final int common_google_play_services_updating_title = 2131230765;
  
  /** String Resource ID. */
  public static final int common_open_on_phone = 2131230766;
  
  /** String Resource ID. */
  public static final int common_signin_button_text = 2131230788;
  
  /** String Resource ID. */
  public static final int common_signin_button_text_long = 2131230789;
  
  /** String Resource ID. */
  public static final int mr_media_route_button_content_description = 2131230767;
  
  /** String Resource ID. */
  public static final int mr_media_route_chooser_searching = 2131230768;
  
  /** String Resource ID. */
  public static final int mr_media_route_chooser_title = 2131230769;
  
  /** String Resource ID. */
  public static final int mr_media_route_controller_disconnect = 2131230770;
  
  /** String Resource ID. */
  public static final int mr_system_route_name = 2131230771;
  
  /** String Resource ID. */
  public static final int mr_user_route_category_name = 2131230772;
  
  /** String Resource ID. */
  public static final int status_bar_notification_info_overflow = 2131230773;
  
  /** String Resource ID. */
  public static final int wallet_buy_button_place_holder = 2131230774;
  
  /**
   * String Resource ID.
   * 
   * <p>app name.
   * </p>
   * 
   * <p>Original ID: app_name
   */
  public static final int app_name = 2131230782;
  
  /** String Resource ID.  */
  public static final int network_error;
  
  /** String Resource ID.  */
  public static final int txt_cancel;
  
  /** String Resource ID.  */
  public static final int txt_ok;
  
  /** String Resource ID.  */
  public static final int txt_exit = 2131230815;
  
  /** String Resource ID.  */
  public static final int cast_notification_connected_message = 2131230785;
  
  /** String Resource ID.  */
  public static final int cast_notification_connecting_message = 2131230786;
  
  /** String Resource ID.  */
  public static final int cast_notification_disconnect = 2131230787;
  
  /** String Resource ID.  */
  public static final int mr_media_route_controller_pause = 2131230797;
  
  /** String Resource ID.  */
  public static final int mr_media_route_controller_play = 2131230798;
  
  /** String Resource ID.  */
  public static final int mr_media_route_controller_settings_description = 2131230799;
  
  /** String Resource ID.  */
  public static final int mr_media_route_controller_stop = 2131230800;

  static {
    network_error = 2131230803;
    txt_cancel = 2131230813;
    txt_ok = 2131230816;
  }
}
