package ja.burhanrashid52.photoeditor;

public final class R {

    public static final class attr {
        public static final int photo_src = 2130969462;

        private attr() {
        }
    }

    public static final class drawable {
        public static final int ic_remove = 2131230912;
        public static final int rounded_border_tv = 2131231028;

        private drawable() {
        }
    }

    public static final class id {
        public static final int frmBorder = 2131296708;
        public static final int imgPhotoEditorClose = 2131296792;
        public static final int imgPhotoEditorImage = 2131296793;
        public static final int tvPhotoEditorText = 2131297339;

        private id() {
        }
    }

    public static final class layout {
        public static final int view_photo_editor_image = 2131493168;
        public static final int view_photo_editor_text = 2131493169;

        private layout() {
        }
    }

    public static final class string {
        public static final int app_name = 2131886125;

        private string() {
        }
    }

    public static final class styleable {
        public static final int PhotoEditorView_photo_src = 0;
        public static final int[] PhotoEditorView = {R.attr.photo_src};

        private styleable() {
        }
    }

    private R() {
    }
}
