// Stand-in for Curtain's Shape (com.qw.curtain.lib.shape), written from this app's callers: the
// outline a highlighted view is cut out with.
package com.qw.curtain.lib.shape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public interface Shape {
    void draw(Canvas canvas, Paint paint, RectF bounds);
}
