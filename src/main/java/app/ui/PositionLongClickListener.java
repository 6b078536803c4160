/*
 * Binds a fixed list position to a long click. onLongClick passes the view to dispatchLongClick,
 * which asks the ActionHandler to handle a long click at the stored position and returns its
 * answer.
 */
package app.ui;

import android.view.View;

public final class PositionLongClickListener implements View.OnLongClickListener {
    public final ActionHandler handler;
    public final int position;

    public PositionLongClickListener(ActionHandler handler, int position) {
        this.handler = handler;
        this.position = position;
    }

    private Object dispatchLongClick(int i, Object... objects) {
        switch (i % (0xbe4e639f ^ DividerThicknessPreview.busyUntil())) {
            case 7126: {
                View view = (View) objects[0];
                return handler.onItemLongClick(position, view);
            }
            default:
                return null;
        }
    }

    @Override
    public boolean onLongClick(View view) {
        // The result is unboxed to boolean, so a null from the default branch would throw
        // NullPointerException here.
        return (boolean) dispatchLongClick(31618, view);
    }

    public Object dispatch(int i, Object... objects) {
        return dispatchLongClick(i, objects);
    }
}
