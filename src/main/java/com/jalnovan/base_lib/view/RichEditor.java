package com.jalnovan.base_lib.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * A WebView rich text editor. The editor page (assets/rich_editor/editor.html with rich_editor.js)
 * is a contenteditable body driven through the script object RE; every method here runs one RE
 * call. Calls made before the page is ready are queued and run when the page reports ready. The
 * page reports each change of its HTML back, which keeps getHtml() current. When another page is
 * loaded into the view (the H5 create pages), calls go straight to that page, which offers the
 * same RE calls.
 */
public class RichEditor extends WebView {

    /** The prefix of the inline images that addImage inserts. */
    public static final String IMAGE_PREFIX = "data:image/png;base64,";

    private static final String EDITOR_PAGE = "rich_editor/editor.html";

    public interface OnTextChangeListener {
        void onTextChange(String text);
    }

    private final List<String> pending = new ArrayList<>();
    private boolean isReady = false;
    private String contents = "";
    private boolean isFront = true;
    private OnTextChangeListener textChangeListener;

    public RichEditor(Context context) {
        this(context, null);
    }

    public RichEditor(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.webViewStyle);
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public RichEditor(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        addJavascriptInterface(new Bridge(), "RichEditorBridge");
        // Images inserted by file name resolve against the card media folder.
        File media = new File(context.getFilesDir(), "JalnoVanNNCard/collection.media");
        loadDataWithBaseURL("file://" + media.getAbsolutePath() + "/", readEditorPage(context),
                "text/html", "utf-8", null);
    }

    private static String readEditorPage(Context context) {
        try (InputStream in = context.getAssets().open(EDITOR_PAGE)) {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "<html><body><div id=\"editor\" contenteditable=\"true\"></div></body></html>";
        }
    }

    /** Another page loaded into this view takes the calls directly. */
    @Override
    public void loadUrl(String url) {
        if (!url.startsWith("javascript:")) {
            markReady();
        }
        super.loadUrl(url);
    }

    private void markReady() {
        List<String> calls;
        synchronized (pending) {
            isReady = true;
            calls = new ArrayList<>(pending);
            pending.clear();
        }
        for (String call : calls) {
            evaluateJavascript(call, null);
        }
    }

    private void exec(final String script) {
        synchronized (pending) {
            if (!isReady) {
                pending.add(script);
                return;
            }
        }
        post(() -> evaluateJavascript(script, null));
    }

    private static String js(String value) {
        return new Gson().toJson(value);
    }

    public String getHtml() {
        return contents;
    }

    public void setHtml(String html) {
        contents = html == null ? "" : html;
        exec("RE.setHtml(" + js(contents) + ");");
    }

    public void setOnTextChangeListener(OnTextChangeListener listener) {
        textChangeListener = listener;
    }

    public boolean isFront() {
        return isFront;
    }

    public void setFront(boolean front) {
        isFront = front;
    }

    /** The editor's least height, in CSS pixels. */
    public void setEditorHeight(int px) {
        exec("RE.setHeight('" + px + "px');");
    }

    public void setEditorFontSize(int px) {
        exec("RE.setBaseFontSize('" + px + "px');");
    }

    public void setEditorFontColor(int color) {
        exec("RE.setBaseTextColor('" + convertHexColorString(color) + "');");
    }

    public void setPlaceholder(String placeholder) {
        exec("RE.setPlaceholder(" + js(placeholder) + ");");
    }

    /** Font size of the selection, 1 to 7 as in HTML's font size. */
    public void setFontSize(int size) {
        exec("RE.setFontSize(" + size + ");");
    }

    public void setTextColor(int color) {
        exec("RE.setTextColor('" + convertHexColorString(color) + "');");
    }

    public void setTextBackgroundColor(int color) {
        exec("RE.setTextBackgroundColor('" + convertHexColorString(color) + "');");
    }

    public void setBold() {
        exec("RE.setBold();");
    }

    public void setUnderline() {
        exec("RE.setUnderline();");
    }

    public void focusEditor() {
        requestFocus();
        exec("RE.focus();");
    }

    public void clearFocusEditor() {
        exec("RE.blurFocus();");
    }

    /** Inserts an image at the caret; its class marks it for the image tools. */
    public void insertImage(String url, String alt, int width) {
        exec("RE.insertImage(" + js(url) + "," + js(alt) + "," + width + ");");
    }

    /** Inserts an image given as base64 data. */
    public void addImage(String base64) {
        exec("RE.addImage(" + js(IMAGE_PREFIX + base64) + ");");
    }

    /** Points the index-th image at a new file. */
    public void editPic(int index, String path) {
        exec("RE.editPic(" + index + "," + js(path) + ");");
    }

    /** Removes the index-th image. */
    public void dropImage(int index) {
        exec("RE.dropImage(" + index + ");");
    }

    /** Inserts recognised text at the caret. */
    public void addOcrContent(String text) {
        exec("RE.addOcrContent(" + js(text) + ");");
    }

    /** Inserts a blank to fill in. */
    public void addBlank() {
        exec("RE.addBlank();");
    }

    /** "#RRGGBB" in upper case, the form the page reports colours in. */
    public String convertHexColorString(int color) {
        return String.format(Locale.ROOT, "#%06X", 0xFFFFFF & color);
    }

    private class Bridge {
        @JavascriptInterface
        public void onReady() {
            post(RichEditor.this::markReady);
        }

        @JavascriptInterface
        public void onTextChange(final String html) {
            post(() -> {
                contents = html == null ? "" : html;
                if (textChangeListener != null) {
                    textChangeListener.onTextChange(contents);
                }
            });
        }
    }
}
