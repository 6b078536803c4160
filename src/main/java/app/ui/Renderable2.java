/*
 * Contract for drawing onto a Canvas with a given paint inside a RectF viewport, plus a
 * selector-based dispatch.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public interface Renderable2 {
    Object dispatch(int selector, Object... args);

    void draw(Canvas canvas, Paint graphPaint, RectF viewport);
}
