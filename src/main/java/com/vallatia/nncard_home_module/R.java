package com.vallatia.nncard_home_module;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int black = 2131099689;
        public static final int black_333 = 2131099691;
        public static final int godel_text = 2131099754;
        public static final int grey = 2131099757;
        public static final int indicator_select = 2131099761;
        public static final int indicator_unselect = 2131099762;
        public static final int purple_200 = 2131099906;
        public static final int purple_500 = 2131099907;
        public static final int purple_700 = 2131099908;
        public static final int teal_200 = 2131099924;
        public static final int teal_700 = 2131099925;
        public static final int transparent = 2131099941;
        public static final int white = 2131099971;

        private color() {
        }
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131165266;
        public static final int activity_vertical_margin = 2131165267;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int bg_black33_8dp = 2131230825;
        public static final int bg_border_grey_12 = 2131230826;
        public static final int bg_btn_create_card = 2131230828;
        public static final int bg_btn_set_review = 2131230829;
        public static final int bg_edit_search = 2131230832;
        public static final int bg_home_top = 2131230834;
        public static final int bg_white_8dp = 2131230845;
        public static final int bg_white_bottom_12dp = 2131230846;
        public static final int bg_white_top_12dp = 2131230847;
        public static final int bottom_icon_card_selector = 2131230852;
        public static final int bottom_icon_mine_selector = 2131230853;
        public static final int bottom_icon_review_selector = 2131230854;
        public static final int bottom_icon_shop_selector = 2131230855;
        public static final int bottom_text_color_selector = 2131230857;
        public static final int buy_coins_bg = 2131230867;
        public static final int buy_coins_shape = 2131230868;
        public static final int buy_coins_shape_choose = 2131230869;
        public static final int buy_coins_shape_choose_bottom_bg = 2131230870;
        public static final int buy_coins_top_bg = 2131230871;
        public static final int card_check_bg = 2131230872;
        public static final int clock_btn_shape = 2131230873;
        public static final int content_bg = 2131230874;
        public static final int divider_horizontal = 2131230882;
        public static final int emp_review_btn_bg = 2131230887;
        public static final int emp_review_btn_bg3 = 2131230888;
        public static final int emp_review_btn_bg4 = 2131230889;
        public static final int emp_review_btn_bg5 = 2131230890;
        public static final int emp_review_btn_bg6 = 2131230891;
        public static final int emp_review_btn_bg7 = 2131230892;
        public static final int emp_review_btn_bg_2 = 2131230893;
        public static final int emp_review_tip = 2131230894;
        public static final int feed_back_shape = 2131230896;
        public static final int h_scroll_bg = 2131230897;
        public static final int home_bg_count = 2131230898;
        public static final int ic_dashboard_black_24dp = 2131230901;
        public static final int ic_home_black_24dp = 2131230903;
        public static final int ic_launcher_background = 2131230905;
        public static final int ic_launcher_foreground = 2131230906;
        public static final int ic_notifications_black_24dp = 2131230911;
        public static final int item_card_selector = 2131230918;
        public static final int main_study_bg = 2131230922;
        public static final int popup_choose_selector = 2131230960;
        public static final int review_btn_bg = 2131231023;
        public static final int review_btn_bg2 = 2131231024;
        public static final int review_btn_bg_delete = 2131231025;
        public static final int search_view_bg = 2131231029;
        public static final int shape_indicator = 2131231041;
        public static final int shape_indicator_shop = 2131231042;
        public static final int shop_coins_item_shape = 2131231043;
        public static final int shop_info_shape = 2131231044;
        public static final int shop_info_sub_icon = 2131231045;
        public static final int shop_item_none = 2131231046;
        public static final int shop_top_bg = 2131231047;
        public static final int special_tab_bg = 2131231048;
        public static final int special_tab_round_bg = 2131231049;
        public static final int tv_check_bg = 2131231055;
        public static final int update_bg = 2131231095;

        private drawable() {
        }
    }

    public static final class id {
        public static final int anki_layout = 2131296357;
        public static final int anki_webview = 2131296358;
        public static final int answer_layout = 2131296359;
        public static final int back = 2131296389;
        public static final int boastLayout = 2131296399;
        public static final int bottomLayout = 2131296404;
        public static final int bottomStartEditLayout = 2131296406;
        public static final int bottomStartReviewLayout = 2131296407;
        public static final int bottom_buy = 2131296417;
        public static final int bottom_buy_inv = 2131296418;
        public static final int btnConfirm = 2131296445;
        public static final int btnPay = 2131296449;
        public static final int btnReset = 2131296450;
        public static final int btn_answer = 2131296451;
        public static final int btn_audio = 2131296453;
        public static final int btn_back = 2131296454;
        public static final int btn_buy = 2131296455;
        public static final int btn_buy_coins = 2131296456;
        public static final int btn_buy_org = 2131296457;
        public static final int btn_check = 2131296460;
        public static final int btn_clock = 2131296461;
        public static final int btn_create_card = 2131296463;
        public static final int btn_date = 2131296464;
        public static final int btn_delete = 2131296465;
        public static final int btn_down = 2131296466;
        public static final int btn_edit = 2131296467;
        public static final int btn_front = 2131296468;
        public static final int btn_hide = 2131296469;
        public static final int btn_hide_text = 2131296470;
        public static final int btn_inv = 2131296472;
        public static final int btn_label = 2131296473;
        public static final int btn_left = 2131296474;
        public static final int btn_personal = 2131296477;
        public static final int btn_pick_up = 2131296478;
        public static final int btn_review = 2131296479;
        public static final int btn_review_1 = 2131296480;
        public static final int btn_review_2 = 2131296481;
        public static final int btn_review_3 = 2131296482;
        public static final int btn_review_add = 2131296483;
        public static final int btn_review_card = 2131296484;
        public static final int btn_send = 2131296485;
        public static final int btn_share = 2131296486;
        public static final int btn_study = 2131296489;
        public static final int buy_coins = 2131296497;
        public static final int buy_success_tv = 2131296499;
        public static final int buy_top = 2131296500;
        public static final int calendarview = 2131296502;
        public static final int card = 2131296508;
        public static final int card_add = 2131296514;
        public static final int card_av = 2131296515;
        public static final int card_img = 2131296518;
        public static final int card_img_border = 2131296519;
        public static final int card_info = 2131296520;
        public static final int card_item = 2131296521;
        public static final int card_num = 2131296522;
        public static final int card_point = 2131296523;
        public static final int card_select_btn = 2131296525;
        public static final int card_select_tv = 2131296526;
        public static final int card_study = 2131296527;
        public static final int card_title = 2131296528;
        public static final int card_view = 2131296529;
        public static final int cards_recycler = 2131296531;
        public static final int cbBlue = 2131296533;
        public static final int cbGreen = 2131296534;
        public static final int cbNone = 2131296535;
        public static final int cbPurple = 2131296536;
        public static final int cbRed = 2131296537;
        public static final int cbYellow = 2131296538;
        public static final int checkGroup = 2131296552;
        public static final int check_1 = 2131296553;
        public static final int check_2 = 2131296554;
        public static final int check_3 = 2131296555;
        public static final int check_all = 2131296556;
        public static final int check_all_review = 2131296557;
        public static final int check_anki = 2131296558;
        public static final int check_box = 2131296559;
        public static final int check_nn = 2131296560;
        public static final int checkbox = 2131296562;
        public static final int clock_tv = 2131296576;
        public static final int container = 2131296592;
        public static final int coins_tip = 2131296582;
        public static final int coins_top = 2131296583;
        public static final int connectLayout = 2131296589;
        public static final int constraint = 2131296590;
        public static final int cont_tv = 2131296591;
        public static final int content = 2131296593;
        public static final int contentLayout = 2131296594;
        public static final int count = 2131296603;
        public static final int count_tip = 2131296604;
        public static final int date = 2131296613;
        public static final int dayCount = 2131296615;
        public static final int dayCountTv = 2131296616;
        public static final int edit_layout = 2131296663;
        public static final int empty = 2131296670;
        public static final int feedBackLayout = 2131296682;
        public static final int feed_back_status = 2131296683;
        public static final int first_card = 2131296688;
        public static final int foot = 2131296700;
        public static final int freeTv = 2131296706;
        public static final int freeVipLayout = 2131296707;
        public static final int guildLayout = 2131296725;
        public static final int icon = 2131296739;
        public static final int imagRight1 = 2131296755;
        public static final int imagRight11 = 2131296756;
        public static final int imagRight2 = 2131296757;
        public static final int imagRight3 = 2131296758;
        public static final int imagRight4 = 2131296759;
        public static final int imagRight6 = 2131296760;
        public static final int imagTag = 2131296761;
        public static final int imag_back = 2131296766;
        public static final int imag_head = 2131296767;
        public static final int imageChoose = 2131296770;
        public static final int imageGuide = 2131296772;
        public static final int imageRecycler = 2131296775;
        public static final int imageSplashBottom = 2131296778;
        public static final int imageView = 2131296781;
        public static final int imageView2 = 2131296782;
        public static final int imageView3 = 2131296783;
        public static final int image_setting = 2131296785;
        public static final int img = 2131296791;
        public static final int info_image = 2131296799;
        public static final int info_top = 2131296800;
        public static final int isInv = 2131296803;
        public static final int is_choose = 2131296804;
        public static final int item = 2131296806;
        public static final int item_av = 2131296807;
        public static final int item_count = 2131296808;
        public static final int item_image = 2131296810;
        public static final int item_img = 2131296811;
        public static final int item_next_day = 2131296812;
        public static final int item_point = 2131296813;
        public static final int item_recycler = 2131296814;
        public static final int item_tag = 2131296815;
        public static final int item_title = 2131296816;
        public static final int item_tv = 2131296818;
        public static final int layout_mid = 2131296836;
        public static final int layout_question = 2131296837;
        public static final int layout_top = 2131296840;
        public static final int lin = 2131296845;
        public static final int lin_1 = 2131296846;
        public static final int lin_select_mode = 2131296853;
        public static final int lin_top_edit = 2131296854;
        public static final int lin_type = 2131296855;
        public static final int line = 2131296856;
        public static final int line_top = 2131296859;
        public static final int linearLayout = 2131296861;
        public static final int linearLayout2 = 2131296862;
        public static final int list_count = 2131296864;
        public static final int list_title = 2131296866;
        public static final int ll_vip_bg = 2131296868;
        public static final int ll_vip_unlogin_bg = 2131296869;
        public static final int loading = 2131296872;
        public static final int login_top = 2131296877;
        public static final int lottie = 2131296880;
        public static final int lottie_logo = 2131296882;
        public static final int main = 2131296885;
        public static final int materialCardView = 2131296890;
        public static final int max_count = 2131296910;
        public static final int messages = 2131296915;
        public static final int mobile_navigation = 2131296918;
        public static final int name = 2131296957;
        public static final int nav_view = 2131296960;
        public static final int navigation_home = 2131296966;
        public static final int navigation_mine = 2131296967;
        public static final int navigation_notifications = 2131296968;
        public static final int navigation_shop = 2131296969;
        public static final int next_step = 2131296974;
        public static final int nncard_layout = 2131296975;
        public static final int over_count = 2131296996;
        public static final int page = 2131296999;
        public static final int preWebview = 2131297025;
        public static final int price = 2131297027;
        public static final int rbCardEdit = 2131297052;
        public static final int recomendLayout = 2131297059;
        public static final int recycler = 2131297064;
        public static final int recyclerTime = 2131297066;
        public static final int rel_buy_tip = 2131297070;
        public static final int rel_tip = 2131297071;
        public static final int relativeLayout = 2131297072;
        public static final int root = 2131297087;
        public static final int root_layout = 2131297090;
        public static final int root_page = 2131297091;
        public static final int scroll = 2131297106;
        public static final int search_tips = 2131297121;
        public static final int search_view = 2131297122;
        public static final int select_card_right = 2131297126;
        public static final int select_recycler = 2131297129;
        public static final int select_view = 2131297130;
        public static final int settingLayout = 2131297133;
        public static final int splashIndicator = 2131297164;
        public static final int splashSkip = 2131297165;
        public static final int splashStart = 2131297166;
        public static final int splashViewPager = 2131297167;
        public static final int state_layout = 2131297188;
        public static final int study_count = 2131297196;
        public static final int sub_check = 2131297201;
        public static final int sub_recycler = 2131297202;
        public static final int sub_type = 2131297203;
        public static final int tab = 2131297210;
        public static final int tab_item = 2131297212;
        public static final int tab_layout = 2131297213;
        public static final int tagLayout = 2131297216;
        public static final int tagWebView = 2131297218;
        public static final int tag_recycler = 2131297226;
        public static final int tag_recycler_anki = 2131297227;
        public static final int text = 2131297239;
        public static final int textView = 2131297246;
        public static final int textView1 = 2131297247;
        public static final int textView2 = 2131297249;
        public static final int textView3 = 2131297250;
        public static final int textView4 = 2131297251;
        public static final int textView5 = 2131297252;
        public static final int text_dashboard = 2131297255;
        public static final int text_pre = 2131297259;
        public static final int tiem = 2131297271;
        public static final int tips = 2131297273;
        public static final int tips_buy = 2131297274;
        public static final int tips_buy_close = 2131297275;
        public static final int tips_close = 2131297276;
        public static final int title = 2131297277;
        public static final int titleView = 2131297280;
        public static final int title_count = 2131297289;
        public static final int title_history = 2131297290;
        public static final int title_tv = 2131297292;
        public static final int toolBar = 2131297296;
        public static final int tool_bar = 2131297297;
        public static final int toolbar2 = 2131297302;
        public static final int top = 2131297304;
        public static final int top_click = 2131297307;
        public static final int top_lin = 2131297308;
        public static final int tv1 = 2131297322;
        public static final int tv2 = 2131297323;
        public static final int tvName = 2131297335;
        public static final int tvNameReviewItem = 2131297336;
        public static final int tvNextReviewTimeReviewItem = 2131297337;
        public static final int tvReviewCountReviewItem = 2131297342;
        public static final int tvTag = 2131297344;
        public static final int tvUserName = 2131297347;
        public static final int tvVersion = 2131297348;
        public static final int tv_content = 2131297360;
        public static final int tv_count = 2131297361;
        public static final int tv_date = 2131297365;
        public static final int tv_review_1 = 2131297373;
        public static final int tv_review_2 = 2131297374;
        public static final int tv_review_3 = 2131297375;
        public static final int tv_study_count = 2131297379;
        public static final int tv_study_time = 2131297380;
        public static final int tv_title = 2131297382;
        public static final int tv_wechat_name = 2131297385;
        public static final int tv_year = 2131297386;
        public static final int update = 2131297410;
        public static final int useLayout = 2131297411;
        public static final int view_page = 2131297427;
        public static final int viewpager = 2131297433;
        public static final int vip_bg = 2131297440;
        public static final int web_view = 2131297447;
        public static final int wechatLayout = 2131297448;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_buy_coins = 2131492911;
        public static final int activity_card_preview = 2131492912;
        public static final int activity_card_preview_web = 2131492913;
        public static final int activity_main = 2131492923;
        public static final int activity_review_label_list = 2131492928;
        public static final int activity_review_list = 2131492929;
        public static final int activity_shop_feed = 2131492932;
        public static final int activity_shop_history = 2131492933;
        public static final int activity_shop_info = 2131492934;
        public static final int activity_splash = 2131492935;
        public static final int activity_study = 2131492936;
        public static final int activity_test_acitivty = 2131492938;
        public static final int emp_no_card = 2131492985;
        public static final int emp_review = 2131492986;
        public static final int foot_item = 2131492988;
        public static final int fragment_cards = 2131492989;
        public static final int fragment_dashboard = 2131492990;
        public static final int fragment_home = 2131492992;
        public static final int fragment_mine = 2131492994;
        public static final int fragment_shop = 2131492995;
        public static final int item_card = 2131492998;
        public static final int item_card_list = 2131492999;
        public static final int item_card_recycler = 2131493000;
        public static final int item_card_select = 2131493002;
        public static final int item_card_tag = 2131493003;
        public static final int item_choose_time = 2131493004;
        public static final int item_group = 2131493006;
        public static final int item_group_sub = 2131493007;
        public static final int item_image = 2131493008;
        public static final int item_info_card = 2131493010;
        public static final int item_shop = 2131493014;
        public static final int item_shop_buy_history = 2131493015;
        public static final int item_shop_coins = 2131493016;
        public static final int item_sub = 2131493017;
        public static final int item_tag_sort = 2131493020;
        public static final int layout_search_emp = 2131493023;
        public static final int layout_shop_emp = 2131493024;
        public static final int popup_choose_tag_bottom = 2131493084;
        public static final int popup_choose_time_bottom = 2131493085;
        public static final int review_label_item = 2131493113;
        public static final int shop_recycler = 2131493119;
        public static final int special_tab_round = 2131493121;
        public static final int splash_guide_page = 2131493122;
        public static final int tab_study = 2131493125;
        public static final int tab_today = 2131493126;
        public static final int tablayout_item = 2131493127;
        public static final int view_guide_audio_card = 2131493157;
        public static final int view_guide_card_1 = 2131493158;
        public static final int view_guide_card_2 = 2131493159;
        public static final int view_guide_create_card = 2131493160;
        public static final int view_guide_flip_card = 2131493161;
        public static final int view_guide_home_1 = 2131493162;
        public static final int view_guide_home_2 = 2131493163;
        public static final int view_guide_home_3 = 2131493164;
        public static final int view_guide_home_4 = 2131493165;
        public static final int view_guide_study_card = 2131493167;

        private layout() {
        }
    }

    public static final class menu {
        public static final int bottom_nav_menu = 2131558400;

        private menu() {
        }
    }

    public static final class mipmap {
        public static final int anki_btn_back = 2131623937;
        public static final int arrow_yellow_right = 2131623942;
        public static final int audio_icon = 2131623943;
        public static final int bg = 2131623945;
        public static final int btn = 2131623947;
        public static final int btoom_choose = 2131623948;
        public static final int buy_coins_bg = 2131623949;
        public static final int buy_icon = 2131623950;
        public static final int buy_success = 2131623951;
        public static final int card_menu = 2131623962;
        public static final int card_select_bg = 2131623964;
        public static final int card_select_icon = 2131623965;
        public static final int check2card = 2131623966;
        public static final int check2label = 2131623967;
        public static final int coins_bg = 2131623969;
        public static final int coins_top = 2131623970;
        public static final int emp = 2131623971;
        public static final int empty_buy = 2131623973;
        public static final int guide_1 = 2131623975;
        public static final int guide_10 = 2131623976;
        public static final int guide_2 = 2131623977;
        public static final int guide_3 = 2131623978;
        public static final int guide_4 = 2131623979;
        public static final int guide_5 = 2131623980;
        public static final int guide_6 = 2131623981;
        public static final int guide_7 = 2131623982;
        public static final int guide_8 = 2131623983;
        public static final int guide_9 = 2131623984;
        public static final int guide_flip = 2131623985;
        public static final int home_bg = 2131623986;
        public static final int home_complete_pic = 2131623987;
        public static final int home_emp_4 = 2131623988;
        public static final int home_empty = 2131623989;
        public static final int home_g_1 = 2131623990;
        public static final int home_g_2 = 2131623991;
        public static final int home_g_3 = 2131623992;
        public static final int home_g_4 = 2131623993;
        public static final int home_to_edit = 2131623994;
        public static final int ic_launcher = 2131624002;
        public static final int ic_launcher_round = 2131624003;
        public static final int icon_add = 2131624004;
        public static final int icon_arrow = 2131624007;
        public static final int icon_back = 2131624008;
        public static final int icon_btn_delete = 2131624017;
        public static final int icon_btn_share = 2131624018;
        public static final int icon_buy_arrow = 2131624019;
        public static final int icon_color1 = 2131624022;
        public static final int icon_color2 = 2131624023;
        public static final int icon_color3 = 2131624024;
        public static final int icon_color4 = 2131624025;
        public static final int icon_color5 = 2131624026;
        public static final int icon_delet = 2131624028;
        public static final int icon_delete = 2131624030;
        public static final int icon_down = 2131624032;
        public static final int icon_edit = 2131624034;
        public static final int icon_front = 2131624036;
        public static final int icon_hide = 2131624037;
        public static final int icon_pack_down = 2131624046;
        public static final int icon_pack_up = 2131624047;
        public static final int icon_personal = 2131624049;
        public static final int icon_personal_pre = 2131624050;
        public static final int icon_search = 2131624056;
        public static final int icon_selct = 2131624057;
        public static final int icon_select2 = 2131624059;
        public static final int icon_select3 = 2131624060;
        public static final int icon_select_hf = 2131624061;
        public static final int icon_select_right = 2131624062;
        public static final int icon_share = 2131624064;
        public static final int icon_shop = 2131624065;
        public static final int icon_shop_pre = 2131624066;
        public static final int icon_study = 2131624068;
        public static final int icon_tab1 = 2131624069;
        public static final int icon_tab1_pre = 2131624070;
        public static final int icon_tab2 = 2131624071;
        public static final int icon_tab2_pre = 2131624072;
        public static final int icon_tag = 2131624073;
        public static final int icon_up = 2131624078;
        public static final int img = 2131624084;
        public static final int img_guide1 = 2131624088;
        public static final int img_guide2 = 2131624089;
        public static final int img_guide3 = 2131624090;
        public static final int img_holder_error = 2131624091;
        public static final int img_search_empty = 2131624095;
        public static final int img_shop_empty = 2131624096;
        public static final int inv_success_img = 2131624097;
        public static final int left_icon = 2131624100;
        public static final int mine_bg = 2131624102;
        public static final int mine_card = 2131624103;
        public static final int mine_clock = 2131624104;
        public static final int mine_login = 2131624105;
        public static final int mine_no_login = 2131624106;
        public static final int shop_click_more = 2131624118;
        public static final int shop_icon_add = 2131624119;
        public static final int shop_icon_bi = 2131624120;
        public static final int shop_info_group_arrow = 2131624121;
        public static final int shop_no_review = 2131624122;
        public static final int study_over = 2131624125;
        public static final int tab_today_time = 2131624126;
        public static final int titile_icon = 2131624133;
        public static final int titile_icon2 = 2131624134;
        public static final int title_icon_check = 2131624135;
        public static final int today_target = 2131624136;
        public static final int view_guide_create_card = 2131624137;

        private mipmap() {
        }
    }

    public static final class navigation {
        public static final int mobile_navigation = 2131689472;

        private navigation() {
        }
    }

    public static final class raw {
        public static final int medal_animation = 2131820546;
        public static final int review_icon = 2131820548;
        public static final int tap = 2131820552;

        private raw() {
        }
    }

    public static final class string {
        public static final int app_name = 2131886125;
        public static final int error_no_permission = 2131886167;
        public static final int loading = 2131886246;
        public static final int no_search = 2131886331;
        public static final int open_feed = 2131886333;
        public static final int search_tips = 2131886426;
        public static final int title_activity_main = 2131886444;
        public static final int title_card = 2131886445;
        public static final int title_dashboard = 2131886446;
        public static final int title_home = 2131886447;
        public static final int title_mine = 2131886448;
        public static final int title_notifications = 2131886449;
        public static final int title_review = 2131886450;
        public static final int title_shop = 2131886451;
        public static final int title_tv = 2131886452;
        public static final int tv_tag = 2131886455;

        private string() {
        }
    }

    public static final class style {
        public static final int TabLayoutTextSize = 2131951928;
        public static final int TabLayoutTextStyle = 2131951929;
        public static final int Theme_LeqiNNCard = 2131952058;
        public static final int Theme_JalnovanSplash = 2131952062;
        public static final int bottom_normal_text = 2131952375;
        public static final int bottom_selected_text = 2131952376;

        private style() {
        }
    }
}
