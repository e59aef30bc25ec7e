// Stand-in for Curtain's RoundShape (com.qw.curtain.lib.shape), written from this app's callers:
// a rounded rectangle with the given corner radius in px.
package com.qw.curtain.lib.shape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public class RoundShape implements Shape {
    private final float radius;

    public RoundShape(float radius) {
        this.radius = radius;
    }

    public RoundShape(int radius) {
        this((float) radius);
    }

    @Override
    public void draw(Canvas canvas, Paint paint, RectF bounds) {
        canvas.drawRoundRect(bounds, radius, radius, paint);
    }
}
