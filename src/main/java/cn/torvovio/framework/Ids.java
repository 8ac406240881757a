package cn.torvovio.framework;

/**
 * Resource id.
 */

public final class Ids {
  /** Resource ID. */
  public static final int action0 = 2131624104;

  /** Resource ID. */
  public static final int action_bar = 2131624044;

  /** Resource ID. */
  public static final int action_bar_activity_content = 2131623936;

  /** Resource ID. */
  public static final int action_bar_container = 2131624043;

  /** Resource ID. */
  public static final int action_bar_root = 2131624039;

  /** Resource ID. */
  public static final int action_bar_spinner = 2131623937;

  /** Resource ID. */
  public static final int action_bar_subtitle = 2131624016;

  /** Resource ID. */
  public static final int action_bar_title = 2131624015;

  /** Resource ID. */
  public static final int action_context_bar = 2131624045;

  /** Resource ID. */
  public static final int action_divider = 2131624108;

  /** Resource ID. */
  public static final int action_menu_divider = 2131623938;

  /** Resource ID. */
  public static final int action_menu_presenter = 2131623939;

  /** Resource ID. */
  public static final int action_mode_bar = 2131624041;

  /** Resource ID. */
  public static final int action_mode_bar_stub = 2131624040;

  /** Resource ID. */
  public static final int action_mode_close_button = 2131624017;

  /** Resource ID. */
  public static final int activity_chooser_view_content = 2131624018;

  /** Resource ID. */
  public static final int adjust_height = 2131623982;

  /** Resource ID. */
  public static final int adjust_width = 2131623983;

  /** Resource ID. */
  public static final int alertTitle = 2131624028;

  /** Resource ID. */
  public static final int always = 2131623987;

  /** Resource ID. */
  public static final int art = 2131624095;

  /** Resource ID. */
  public static final int auto_focus = 2131623940;

  /** Resource ID. */
  public static final int beginning = 2131623979;

  /** Resource ID. */
  public static final int btn_close;

  /** Resource ID. */
  public static final int btn_back = 2131623941;

  /** Resource ID. */
  public static final int buttonPanel = 2131624034;

  /** Resource ID. */
  public static final int buttons = 2131624101;

  /** Resource ID. */
  public static final int buyButton = 2131623999;

  /** Resource ID. */
  public static final int cancel_action = 2131624105;

  /** Resource ID. */
  public static final int cast_notification_id = 2131623942;

  /** Resource ID. */
  public static final int checkbox = 2131624036;

  /** Resource ID. */
  public static final int chronometer = 2131624111;

  /** Resource ID. */
  public static final int classic = 2131624009;

  /** Resource ID. */
  public static final int collapseActionView = 2131623988;

  /** Resource ID. */
  public static final int contentPanel = 2131624029;

  /** Resource ID. */
  public static final int custom = 2131624033;

  /** Resource ID. */
  public static final int customPanel = 2131624032;

  /** Resource ID. */
  public static final int decode = 2131623943;

  /** Resource ID. */
  public static final int decode_failed = 2131623944;

  /** Resource ID. */
  public static final int decode_succeeded = 2131623945;

  /** Resource ID. */
  public static final int decor_content_parent = 2131624042;

  /** Resource ID. */
  public static final int default_activity_button = 2131624021;

  /** Resource ID. */
  public static final int default_control_frame = 2131624094;

  /** Resource ID. */
  public static final int disableHome = 2131623966;

  /** Resource ID. */
  public static final int disconnect = 2131624102;

  /** Resource ID. */
  public static final int edit_query = 2131624046;

  /** Resource ID. */
  public static final int encode_failed = 2131623946;

  /** Resource ID. */
  public static final int encode_succeeded = 2131623947;

  /** Resource ID. */
  public static final int end = 2131623980;

  /** Resource ID. */
  public static final int end_padder = 2131624116;

  /** Resource ID. */
  public static final int expand_activities_button = 2131624019;

  /** Resource ID. */
  public static final int expanded_menu = 2131624035;

  /** Resource ID. */
  public static final int google_wallet_classic = 2131624010;

  /** Resource ID. */
  public static final int google_wallet_grayscale = 2131624011;

  /** Resource ID. */
  public static final int google_wallet_monochrome = 2131624012;

  /** Resource ID. */
  public static final int grayscale = 2131624013;

  /** Resource ID. */
  public static final int holo_dark = 2131623993;

  /** Resource ID. */
  public static final int holo_light = 2131623994;

  /** Resource ID. */
  public static final int home = 2131623948;

  /** Resource ID. */
  public static final int homeAsUp = 2131623967;

  /** Resource ID. */
  public static final int hybrid = 2131623984;

  /** Resource ID. */
  public static final int icon = 2131624023;

  /** Resource ID. */
  public static final int ifRoom = 2131623989;

  /** Resource ID. */
  public static final int image = 2131624020;

  /** Resource ID. */
  public static final int info = 2131624115;

  /** Resource ID. */
  public static final int launch_product_query = 2131623949;

  /** Resource ID. */
  public static final int line1 = 2131624109;

  /** Resource ID. */
  public static final int line3 = 2131624113;

  /** Resource ID. */
  public static final int listMode = 2131623963;

  /** Resource ID. */
  public static final int list_item = 2131624022;

  /** Resource ID. */
  public static final int ll_ad;

  /** Resource ID. */
  public static final int ll_bg = 2131624087;

  /** Resource ID. */
  public static final int ll_rootView;

  /** Resource ID. */
  public static final int logo_only = 2131624008;

  /** Resource ID. */
  public static final int media_actions = 2131624107;

  /** Resource ID. */
  public static final int media_route_control_frame = 2131624093;

  /** Resource ID. */
  public static final int media_route_list = 2131624089;

  /** Resource ID. */
  public static final int media_route_volume_layout = 2131624099;

  /** Resource ID. */
  public static final int media_route_volume_slider = 2131624100;

  /** Resource ID. */
  public static final int middle = 2131623981;

  /** Resource ID. */
  public static final int monochrome = 2131624014;

  /** Resource ID. */
  public static final int multiply = 2131623973;

  /** Resource ID. */
  public static final int never = 2131623990;

  /** Resource ID. */
  public static final int none = 2131623968;

  /** Resource ID. */
  public static final int normal = 2131623964;

  /** Resource ID. */
  public static final int parentPanel = 2131624025;

  /** Resource ID. */
  public static final int play_pause = 2131624096;

  /** Resource ID. */
  public static final int production = 2131623995;

  /** Resource ID. */
  public static final int progressBar = 2131624088;

  /** Resource ID. */
  public static final int progress_circular = 2131623950;

  /** Resource ID. */
  public static final int progress_horizontal = 2131623951;

  /** Resource ID. */
  public static final int quit = 2131623952;

  /** Resource ID. */
  public static final int radio = 2131624038;

  /** Resource ID. */
  public static final int restart_preview = 2131623953;

  /** Resource ID. */
  public static final int return_scan_result = 2131623954;

  /** Resource ID. */
  public static final int rootView = 2131624059;

  /** Resource ID. */
  public static final int route_name = 2131624091;

  /** Resource ID. */
  public static final int satellite = 2131623985;

  /** Resource ID. */
  public static final int screen = 2131623974;

  /** Resource ID. */
  public static final int scrollView = 2131624030;

  /** Resource ID. */
  public static final int search_badge = 2131624048;

  /** Resource ID. */
  public static final int search_bar = 2131624047;

  /** Resource ID. */
  public static final int search_book_contents_failed = 2131623955;

  /** Resource ID. */
  public static final int search_book_contents_succeeded = 2131623956;

  /** Resource ID. */
  public static final int search_button = 2131624049;

  /** Resource ID. */
  public static final int search_close_btn = 2131624054;

  /** Resource ID. */
  public static final int search_edit_frame = 2131624050;

  /** Resource ID. */
  public static final int search_go_btn = 2131624056;

  /** Resource ID. */
  public static final int search_mag_icon = 2131624051;

  /** Resource ID. */
  public static final int search_plate = 2131624052;

  /** Resource ID. */
  public static final int search_src_text = 2131624053;

  /** Resource ID. */
  public static final int search_voice_btn = 2131624057;

  /** Resource ID. */
  public static final int select_dialog_listview = 2131624058;

  /** Resource ID. */
  public static final int settings = 2131624092;

  /** Resource ID. */
  public static final int shortcut = 2131624037;

  /** Resource ID. */
  public static final int shape_bacground;

  /** Resource ID. */
  public static final int showCustom = 2131623969;

  /** Resource ID. */
  public static final int showHome = 2131623970;

  /** Resource ID. */
  public static final int showTitle = 2131623971;

  /** Resource ID. */
  public static final int slide = 2131623978;

  /** Resource ID. */
  public static final int split_action_bar = 2131623957;

  /** Resource ID. */
  public static final int src_atop = 2131623975;

  /** Resource ID. */
  public static final int src_in = 2131623976;

  /** Resource ID. */
  public static final int src_over = 2131623977;

  /** Resource ID. */
  public static final int status_bar_latest_event_content = 2131624106;

  /** Resource ID. */
  public static final int stop = 2131624103;

  /** Resource ID. */
  public static final int submit_area = 2131624055;

  /** Resource ID. */
  public static final int subtitle = 2131624098;

  /** Resource ID. */
  public static final int tabMode = 2131623965;

  /** Resource ID. */
  public static final int tag_data = 2131623958;

  /** Resource ID. */
  public static final int tag_viewholder = 2131623961;

  /** Resource ID. */
  public static final int terrain = 2131623986;

  /** Resource ID. */
  public static final int text = 2131624114;

  /** Resource ID. */
  public static final int text2 = 2131624112;

  /** Resource ID. */
  public static final int textSpacerNoButtons = 2131624031;

  /** Resource ID. */
  public static final int text_wrapper = 2131624097;

  /** Resource ID. */
  public static final int time = 2131624110;

  /** Resource ID. */
  public static final int title = 2131624024;

  /** Resource ID. */
  public static final int title_bar = 2131624090;

  /** Resource ID. */
  public static final int title_template = 2131624027;

  /** Resource ID. */
  public static final int topPanel = 2131624026;

  /** Resource ID. */
  public static final int tv_error;

  /** Resource ID. */
  public static final int up = 2131623962;

  /** Resource ID. */
  public static final int useLogo = 2131623972;

  /** Resource ID. */
  public static final int view_loading;

  /** Resource ID. */
  public static final int withText = 2131623991;

  /** Resource ID. */
  public static final int wrap_content = 2131623992;

  /**
   * Resource ID.
   * 
   * <p>Original ID: book_now
   */
  public static final int book_now = 2131624002;

  /**
   * Resource ID.
   * 
   * <p>Original ID: buy_now
   */
  public static final int buy_now = 2131624003;

  /**
   * Resource ID.
   * 
   * <p>Original ID: buy_with
   */
  public static final int buy_with = 2131624004;

  /**
   * Resource ID.
   * 
   * <p>Original ID: buy_with_google
   */
  public static final int buy_with_google = 2131624005;

  /**
   * Resource ID.
   * 
   * <p>Original ID: donate_with
   */
  public static final int donate_with = 2131624006;

  /**
   * Resource ID.
   * 
   * <p>Original ID: donate_with_google
   */
  public static final int donate_with_google = 2131624007;

  /** Resource ID.  */
  public static final int match_parent = 2131624001;

  /** Resource ID.  */
  public static final int selectionDetails = 2131624000;

  /** Resource ID.  */
  public static final int test = 2131623998;

  /** Resource ID.  */
  public static final int strict_sandbox = 2131623997;

  /** Resource ID.  */
  public static final int sandbox = 2131623996;

  static {
    btn_close = 2131624064;
    ll_ad = 2131624063;
    ll_rootView = 2131624117;
    shape_bacground = 2131624120;
    tv_error = 2131624119;
    view_loading = 2131624118;
  }
}
