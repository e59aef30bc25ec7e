package com.jalnovan.nncard_holder_module;

public final class R {
    private R() {
    }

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
        public static final int ic_launcher_background = 2131230905;
        public static final int ic_launcher_foreground = 2131230906;

        private drawable() {
        }
    }

    public static final class layout {
        public static final int fragment_holderlist = 2131492991;
        public static final int fragment_main = 2131492993;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131624002;
        public static final int ic_launcher_round = 2131624003;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int app_name = 2131886125;
        public static final int hello_blank_fragment = 2131886223;

        private string() {
        }
    }

    public static final class style {
        public static final int Theme_LeqiNNCard = 2131952058;

        private style() {
        }
    }
}
