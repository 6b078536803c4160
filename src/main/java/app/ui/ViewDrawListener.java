/*
 * Draw listener that holds a registry and a view. On each draw callback, dispatchDraw switches on
 * a code modulo a constant XORed with RandomSource.nextInt3(). The matching case registers a new
 * DrawListenerRemover with CollectionUtils2.
 */
package app.ui;

import android.view.View;
import android.view.ViewTreeObserver;

public class ViewDrawListener implements ViewTreeObserver.OnDrawListener {
    public final DrawListenerRegistry registry;
    public final View view;

    public ViewDrawListener(DrawListenerRegistry drawListenerRegistry, View view) {
        this.registry = drawListenerRegistry;
        this.view = view;
    }

    private Object dispatchDraw(int i, Object... args) {
        int seed = RandomSource.nextInt3();
        int id = i % (seed ^ 0xbe4e639f);
        switch (id) {
            case 6988:
                // The listener is passed as both arguments, and a new remover is registered on
                // every draw pass that takes this case.
                CollectionUtils2.register(new DrawListenerRemover(this, this));
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onDraw() {
        dispatchDraw(607042);
    }

    public Object dispatch(int i, Object... rest) {
        return dispatchDraw(i, rest);
    }
}
