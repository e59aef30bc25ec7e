package com.jalnovan.nncard_create_module;

public final class R {
  private R() {}

  public static final class mipmap {
    public static final int arrow_down = 2131623940;

    public static final int arrow_up = 2131623941;

    public static final int ic_launcher = 2131624002;

    public static final int ic_launcher_round = 2131624003;

    public static final int icon_add_pic = 2131624005;

    public static final int icon_back = 2131624008;

    public static final int icon_close = 2131624021;

    public static final int icon_delet_circle = 2131624029;

    public static final int icon_front = 2131624036;

    public static final int icon_ocr = 2131624045;

    public static final int icon_pic_delet = 2131624051;

    public static final int icon_pic_edit = 2131624052;

    public static final int icon_wk = 2131624083;

    public static final int img_icon = 2131624092;

    public static final int ocr_guide = 2131624108;

    public static final int ocr_icon = 2131624109;

    public static final int ocr_tip = 2131624110;

    public static final int tag_blue = 2131624127;

    public static final int tag_green = 2131624129;

    public static final int tag_purple = 2131624130;

    public static final int tag_red = 2131624131;

    public static final int tag_yellow = 2131624132;

    private mipmap() {}
  }

  public static final class layout {
    public static final int activity_create_card = 2131492915;

    public static final int activity_create_web = 2131492916;

    public static final int activity_ocr = 2131492925;

    public static final int create_pop = 2131492951;

    public static final int item_tag = 2131493018;

    public static final int item_tag_child = 2131493019;

    public static final int popup_choose_tab_bottom = 2131493083;

    public static final int popup_tap_input = 2131493089;

    public static final int view_guide_ocr = 2131493166;

    private layout() {}
  }

  public static final class color {
    public static final int black = 2131099689;

    public static final int normal_text_color = 2131099849;

    public static final int normal_text_color66 = 2131099850;

    public static final int purple_200 = 2131099906;

    public static final int purple_500 = 2131099907;

    public static final int purple_700 = 2131099908;

    public static final int red = 2131099910;

    public static final int tag_yellow = 2131099923;

    public static final int teal_200 = 2131099924;

    public static final int teal_700 = 2131099925;

    public static final int text_black = 2131099930;

    public static final int theme_color_blue = 2131099931;

    public static final int theme_color_green = 2131099932;

    public static final int theme_color_grey = 2131099933;

    public static final int theme_color_purple = 2131099934;

    public static final int theme_color_red = 2131099935;

    public static final int theme_color_yellow = 2131099936;

    public static final int transpare = 2131099940;

    public static final int white = 2131099971;

    private color() {}
  }

  public static final class xml {
    public static final int file_paths = 2132082690;

    private xml() {}
  }

  public static final class drawable {
    public static final int bg_edit_white_stroke12 = 2131230833;

    public static final int bg_tag_item_white_stroke4 = 2131230841;

    public static final int bg_tag_item_yellow4 = 2131230842;

    public static final int bg_under_bg = 2131230843;

    public static final int bg_white12 = 2131230844;

    public static final int ic_launcher_background = 2131230905;

    public static final int ic_launcher_foreground = 2131230906;

    private drawable() {}
  }

  public static final class string {
    public static final int CHOOSE_PRE_INSTALLED_MODEL_KEY = 2131886080;

    public static final int CPU_POWER_MODE_DEFAULT = 2131886081;

    public static final int CPU_POWER_MODE_KEY = 2131886082;

    public static final int CPU_THREAD_NUM_DEFAULT = 2131886083;

    public static final int CPU_THREAD_NUM_KEY = 2131886084;

    public static final int DET_LONG_SIZE_DEFAULT = 2131886085;

    public static final int DET_LONG_SIZE_KEY = 2131886086;

    public static final int ENABLE_CUSTOM_SETTINGS_KEY = 2131886087;

    public static final int IMAGE_PATH_DEFAULT = 2131886088;

    public static final int IMAGE_PATH_KEY = 2131886089;

    public static final int LABEL_PATH_DEFAULT = 2131886090;

    public static final int LABEL_PATH_KEY = 2131886091;

    public static final int MODEL_PATH_DEFAULT = 2131886092;

    public static final int MODEL_PATH_KEY = 2131886093;

    public static final int SCORE_THRESHOLD_DEFAULT = 2131886094;

    public static final int SCORE_THRESHOLD_KEY = 2131886095;

    public static final int app_name = 2131886125;

    public static final int first_fragment_label = 2131886174;

    public static final int hello_first_fragment = 2131886224;

    public static final int hello_second_fragment = 2131886225;

    public static final int next = 2131886328;

    public static final int previous = 2131886343;

    public static final int second_fragment_label = 2131886427;

    public static final int title_activity_create_card = 2131886443;

    private string() {}
  }

  public static final class dimen {
    public static final int fab_margin = 2131165331;

    private dimen() {}
  }

  public static final class id {
    public static final int BackCardView = 2131296259;

    public static final int FrontCardView = 2131296266;

    public static final int addBlank = 2131296339;

    public static final int addImage = 2131296340;

    public static final int addOcr = 2131296341;

    public static final int bgColor = 2131296396;

    public static final int bottomButtonLayout = 2131296402;

    public static final int bottomEditTool = 2131296403;

    public static final int bottomStyle = 2131296408;

    public static final int bottom_back_rbColorBlue = 2131296410;

    public static final int bottom_back_rbColorGreen = 2131296411;

    public static final int bottom_back_rbColorNone = 2131296412;

    public static final int bottom_back_rbColorPurple = 2131296413;

    public static final int bottom_back_rbColorRed = 2131296414;

    public static final int bottom_back_rbColorYellow = 2131296415;

    public static final int bottom_back_rgColor = 2131296416;

    public static final int bottom_tv_rbColorBlack = 2131296429;

    public static final int bottom_tv_rbColorBlue = 2131296430;

    public static final int bottom_tv_rbColorGreen = 2131296431;

    public static final int bottom_tv_rbColorPurple = 2131296432;

    public static final int bottom_tv_rbColorRed = 2131296433;

    public static final int bottom_tv_rbColorYellow = 2131296434;

    public static final int bottom_tv_rgColor = 2131296435;

    public static final int btnBack = 2131296440;

    public static final int btnConfirm = 2131296445;

    public static final int btnCopy = 2131296446;

    public static final int card_1 = 2131296511;

    public static final int card_2 = 2131296512;

    public static final int card_3 = 2131296513;

    public static final int cbBlue = 2131296533;

    public static final int cbGreen = 2131296534;

    public static final int cbNone = 2131296535;

    public static final int cbPurple = 2131296536;

    public static final int cbRed = 2131296537;

    public static final int cbYellow = 2131296538;

    public static final int content = 2131296593;

    public static final int editOcr = 2131296657;

    public static final int editTool = 2131296659;

    public static final int editTop = 2131296660;

    public static final int group_1 = 2131296717;

    public static final int group_2 = 2131296718;

    public static final int group_3 = 2131296719;

    public static final int group_4 = 2131296720;

    public static final int imageDel = 2131296771;

    public static final int imageLeftBack = 2131296773;

    public static final int imageLeftFront = 2131296774;

    public static final int imageRightBack = 2131296776;

    public static final int imageRightFront = 2131296777;

    public static final int imageToolsBack = 2131296779;

    public static final int imageToolsFront = 2131296780;

    public static final int imageView3 = 2131296783;

    public static final int imageView4 = 2131296784;

    public static final int lin_bottom_back_colors = 2131296847;

    public static final int lin_bottom_tv_colors = 2131296849;

    public static final int lin_colors = 2131296850;

    public static final int mainCard = 2131296886;

    public static final int next_step = 2131296974;

    public static final int rbColorBlue = 2131297053;

    public static final int rbColorGreen = 2131297054;

    public static final int rbColorNone = 2131297055;

    public static final int rbColorPurple = 2131297056;

    public static final int rbColorRed = 2131297057;

    public static final int rbColorYellow = 2131297058;

    public static final int recyclerCreateCard = 2131297065;

    public static final int rgColor = 2131297079;

    public static final int rich_back_layout = 2131297080;

    public static final int rich_front_layout = 2131297081;

    public static final int root_layout = 2131297090;

    public static final int scrollView = 2131297109;

    public static final int scrollViewContent = 2131297110;

    public static final int style_back = 2131297197;

    public static final int style_title = 2131297198;

    public static final int style_tv_size = 2131297200;

    public static final int tagClose = 2131297214;

    public static final int tagContent = 2131297215;

    public static final int tagTitle = 2131297217;

    public static final int tagWebView = 2131297218;

    public static final int textView1 = 2131297247;

    public static final int textView2 = 2131297249;

    public static final int textView6 = 2131297253;

    public static final int title = 2131297277;

    public static final int titleView = 2131297280;

    public static final int tool_bg_color = 2131297298;

    public static final int tool_tv_color = 2131297300;

    public static final int tvBgColor = 2131297326;

    public static final int tvBold = 2131297327;

    public static final int tvColor = 2131297330;

    public static final int tvLineColor = 2131297333;

    public static final int tvName = 2131297335;

    public static final int tvSize = 2131297343;

    public static final int tvUnder = 2131297346;

    public static final int tv_size_group = 2131297378;

    public static final int underline = 2131297406;

    public static final int web_view = 2131297447;

    private id() {}
  }

  public static final class style {
    public static final int Theme_LeqiNNCard = 2131952058;

    public static final int Theme_LeqiNNCard_AppBarOverlay = 2131952059;

    public static final int Theme_LeqiNNCard_NoActionBar = 2131952060;

    public static final int Theme_LeqiNNCard_PopupOverlay = 2131952061;

    private style() {}
  }
}
