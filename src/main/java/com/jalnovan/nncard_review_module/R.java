package com.jalnovan.nncard_review_module;

public final class R {

    public static final class color {
        public static final int black = 2131099689;
        public static final int purple_200 = 2131099906;
        public static final int purple_500 = 2131099907;
        public static final int purple_700 = 2131099908;
        public static final int teal_200 = 2131099924;
        public static final int teal_700 = 2131099925;
        public static final int white = 2131099971;

        private color() {
        }
    }

    public static final class drawable {
        public static final int bottom_btn_bg_1 = 2131230848;
        public static final int bottom_btn_bg_2 = 2131230849;
        public static final int bottom_btn_bg_3 = 2131230850;
        public static final int bottom_btn_bg_next = 2131230851;
        public static final int ic_launcher_background = 2131230905;
        public static final int ic_launcher_foreground = 2131230906;

        private drawable() {
        }
    }

    public static final class id {
        public static final int anki_layout = 2131296357;
        public static final int anki_webview = 2131296358;
        public static final int answer_layout = 2131296359;
        public static final int bottom_buy_inv = 2131296418;
        public static final int bottom_lin_bg = 2131296420;
        public static final int btn_answer = 2131296451;
        public static final int btn_buy_org = 2131296457;
        public static final int btn_hide = 2131296469;
        public static final int btn_hide_text = 2131296470;
        public static final int btn_inv = 2131296472;
        public static final int btn_next_card = 2131296475;
        public static final int btn_pick_up = 2131296478;
        public static final int btn_skilled = 2131296487;
        public static final int btn_strange = 2131296488;
        public static final int btn_tips = 2131296490;
        public static final int btn_vague = 2131296491;
        public static final int bulr = 2131296493;
        public static final int buy_info = 2131296498;
        public static final int card_buy = 2131296516;
        public static final int card_reload = 2131296524;
        public static final int card_view = 2131296529;
        public static final int card_web_view = 2131296530;
        public static final int chronometer = 2131296569;
        public static final int isInv = 2131296803;
        public static final int layout_question = 2131296837;
        public static final int loading_view = 2131296873;
        public static final int lottie = 2131296880;
        public static final int next_card = 2131296973;
        public static final int nncard_layout = 2131296975;
        public static final int reviewGroup = 2131297077;
        public static final int reviewGroup2 = 2131297078;
        public static final int tag_recycler = 2131297226;
        public static final int tag_recycler_anki = 2131297227;
        public static final int text_tips = 2131297260;
        public static final int tool_bar = 2131297297;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_review = 2131492927;
        public static final int activity_review_web = 2131492930;
        public static final int item_card_review = 2131493001;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int card_reload = 2131623963;
        public static final int check2card = 2131623966;
        public static final int check2label = 2131623967;
        public static final int clock = 2131623968;
        public static final int ic_launcher = 2131624002;
        public static final int ic_launcher_round = 2131624003;
        public static final int review_btn_1 = 2131624114;
        public static final int review_btn_2 = 2131624115;
        public static final int review_btn_3 = 2131624116;

        private mipmap() {
        }
    }

    public static final class raw {
        public static final int loading_review = 2131820545;
        public static final int select_1 = 2131820549;
        public static final int select_2 = 2131820550;
        public static final int select_3 = 2131820551;

        private raw() {
        }
    }

    public static final class string {
        public static final int app_name = 2131886125;

        private string() {
        }
    }

    public static final class style {
        public static final int Theme_LeqiNNCard = 2131952058;

        private style() {
        }
    }

    private R() {
    }
}
