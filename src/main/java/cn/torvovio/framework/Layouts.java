package cn.torvovio.framework;

/**
 * Resource id.
 */

public final class Layouts {
  
  /** Resource ID. */
  public static final int abc_action_bar_title_item = 2130968576;
  
  /** Resource ID. */
  public static final int abc_action_bar_up_container = 2130968577;
  
  /** Resource ID. */
  public static final int abc_action_bar_view_list_nav_layout = 2130968578;
  
  /** Resource ID. */
  public static final int abc_action_menu_item_layout = 2130968579;
  
  /** Resource ID. */
  public static final int abc_action_menu_layout = 2130968580;
  
  /** Resource ID. */
  public static final int abc_action_mode_bar = 2130968581;
  
  /** Resource ID. */
  public static final int abc_action_mode_close_item_material = 2130968582;
  
  /** Resource ID. */
  public static final int abc_activity_chooser_view = 2130968583;
  
  /** Resource ID. */
  public static final int abc_activity_chooser_view_list_item = 2130968584;
  
  /** Resource ID. */
  public static final int abc_alert_dialog_material = 2130968585;
  
  /** Resource ID. */
  public static final int abc_dialog_title_material = 2130968586;
  
  /** Resource ID. */
  public static final int abc_expanded_menu_layout = 2130968587;
  
  /** Resource ID. */
  public static final int abc_list_menu_item_checkbox = 2130968588;
  
  /** Resource ID. */
  public static final int abc_list_menu_item_icon = 2130968589;
  
  /** Resource ID. */
  public static final int abc_list_menu_item_layout = 2130968590;
  
  /** Resource ID. */
  public static final int abc_list_menu_item_radio = 2130968591;
  
  /** Resource ID. */
  public static final int abc_popup_menu_item_layout = 2130968592;
  
  /** Resource ID. */
  public static final int abc_screen_content_include = 2130968593;
  
  /** Resource ID. */
  public static final int abc_screen_simple = 2130968594;
  
  /** Resource ID. */
  public static final int abc_screen_simple_overlay_action_mode = 2130968595;
  
  /** Resource ID. */
  public static final int abc_screen_toolbar = 2130968596;
  
  /** Resource ID. */
  public static final int abc_search_dropdown_item_icons_2line = 2130968597;
  
  /** Resource ID. */
  public static final int abc_search_view = 2130968598;
  
  /** Resource ID. */
  public static final int abc_select_dialog_material = 2130968599;
  
  /** Resource ID. */
  public static final int loading = 2130968617;
  
  /** Resource ID. */
  public static final int mr_media_route_chooser_dialog = 2130968618;
  
  /** Resource ID. */
  public static final int mr_media_route_controller_material_dialog_b = 2130968619;
  
  /** Resource ID. */
  public static final int mr_media_route_list_item = 2130968620;
  
  /** Resource ID. */
  public static final int notification_media_action = 2130968621;
  
  /** Resource ID. */
  public static final int notification_media_cancel_action = 2130968622;
  
  /** Resource ID. */
  public static final int notification_template_big_media = 2130968623;
  
  /** Resource ID. */
  public static final int notification_template_big_media_narrow = 2130968624;
  
  /** Resource ID. */
  public static final int notification_template_lines = 2130968625;
  
  /** Resource ID. */
  public static final int notification_template_media = 2130968626;
  
  /** Resource ID. */
  public static final int notification_template_part_chronometer = 2130968627;
  
  /** Resource ID. */
  public static final int notification_template_part_time = 2130968628;
  
  /** Resource ID. */
  public static final int select_dialog_item_material = 2130968629;
  
  /** Resource ID. */
  public static final int select_dialog_multichoice_material = 2130968630;
  
  /** Resource ID. */
  public static final int select_dialog_singlechoice_material = 2130968631;
  
  /** Resource ID. */
  public static final int support_simple_spinner_dropdown_item = 2130968632;
  
  /** Resource ID. */
  public static final int ac_common = 2130968600;
  
  /** Resource ID. */
  public static final int ac_common_ad;
  
  /** Resource ID. */
  public static final int ui_base;

  static {
    ac_common_ad = 2130968602;
    ui_base = 2130968633;
  }
}
