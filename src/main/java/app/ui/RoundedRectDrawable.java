/*
 * Draws a rectangle whose four corners each have their own radius: draw sends canvas, paint and
 * bounds through dispatchCall, which builds a rounded Path for the bounds and paints it with the
 * given Paint.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

public class RoundedRectDrawable
    implements Renderable2
{

    @Override
    public java.lang.Object dispatch(int i, java.lang.Object aobj[])
    {
        return dispatchCall(i, aobj);
    }

    @Override
    public void draw(Canvas canvas, Paint paint, RectF rectf)
    {
        dispatchCall(170664, new Object[] {
            canvas, paint, rectf
        });
    }

    public RoundedRectDrawable(float f, float f1, float f2, float f3)
    {
        // Order runs clockwise from top-left, matching the radii array below; for example (8, 8,
        // 0, 0) rounds the top two corners and leaves the bottom two square.
        topLeftRadius = f;
        topRightRadius = f1;
        bottomRightRadius = f2;
        bottomLeftRadius = f3;
    }

    private java.lang.Object dispatchCall(int i, java.lang.Object aobj[])
    {
        switch(i % (0xbe4e639f ^ RandomSource.nextInt3()))
        {
        default:
            break;

        case 11466: 
            final Canvas canvasObj = (Canvas)aobj[0];
            final Paint paint = (Paint)aobj[1];
            final RectF rectF = (RectF)aobj[2];
            float f = topLeftRadius;
            float f1 = topRightRadius;
            float f2 = bottomRightRadius;
            float f3 = bottomLeftRadius;
            // A new Path is built on every draw, so nothing carries over between calls.
            Path path = new Path();
            // Each corner takes its radius for both x and y
            float r[] = {
                f, f, f1, f1, f2, f2, f3, f3
            };
            path.addRoundRect(rectF, r, android.graphics.Path.Direction.CW);
            canvasObj.drawPath(path, paint);
            break;
        }
        // draw is void, so this null is ignored by the caller.
        return null;
    }

    public final float topLeftRadius;
    public final float topRightRadius;
    public final float bottomRightRadius;
    public final float bottomLeftRadius;
}
