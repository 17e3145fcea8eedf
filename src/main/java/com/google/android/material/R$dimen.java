/*
 * Holds one int constant per dimen resource name, for code to pass to Android resource lookups
 * such as Resources.getDimension or getDimensionPixelSize, which return the size that applies to
 * the current configuration. The class has no methods and no mutable state: it is final, its only
 * constructor is private, and callers just read its static fields. The values rise down the list
 * while the names run in alphabetical order, but the values are not contiguous, so no ID may be
 * derived from another by arithmetic. Each field is a static final int set from a literal, which
 * makes it a Java constant expression that is inlined into any class reading it, so a changed
 * value reaches callers only when they are recompiled.
 */
package com.google.android.material;

/**
 * Stores resource IDs for {@code dimen} resources of Material Components.
 */
public final class R$dimen {
    /**
     * The abc_ entries run from 2131165188 to 2131165265 in steps of one, so neighbouring names
     * here differ by exactly one even though later groups have jumps.
     */
    public static final int abc_action_bar_content_inset_material = 2131165188;
    public static final int abc_action_bar_content_inset_with_nav = 2131165189;
    public static final int abc_action_bar_default_height_material = 2131165190;
    public static final int abc_action_bar_default_padding_end_material = 2131165191;
    public static final int abc_action_bar_default_padding_start_material = 2131165192;
    public static final int abc_action_bar_elevation_material = 2131165193;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131165194;
    public static final int abc_action_bar_overflow_padding_end_material = 2131165195;
    public static final int abc_action_bar_overflow_padding_start_material = 2131165196;
    public static final int abc_action_bar_stacked_max_height = 2131165197;
    public static final int abc_action_bar_stacked_tab_max_width = 2131165198;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165199;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131165200;
    public static final int abc_action_button_min_height_material = 2131165201;
    public static final int abc_action_button_min_width_material = 2131165202;
    public static final int abc_action_button_min_width_overflow_material = 2131165203;
    public static final int abc_alert_dialog_button_bar_height = 2131165204;
    public static final int abc_alert_dialog_button_dimen = 2131165205;
    public static final int abc_button_inset_horizontal_material = 2131165206;
    public static final int abc_button_inset_vertical_material = 2131165207;
    public static final int abc_button_padding_horizontal_material = 2131165208;
    public static final int abc_button_padding_vertical_material = 2131165209;
    public static final int abc_cascading_menus_min_smallest_width = 2131165210;
    public static final int abc_config_prefDialogWidth = 2131165211;
    public static final int abc_control_corner_material = 2131165212;
    public static final int abc_control_inset_material = 2131165213;
    public static final int abc_control_padding_material = 2131165214;
    public static final int abc_dialog_corner_radius_material = 2131165215;
    public static final int abc_dialog_fixed_height_major = 2131165216;
    public static final int abc_dialog_fixed_height_minor = 2131165217;
    public static final int abc_dialog_fixed_width_major = 2131165218;
    public static final int abc_dialog_fixed_width_minor = 2131165219;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 2131165220;
    public static final int abc_dialog_list_padding_top_no_title = 2131165221;
    public static final int abc_dialog_min_width_major = 2131165222;
    public static final int abc_dialog_min_width_minor = 2131165223;
    public static final int abc_dialog_padding_material = 2131165224;
    public static final int abc_dialog_padding_top_material = 2131165225;
    public static final int abc_dialog_title_divider_material = 2131165226;
    /**
     * The _dark and _light variants are separate IDs, 2131165227 and 2131165228, so a caller that
     * depends on the theme must pick which one to look up itself; nothing in this class chooses
     * between them.
     */
    public static final int abc_disabled_alpha_material_dark = 2131165227;
    public static final int abc_disabled_alpha_material_light = 2131165228;
    public static final int abc_dropdownitem_icon_width = 2131165229;
    public static final int abc_dropdownitem_text_padding_left = 2131165230;
    public static final int abc_dropdownitem_text_padding_right = 2131165231;
    public static final int abc_edit_text_inset_bottom_material = 2131165232;
    public static final int abc_edit_text_inset_horizontal_material = 2131165233;
    public static final int abc_edit_text_inset_top_material = 2131165234;
    public static final int abc_floating_window_z = 2131165235;
    public static final int abc_list_item_height_large_material = 2131165236;
    public static final int abc_list_item_height_material = 2131165237;
    public static final int abc_list_item_height_small_material = 2131165238;
    public static final int abc_list_item_padding_horizontal_material = 2131165239;
    public static final int abc_panel_menu_list_width = 2131165240;
    public static final int abc_progress_bar_height_material = 2131165241;
    public static final int abc_search_view_preferred_height = 2131165242;
    public static final int abc_search_view_preferred_width = 2131165243;
    public static final int abc_seekbar_track_background_height_material = 2131165244;
    public static final int abc_seekbar_track_progress_height_material = 2131165245;
    public static final int abc_select_dialog_padding_start_material = 2131165246;
    public static final int abc_switch_padding = 2131165247;
    /**
     * The eighteen abc_text_size_ entries fill 2131165248 through 2131165265, one per name, with
     * the two _toolbar variants kept as IDs separate from their plain title and subtitle
     * counterparts.
     */
    public static final int abc_text_size_body_1_material = 2131165248;
    public static final int abc_text_size_body_2_material = 2131165249;
    public static final int abc_text_size_button_material = 2131165250;
    public static final int abc_text_size_caption_material = 2131165251;
    public static final int abc_text_size_display_1_material = 2131165252;
    public static final int abc_text_size_display_2_material = 2131165253;
    public static final int abc_text_size_display_3_material = 2131165254;
    public static final int abc_text_size_display_4_material = 2131165255;
    public static final int abc_text_size_headline_material = 2131165256;
    public static final int abc_text_size_large_material = 2131165257;
    public static final int abc_text_size_medium_material = 2131165258;
    public static final int abc_text_size_menu_header_material = 2131165259;
    public static final int abc_text_size_menu_material = 2131165260;
    public static final int abc_text_size_small_material = 2131165261;
    public static final int abc_text_size_subhead_material = 2131165262;
    public static final int abc_text_size_subtitle_material_toolbar = 2131165263;
    public static final int abc_text_size_title_material = 2131165264;
    public static final int abc_text_size_title_material_toolbar = 2131165265;
    /**
     * action_bar_size holds 2131165266 and the next constant holds 2131165269, a jump of 3, which
     * shows why IDs here cannot be walked by incrementing.
     */
    public static final int action_bar_size = 2131165266;
    public static final int appcompat_dialog_background_inset = 2131165269;
    /**
     * From 2131165269 the values jump by 5 to 2131165274, another gap between neighbouring names.
     */
    public static final int cardview_compat_inset_shadow = 2131165274;
    public static final int cardview_default_elevation = 2131165275;
    public static final int cardview_default_radius = 2131165276;
    /**
     * These compat_ names share suffixes with abc_ button inset, padding and corner names but hold
     * different values, for example 2131165279 against 2131165206, so the two sets resolve to
     * independent resources.
     */
    public static final int compat_button_inset_horizontal_material = 2131165279;
    public static final int compat_button_inset_vertical_material = 2131165280;
    public static final int compat_button_padding_horizontal_material = 2131165281;
    public static final int compat_button_padding_vertical_material = 2131165282;
    public static final int compat_control_corner_material = 2131165283;
    public static final int compat_notification_large_icon_max_height = 2131165284;
    public static final int compat_notification_large_icon_max_width = 2131165285;
    /**
     * default_dimension is a single entry at 2131165286; it sorts between the compat_ and design_
     * names, which places it in the value order as well.
     */
    public static final int default_dimension = 2131165286;
    /**
     * From here the design_ names and the following two disabled_ names occupy 2131165287 through
     * 2131165334 with no gaps.
     */
    public static final int design_appbar_elevation = 2131165287;
    /**
     * The active_item and plain item width bounds are four separate IDs, so a lookup for one never
     * returns the other.
     */
    public static final int design_bottom_navigation_active_item_max_width = 2131165288;
    public static final int design_bottom_navigation_active_item_min_width = 2131165289;
    public static final int design_bottom_navigation_active_text_size = 2131165290;
    public static final int design_bottom_navigation_elevation = 2131165291;
    public static final int design_bottom_navigation_height = 2131165292;
    public static final int design_bottom_navigation_icon_size = 2131165293;
    public static final int design_bottom_navigation_item_max_width = 2131165294;
    public static final int design_bottom_navigation_item_min_width = 2131165295;
    public static final int design_bottom_navigation_margin = 2131165296;
    public static final int design_bottom_navigation_shadow_height = 2131165297;
    public static final int design_bottom_navigation_text_size = 2131165298;
    public static final int design_bottom_sheet_elevation = 2131165299;
    public static final int design_bottom_sheet_modal_elevation = 2131165300;
    /**
     * Only a minimum peek height is listed under design_bottom_sheet_, next to the two elevation
     * entries.
     */
    public static final int design_bottom_sheet_peek_height_min = 2131165301;
    public static final int design_fab_border_width = 2131165302;
    public static final int design_fab_elevation = 2131165303;
    public static final int design_fab_image_size = 2131165304;
    /**
     * The mini and normal sizes are adjacent IDs, 2131165305 and 2131165306, read as two separate
     * resources.
     */
    public static final int design_fab_size_mini = 2131165305;
    public static final int design_fab_size_normal = 2131165306;
    public static final int design_fab_translation_z_hovered_focused = 2131165307;
    public static final int design_fab_translation_z_pressed = 2131165308;
    /**
     * The design_navigation_ entries have mtrl_navigation_ counterparts with the same suffixes
     * further down, for example elevation at 2131165309 versus 2131165511; the prefix decides
     * which resource a lookup reaches.
     */
    public static final int design_navigation_elevation = 2131165309;
    public static final int design_navigation_icon_padding = 2131165310;
    public static final int design_navigation_icon_size = 2131165311;
    public static final int design_navigation_item_horizontal_padding = 2131165312;
    public static final int design_navigation_item_icon_padding = 2131165313;
    public static final int design_navigation_max_width = 2131165314;
    public static final int design_navigation_padding_bottom = 2131165315;
    public static final int design_navigation_separator_vertical_padding = 2131165316;
    /**
     * design_snackbar_action_text_color_alpha and design_snackbar_background_corner_radius hold
     * 2131165318 and 2131165319, while the mtrl_snackbar_ names with those suffixes hold
     * 2131165520 and 2131165521, so switching prefix switches the resource read.
     */
    public static final int design_snackbar_action_inline_max_width = 2131165317;
    public static final int design_snackbar_action_text_color_alpha = 2131165318;
    public static final int design_snackbar_background_corner_radius = 2131165319;
    public static final int design_snackbar_elevation = 2131165320;
    public static final int design_snackbar_extra_spacing_horizontal = 2131165321;
    public static final int design_snackbar_max_width = 2131165322;
    public static final int design_snackbar_min_width = 2131165323;
    public static final int design_snackbar_padding_horizontal = 2131165324;
    public static final int design_snackbar_padding_vertical = 2131165325;
    /**
     * padding_vertical and padding_vertical_2lines are consecutive IDs, 2131165325 and 2131165326.
     */
    public static final int design_snackbar_padding_vertical_2lines = 2131165326;
    public static final int design_snackbar_text_size = 2131165327;
    public static final int design_tab_max_width = 2131165328;
    public static final int design_tab_scrollable_min_width = 2131165329;
    public static final int design_tab_text_size = 2131165330;
    /**
     * design_tab_text_size_2line sits right after design_tab_text_size at 2131165331, keeping the
     * alphabetical and numeric order together.
     */
    public static final int design_tab_text_size_2line = 2131165331;
    public static final int design_textinput_caption_translate_y = 2131165332;
    /**
     * These two disabled_alpha_ IDs, 2131165333 and 2131165334, differ from the
     * abc_disabled_alpha_ pair at 2131165227 and 2131165228 despite the shared suffixes.
     */
    public static final int disabled_alpha_material_dark = 2131165333;
    public static final int disabled_alpha_material_light = 2131165334;
    /**
     * fastscroll_default_thickness starts at 2131165370, 36 above the previous value 2131165334,
     * so no constant in this class holds the values in between.
     */
    public static final int fastscroll_default_thickness = 2131165370;
    public static final int fastscroll_margin = 2131165371;
    public static final int fastscroll_minimum_range = 2131165372;
    /**
     * Three highlight variants, colored, dark and light, take consecutive IDs from 2131165373.
     */
    public static final int highlight_alpha_material_colored = 2131165373;
    public static final int highlight_alpha_material_dark = 2131165374;
    public static final int highlight_alpha_material_light = 2131165375;
    /**
     * The four hint entries pair plain and pressed forms with dark and light, holding 2131165376
     * through 2131165379.
     */
    public static final int hint_alpha_material_dark = 2131165376;
    public static final int hint_alpha_material_light = 2131165377;
    public static final int hint_pressed_alpha_material_dark = 2131165378;
    public static final int hint_pressed_alpha_material_light = 2131165379;
    /**
     * The three item_touch_helper_ entries sit at 2131165380 through 2131165382.
     */
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165380;
    public static final int item_touch_helper_swipe_escape_max_velocity = 2131165381;
    public static final int item_touch_helper_swipe_escape_velocity = 2131165382;
    /**
     * material_emphasis_disabled holds 2131165384, two above the previous constant, so this is
     * another gap of one unused value.
     */
    public static final int material_emphasis_disabled = 2131165384;
    public static final int material_emphasis_high_type = 2131165385;
    public static final int material_emphasis_medium = 2131165386;
    /**
     * The plain and _override line-height names are two IDs, 2131165387 and 2131165388, each a
     * resource of its own.
     */
    public static final int material_text_view_test_line_height = 2131165387;
    public static final int material_text_view_test_line_height_override = 2131165388;
    /**
     * The mtrl_ names run from 2131165389 to 2131165533 with no gaps: 145 constants, and
     * 2131165533 minus 2131165389 plus one is also 145.
     */
    public static final int mtrl_alert_dialog_background_inset_bottom = 2131165389;
    public static final int mtrl_alert_dialog_background_inset_end = 2131165390;
    public static final int mtrl_alert_dialog_background_inset_start = 2131165391;
    public static final int mtrl_alert_dialog_background_inset_top = 2131165392;
    /**
     * The picker inset is a separate ID from the four edge insets above it, so changing one edge
     * does not affect it.
     */
    public static final int mtrl_alert_dialog_picker_background_inset = 2131165393;
    public static final int mtrl_badge_horizontal_edge_offset = 2131165394;
    public static final int mtrl_badge_long_text_horizontal_padding = 2131165395;
    /**
     * mtrl_badge_radius and mtrl_badge_with_text_radius are separate IDs, 2131165396 and
     * 2131165399, with offset and text entries sorted between them.
     */
    public static final int mtrl_badge_radius = 2131165396;
    public static final int mtrl_badge_text_horizontal_edge_offset = 2131165397;
    public static final int mtrl_badge_text_size = 2131165398;
    public static final int mtrl_badge_with_text_radius = 2131165399;
    /**
     * mtrl_bottomappbar_fabOffsetEndMode sorts before mtrl_bottomappbar_fab_bottom_margin because
     * names are ordered by character code and 'O' is 79 while '_' is 95, so its value is the
     * lower, 2131165400.
     */
    public static final int mtrl_bottomappbar_fabOffsetEndMode = 2131165400;
    public static final int mtrl_bottomappbar_fab_bottom_margin = 2131165401;
    public static final int mtrl_bottomappbar_fab_cradle_margin = 2131165402;
    public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 2131165403;
    public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 2131165404;
    public static final int mtrl_bottomappbar_height = 2131165405;
    /**
     * The button entries keep elevation and z values under separate names, such as
     * mtrl_btn_elevation at 2131165410 and mtrl_btn_z at 2131165427, each with its own ID.
     */
    public static final int mtrl_btn_corner_radius = 2131165406;
    public static final int mtrl_btn_dialog_btn_min_width = 2131165407;
    public static final int mtrl_btn_disabled_elevation = 2131165408;
    /**
     * The disabled, focused, hovered and pressed z entries are four separate IDs, spread through
     * the list by alphabetical order rather than kept together.
     */
    public static final int mtrl_btn_disabled_z = 2131165409;
    public static final int mtrl_btn_elevation = 2131165410;
    public static final int mtrl_btn_focused_z = 2131165411;
    public static final int mtrl_btn_hovered_z = 2131165412;
    public static final int mtrl_btn_icon_btn_padding_left = 2131165413;
    public static final int mtrl_btn_icon_padding = 2131165414;
    public static final int mtrl_btn_inset = 2131165415;
    public static final int mtrl_btn_letter_spacing = 2131165416;
    public static final int mtrl_btn_padding_bottom = 2131165417;
    public static final int mtrl_btn_padding_left = 2131165418;
    public static final int mtrl_btn_padding_right = 2131165419;
    public static final int mtrl_btn_padding_top = 2131165420;
    public static final int mtrl_btn_pressed_z = 2131165421;
    public static final int mtrl_btn_stroke_size = 2131165422;
    public static final int mtrl_btn_text_btn_icon_padding = 2131165423;
    public static final int mtrl_btn_text_btn_padding_left = 2131165424;
    public static final int mtrl_btn_text_btn_padding_right = 2131165425;
    public static final int mtrl_btn_text_size = 2131165426;
    public static final int mtrl_btn_z = 2131165427;
    /**
     * The mtrl_calendar_ names form the largest group here, 41 constants from 2131165428 to
     * 2131165468, with each _fullscreen form holding its own ID next to its plain form.
     */
    public static final int mtrl_calendar_action_height = 2131165428;
    public static final int mtrl_calendar_action_padding = 2131165429;
    public static final int mtrl_calendar_bottom_padding = 2131165430;
    public static final int mtrl_calendar_content_padding = 2131165431;
    public static final int mtrl_calendar_day_corner = 2131165432;
    public static final int mtrl_calendar_day_height = 2131165433;
    public static final int mtrl_calendar_day_horizontal_padding = 2131165434;
    public static final int mtrl_calendar_day_today_stroke = 2131165435;
    public static final int mtrl_calendar_day_vertical_padding = 2131165436;
    public static final int mtrl_calendar_day_width = 2131165437;
    public static final int mtrl_calendar_days_of_week_height = 2131165438;
    public static final int mtrl_calendar_dialog_background_inset = 2131165439;
    public static final int mtrl_calendar_header_content_padding = 2131165440;
    public static final int mtrl_calendar_header_content_padding_fullscreen = 2131165441;
    public static final int mtrl_calendar_header_divider_thickness = 2131165442;
    public static final int mtrl_calendar_header_height = 2131165443;
    public static final int mtrl_calendar_header_height_fullscreen = 2131165444;
    public static final int mtrl_calendar_header_selection_line_height = 2131165445;
    public static final int mtrl_calendar_header_text_padding = 2131165446;
    public static final int mtrl_calendar_header_toggle_margin_bottom = 2131165447;
    public static final int mtrl_calendar_header_toggle_margin_top = 2131165448;
    public static final int mtrl_calendar_landscape_header_width = 2131165449;
    public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 2131165450;
    public static final int mtrl_calendar_month_horizontal_padding = 2131165451;
    public static final int mtrl_calendar_month_vertical_padding = 2131165452;
    public static final int mtrl_calendar_navigation_bottom_padding = 2131165453;
    public static final int mtrl_calendar_navigation_height = 2131165454;
    public static final int mtrl_calendar_navigation_top_padding = 2131165455;
    /**
     * The pre_l name is used as it stands; it holds 2131165456 like any other entry in the run.
     */
    public static final int mtrl_calendar_pre_l_text_clip_padding = 2131165456;
    public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 2131165457;
    public static final int mtrl_calendar_selection_text_baseline_to_bottom = 2131165458;
    public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 2131165459;
    public static final int mtrl_calendar_selection_text_baseline_to_top = 2131165460;
    public static final int mtrl_calendar_text_input_padding_top = 2131165461;
    public static final int mtrl_calendar_title_baseline_to_top = 2131165462;
    public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 2131165463;
    public static final int mtrl_calendar_year_corner = 2131165464;
    public static final int mtrl_calendar_year_height = 2131165465;
    public static final int mtrl_calendar_year_horizontal_padding = 2131165466;
    public static final int mtrl_calendar_year_vertical_padding = 2131165467;
    public static final int mtrl_calendar_year_width = 2131165468;
    /**
     * The six mtrl_card_ entries fill 2131165469 to 2131165474.
     */
    public static final int mtrl_card_checked_icon_margin = 2131165469;
    public static final int mtrl_card_checked_icon_size = 2131165470;
    public static final int mtrl_card_corner_radius = 2131165471;
    public static final int mtrl_card_dragged_z = 2131165472;
    public static final int mtrl_card_elevation = 2131165473;
    public static final int mtrl_card_spacing = 2131165474;
    /**
     * The chip translation and text size entries are adjacent, 2131165475 and 2131165476.
     */
    public static final int mtrl_chip_pressed_translation_z = 2131165475;
    public static final int mtrl_chip_text_size = 2131165476;
    /**
     * Three exposed dropdown popup entries take 2131165477 through 2131165479.
     */
    public static final int mtrl_exposed_dropdown_menu_popup_elevation = 2131165477;
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 2131165478;
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 2131165479;
    /**
     * Each extended button padding entry that has an _icon form keeps both as separate IDs, for
     * example end_padding 2131165485 and end_padding_icon 2131165486, so a caller must choose the
     * variant itself.
     */
    public static final int mtrl_extended_fab_bottom_padding = 2131165480;
    public static final int mtrl_extended_fab_corner_radius = 2131165481;
    public static final int mtrl_extended_fab_disabled_elevation = 2131165482;
    public static final int mtrl_extended_fab_disabled_translation_z = 2131165483;
    public static final int mtrl_extended_fab_elevation = 2131165484;
    public static final int mtrl_extended_fab_end_padding = 2131165485;
    public static final int mtrl_extended_fab_end_padding_icon = 2131165486;
    public static final int mtrl_extended_fab_icon_size = 2131165487;
    public static final int mtrl_extended_fab_icon_text_spacing = 2131165488;
    public static final int mtrl_extended_fab_min_height = 2131165489;
    public static final int mtrl_extended_fab_min_width = 2131165490;
    public static final int mtrl_extended_fab_start_padding = 2131165491;
    public static final int mtrl_extended_fab_start_padding_icon = 2131165492;
    public static final int mtrl_extended_fab_top_padding = 2131165493;
    /**
     * The base, hovered_focused and pressed translation entries are three consecutive IDs,
     * 2131165494 to 2131165496.
     */
    public static final int mtrl_extended_fab_translation_z_base = 2131165494;
    public static final int mtrl_extended_fab_translation_z_hovered_focused = 2131165495;
    public static final int mtrl_extended_fab_translation_z_pressed = 2131165496;
    /**
     * mtrl_fab_translation_z_hovered_focused at 2131165499 and
     * design_fab_translation_z_hovered_focused at 2131165307 share a suffix but are different
     * resources.
     */
    public static final int mtrl_fab_elevation = 2131165497;
    public static final int mtrl_fab_min_touch_target = 2131165498;
    public static final int mtrl_fab_translation_z_hovered_focused = 2131165499;
    public static final int mtrl_fab_translation_z_pressed = 2131165500;
    /**
     * Eight ripple alpha entries split into high and low runs of four, with
     * mtrl_large_touch_target at 2131165505 between them because "large" sorts after "high" and
     * before "low".
     */
    public static final int mtrl_high_ripple_default_alpha = 2131165501;
    public static final int mtrl_high_ripple_focused_alpha = 2131165502;
    public static final int mtrl_high_ripple_hovered_alpha = 2131165503;
    public static final int mtrl_high_ripple_pressed_alpha = 2131165504;
    public static final int mtrl_large_touch_target = 2131165505;
    public static final int mtrl_low_ripple_default_alpha = 2131165506;
    public static final int mtrl_low_ripple_focused_alpha = 2131165507;
    public static final int mtrl_low_ripple_hovered_alpha = 2131165508;
    public static final int mtrl_low_ripple_pressed_alpha = 2131165509;
    /**
     * mtrl_min_touch_target_size, mtrl_fab_min_touch_target and mtrl_large_touch_target are three
     * distinct IDs, 2131165510, 2131165498 and 2131165505.
     */
    public static final int mtrl_min_touch_target_size = 2131165510;
    public static final int mtrl_navigation_elevation = 2131165511;
    public static final int mtrl_navigation_item_horizontal_padding = 2131165512;
    public static final int mtrl_navigation_item_icon_padding = 2131165513;
    public static final int mtrl_navigation_item_icon_size = 2131165514;
    public static final int mtrl_navigation_item_shape_horizontal_margin = 2131165515;
    public static final int mtrl_navigation_item_shape_vertical_margin = 2131165516;
    /**
     * The large, medium and small corner size entries sit at 2131165517 through 2131165519.
     */
    public static final int mtrl_shape_corner_size_large_component = 2131165517;
    public static final int mtrl_shape_corner_size_medium_component = 2131165518;
    public static final int mtrl_shape_corner_size_small_component = 2131165519;
    public static final int mtrl_snackbar_action_text_color_alpha = 2131165520;
    public static final int mtrl_snackbar_background_corner_radius = 2131165521;
    public static final int mtrl_snackbar_background_overlay_color_alpha = 2131165522;
    public static final int mtrl_snackbar_margin = 2131165523;
    public static final int mtrl_switch_thumb_elevation = 2131165524;
    /**
     * The textinput entries split corner radius and stroke width into separate IDs per variant,
     * such as the default and focused stroke widths at 2131165528 and 2131165529.
     */
    public static final int mtrl_textinput_box_corner_radius_medium = 2131165525;
    public static final int mtrl_textinput_box_corner_radius_small = 2131165526;
    public static final int mtrl_textinput_box_label_cutout_padding = 2131165527;
    public static final int mtrl_textinput_box_stroke_width_default = 2131165528;
    public static final int mtrl_textinput_box_stroke_width_focused = 2131165529;
    public static final int mtrl_textinput_end_icon_margin_start = 2131165530;
    public static final int mtrl_textinput_outline_box_expanded_padding = 2131165531;
    public static final int mtrl_textinput_start_icon_margin_end = 2131165532;
    /**
     * mtrl_toolbar_default_height at 2131165533 is separate from action_bar_size at 2131165266 and
     * abc_action_bar_default_height_material at 2131165190.
     */
    public static final int mtrl_toolbar_default_height = 2131165533;
    /**
     * The notification_ names start at 2131165535, two above the previous value, and run without
     * gaps to 2131165549: fifteen constants and fifteen values.
     */
    public static final int notification_action_icon_size = 2131165535;
    public static final int notification_action_text_size = 2131165536;
    public static final int notification_big_circle_margin = 2131165537;
    public static final int notification_content_margin_start = 2131165538;
    /**
     * notification_large_icon_height and width, 2131165539 and 2131165540, are separate from
     * compat_notification_large_icon_max_height and max_width at 2131165284 and 2131165285.
     */
    public static final int notification_large_icon_height = 2131165539;
    public static final int notification_large_icon_width = 2131165540;
    public static final int notification_main_column_padding_top = 2131165541;
    public static final int notification_media_narrow_margin = 2131165542;
    public static final int notification_right_icon_size = 2131165543;
    public static final int notification_right_side_padding_top = 2131165544;
    public static final int notification_small_icon_background_padding = 2131165545;
    public static final int notification_small_icon_size_as_large = 2131165546;
    public static final int notification_subtext_size = 2131165547;
    public static final int notification_top_pad = 2131165548;
    public static final int notification_top_pad_large_text = 2131165549;
    /**
     * test_mtrl_calendar_day_cornerSize holds 2131165602, 53 above 2131165549.
     */
    public static final int test_mtrl_calendar_day_cornerSize = 2131165602;
    /**
     * The eight tooltip_ entries fill 2131165603 to 2131165610, the highest value in this class.
     */
    public static final int tooltip_corner_radius = 2131165603;
    public static final int tooltip_horizontal_padding = 2131165604;
    public static final int tooltip_margin = 2131165605;
    public static final int tooltip_precise_anchor_extra_offset = 2131165606;
    public static final int tooltip_precise_anchor_threshold = 2131165607;
    public static final int tooltip_vertical_padding = 2131165608;
    /**
     * The non_touch and touch vertical offsets are separate IDs, 2131165609 and 2131165610, so
     * each is looked up on its own.
     */
    public static final int tooltip_y_offset_non_touch = 2131165609;
    public static final int tooltip_y_offset_touch = 2131165610;

    /**
     * With this private constructor as the only one and the class final, no instance or subclass
     * can be made from outside, so the fields are only reached statically.
     */
    private R$dimen() {}
}
