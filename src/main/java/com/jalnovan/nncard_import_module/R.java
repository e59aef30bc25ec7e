package com.jalnovan.nncard_import_module;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static final int dashGap = 2130968924;

        public static final int dashLength = 2130968925;

        public static final int dashThickness = 2130968926;

        public static final int divider_line_color = 2130968954;

        public static final int divider_orientation = 2130968955;
    }

    public static final class color {
        private color() {}

        public static final int app_title = 2131099684;

        public static final int black = 2131099689;

        public static final int black_2 = 2131099690;

        public static final int gray = 2131099756;

        public static final int import_bg = 2131099760;

        public static final int material_light_blue_500 = 2131099776;

        public static final int purple_200 = 2131099906;

        public static final int purple_500 = 2131099907;

        public static final int purple_700 = 2131099908;

        public static final int teal_200 = 2131099924;

        public static final int teal_700 = 2131099925;

        public static final int white = 2131099971;
    }

    public static final class drawable {
        private drawable() {}

        public static final int dash_line = 2131230876;

        public static final int edit_view_bg = 2131230886;

        public static final int ic_launcher_background = 2131230905;

        public static final int ic_launcher_foreground = 2131230906;

        public static final int import_view_bg = 2131230916;

        public static final int item_recycer_bg = 2131230919;

        public static final int progress_h = 2131230961;
    }

    public static final class id {
        private id() {}

        public static final int btn_card_code = 2131296459;

        public static final int button_answer = 2131296495;

        public static final int button_next = 2131296496;

        public static final int card_code = 2131296517;

        public static final int card_title = 2131296528;

        public static final int cl_import = 2131296571;

        public static final int ed_card_code = 2131296653;

        public static final int flashcard = 2131296694;

        public static final int frameLayout = 2131296705;

        public static final int horizontal = 2131296732;

        public static final int icon_import_err = 2131296741;

        public static final int imageView = 2131296781;

        public static final int img_choose = 2131296794;

        public static final int import_progress = 2131296796;

        public static final int item_date = 2131296809;

        public static final int item_recycler = 2131296814;

        public static final int item_title = 2131296816;

        public static final int lin_importing = 2131296851;

        public static final int lin_progress = 2131296852;

        public static final int line = 2131296856;

        public static final int recycler = 2131297064;

        public static final int root_layout = 2131297090;

        public static final int settings_container = 2131297135;

        public static final int tool_bar = 2131297297;

        public static final int tool_title = 2131297299;

        public static final int touch_layer = 2131297311;

        public static final int tv_choose = 2131297358;

        public static final int tv_import = 2131297368;

        public static final int tv_import_over = 2131297369;

        public static final int tv_progress = 2131297372;

        public static final int vertical = 2131297419;

        public static final int web_view = 2131297447;

        public static final int whiteboard = 2131297452;
    }

    public static final class layout {
        private layout() {}

        public static final int activity_card_view = 2131492914;

        public static final int activity_import_card = 2131492921;

        public static final int item_improt_finish = 2131493009;

        public static final int item_text = 2131493021;

        public static final int preferences = 2131493090;

        public static final int reviewer_flashcard = 2131493114;

        public static final int tool_bar = 2131493144;
    }

    public static final class mipmap {
        private mipmap() {}

        public static final int ic_launcher = 2131624002;

        public static final int ic_launcher_round = 2131624003;

        public static final int icon_back_black = 2131624009;

        public static final int icon_do = 2131624031;

        public static final int icon_finish = 2131624035;

        public static final int icon_import = 2131624038;

        public static final int icon_import_err = 2131624039;

        public static final int img_document = 2131624087;
    }

    public static final class string {
        private string() {}

        public static final int add_tag = 2131886123;

        public static final int app_name = 2131886125;

        public static final int automatic_answer_option_2 = 2131886128;

        public static final int automatic_answer_option_4 = 2131886129;

        public static final int back_field_name = 2131886130;

        public static final int basic_model_name = 2131886131;

        public static final int basic_typing_model_name = 2131886132;

        public static final int card_info_title = 2131886135;

        public static final int card_n_name = 2131886136;

        public static final int card_template_editor_back = 2131886137;

        public static final int card_template_editor_front = 2131886138;

        public static final int cardeditor_title_edit_card = 2131886139;

        public static final int choose_file = 2131886144;

        public static final int choose_file_tip = 2131886145;

        public static final int closed_tag_not_open = 2131886147;

        public static final int cloze_model_name = 2131886148;

        public static final int display_binding_card_side_answer = 2131886153;

        public static final int display_binding_card_side_both = 2131886154;

        public static final int display_binding_card_side_question = 2131886155;

        public static final int empty_card_warning = 2131886164;

        public static final int empty_cloze_warning = 2131886165;

        public static final int extra_field_name_new = 2131886169;

        public static final int field_to_ask_front_name = 2131886172;

        public static final int filter_error = 2131886173;

        public static final int forward_optional_reverse_model_name = 2131886175;

        public static final int forward_reverse_model_name = 2131886176;

        public static final int front_field_name = 2131886178;

        public static final int gesture_abort_learning = 2131886179;

        public static final int gesture_abort_sync = 2131886180;

        public static final int gesture_answer_1 = 2131886181;

        public static final int gesture_answer_2 = 2131886182;

        public static final int gesture_answer_3 = 2131886183;

        public static final int gesture_answer_4 = 2131886184;

        public static final int gesture_answer_better_recommended = 2131886185;

        public static final int gesture_answer_green = 2131886186;

        public static final int gesture_flag_blue = 2131886187;

        public static final int gesture_flag_green = 2131886188;

        public static final int gesture_flag_orange = 2131886189;

        public static final int gesture_flag_pink = 2131886190;

        public static final int gesture_flag_purple = 2131886191;

        public static final int gesture_flag_red = 2131886192;

        public static final int gesture_flag_remove = 2131886193;

        public static final int gesture_flag_turquoise = 2131886194;

        public static final int gesture_page_down = 2131886195;

        public static final int gesture_page_up = 2131886196;

        public static final int gesture_play = 2131886197;

        public static final int gesture_show_all_hints = 2131886198;

        public static final int gesture_show_hint = 2131886199;

        public static final int gesture_toggle_whiteboard = 2131886200;

        public static final int gestures = 2131886201;

        public static final int gestures_corner_tap_bottom_left = 2131886202;

        public static final int gestures_corner_tap_bottom_right = 2131886203;

        public static final int gestures_corner_tap_middle_center = 2131886204;

        public static final int gestures_corner_tap_top_left = 2131886205;

        public static final int gestures_corner_tap_top_right = 2131886206;

        public static final int gestures_corner_touch = 2131886207;

        public static final int gestures_corner_touch_summary = 2131886208;

        public static final int gestures_double_tap = 2131886209;

        public static final int gestures_full_screen_nav_drawer = 2131886210;

        public static final int gestures_fullscreen_nav_drawer_summary = 2131886211;

        public static final int gestures_long_tap = 2131886212;

        public static final int gestures_summ = 2131886213;

        public static final int gestures_swipe_down = 2131886214;

        public static final int gestures_swipe_left = 2131886215;

        public static final int gestures_swipe_right = 2131886216;

        public static final int gestures_swipe_up = 2131886217;

        public static final int gestures_tap_bottom = 2131886218;

        public static final int gestures_tap_left = 2131886219;

        public static final int gestures_tap_right = 2131886220;

        public static final int gestures_tap_top = 2131886221;

        public static final int has_a_problem = 2131886222;

        public static final int help = 2131886226;

        public static final int import_all_error = 2131886234;

        public static final int import_anki = 2131886235;

        public static final int import_anki_zip_error = 2131886236;

        public static final int import_bar_tip = 2131886237;

        public static final int import_choose_anki_error = 2131886238;

        public static final int import_choose_not_found = 2131886239;

        public static final int import_error_no_unzip = 2131886240;

        public static final int import_import_cache = 2131886241;

        public static final int import_over = 2131886242;

        public static final int initializing_tts = 2131886243;

        public static final int link_faq_tts = 2131886245;

        public static final int menu_add_note = 2131886267;

        public static final int menu_bury = 2131886268;

        public static final int menu_bury_note = 2131886269;

        public static final int menu_delete_note = 2131886270;

        public static final int menu_mark_note = 2131886271;

        public static final int menu_suspend_card = 2131886272;

        public static final int menu_suspend_note = 2131886273;

        public static final int missing_closing_bracket = 2131886274;

        public static final int more_information = 2131886276;

        public static final int no_field = 2131886330;

        public static final int no_tts_available_message = 2131886332;

        public static final int open_tag_not_closed = 2131886334;

        public static final int record_voice = 2131886420;

        public static final int replay_voice = 2131886421;

        public static final int reviewer_tts_cloze_spoken_replacement = 2131886423;

        public static final int show_answer = 2131886428;

        public static final int show_hint = 2131886429;

        public static final int text_field_name = 2131886441;

        public static final int tv_importing = 2131886454;

        public static final int type_answer_hint = 2131886456;

        public static final int undo = 2131886473;

        public static final int unknown_type_field_warning = 2131886474;

        public static final int wrong_tag_closed = 2131886476;
    }

    public static final class style {
        private style() {}

        public static final int Theme_LeqiNNCard = 2131952058;
    }

    public static final class styleable {
        private styleable() {}

        public static final int[] DividerView = { 2130968924, 2130968925, 2130968926, 2130968954, 2130968955 };

        public static final int DividerView_dashGap = 0;

        public static final int DividerView_dashLength = 1;

        public static final int DividerView_dashThickness = 2;

        public static final int DividerView_divider_line_color = 3;

        public static final int DividerView_divider_orientation = 4;
    }
}
