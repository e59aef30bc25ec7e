// Stand-in for Curtain (com.qw.curtain.lib), written from this app's callers: a guide overlay
// shown in a full-screen Dialog holding the top view layout over a dimmed backdrop in which the
// highlighted views (with their shape, padding and offsets) are cut out; clicks registered by id
// on the top view get the guide, and the callback hears onShow / onDismiss.
package com.qw.curtain.lib;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.qw.curtain.lib.shape.RoundShape;
import com.qw.curtain.lib.shape.Shape;

import java.util.LinkedHashMap;
import java.util.Map;

public class Curtain implements IGuide {

    public interface CallBack {
        void onShow(IGuide guide);

        void onDismiss(IGuide guide);
    }

    /** A highlighted view with how it is drawn. */
    static class Highlight {
        Shape shape = new RoundShape(0f);
        Padding padding = Padding.all(0);
        int offsetX, offsetY;
    }

    private final Activity activity;
    private final Map<View, Highlight> highlights = new LinkedHashMap<>();
    private final SparseArray<OnViewInTopClickListener> topClicks = new SparseArray<>();
    private int topViewLayout;
    private CallBack callBack;
    private Dialog dialog;
    private View topView;

    public Curtain(Fragment fragment) {
        this(fragment.requireActivity());
    }

    public Curtain(Activity activity) {
        this.activity = activity;
    }

    public Curtain with(View view) {
        highlight(view);
        return this;
    }

    public Curtain withShape(View view, Shape shape) {
        highlight(view).shape = shape;
        return this;
    }

    public Curtain withPadding(View view, Padding padding) {
        highlight(view).padding = padding;
        return this;
    }

    public Curtain withOffset(View view, int offsetX, int offsetY) {
        Highlight h = highlight(view);
        h.offsetX = offsetX;
        h.offsetY = offsetY;
        return this;
    }

    public Curtain setTopView(int layout) {
        topViewLayout = layout;
        return this;
    }

    public Curtain setCallBack(CallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    public Curtain addOnTopViewClickListener(int id, OnViewInTopClickListener listener) {
        topClicks.put(id, listener);
        return this;
    }

    public void show() {
        if (dialog != null || activity.isFinishing()) return;
        final Dialog d = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar) {
            @Override
            public void cancel() {
                dismissGuide();
            }
        };
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Backdrop backdrop = new Backdrop(activity);
        if (topViewLayout != 0) {
            topView = LayoutInflater.from(activity).inflate(topViewLayout, backdrop, false);
            backdrop.addView(topView);
            for (int i = 0; i < topClicks.size(); i++) {
                final OnViewInTopClickListener listener = topClicks.valueAt(i);
                View target = topView.findViewById(topClicks.keyAt(i));
                if (target != null) target.setOnClickListener(v -> listener.onClick(v, this));
            }
        }
        d.setContentView(backdrop, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = d.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        d.setOnDismissListener(di -> {
            if (dialog != d) return;
            dialog = null;
            if (callBack != null) callBack.onDismiss(this);
        });
        dialog = d;
        d.show();
        if (callBack != null) callBack.onShow(this);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends View> T findViewByIdInTopView(int id) {
        if (topView == null) return null;
        return (T) topView.findViewById(id);
    }

    @Override
    public void dismissGuide() {
        if (dialog != null) dialog.dismiss();
    }

    private Highlight highlight(View view) {
        Highlight h = highlights.get(view);
        if (h == null) {
            h = new Highlight();
            highlights.put(view, h);
        }
        return h;
    }

    /** Dims the screen and cuts out each highlighted view where it sits on screen. */
    private class Backdrop extends FrameLayout {
        private final Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);

        Backdrop(Context context) {
            super(context);
            setWillNotDraw(false);
            setLayerType(LAYER_TYPE_SOFTWARE, null);
            clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawColor(0xAA000000);
            int[] self = new int[2];
            getLocationOnScreen(self);
            float density = getResources().getDisplayMetrics().density;
            for (Map.Entry<View, Highlight> e : highlights.entrySet()) {
                View v = e.getKey();
                Highlight h = e.getValue();
                int[] at = new int[2];
                v.getLocationOnScreen(at);
                float left = at[0] - self[0] + h.offsetX - h.padding.left * density;
                float top = at[1] - self[1] + h.offsetY - h.padding.top * density;
                RectF bounds = new RectF(left, top,
                        left + v.getWidth() + (h.padding.left + h.padding.right) * density,
                        top + v.getHeight() + (h.padding.top + h.padding.bottom) * density);
                h.shape.draw(canvas, clear, bounds);
            }
        }
    }
}
