/*
 * Declares a view that holds a drawable, which can be read (possibly null) or replaced, plus the
 * shared code-based dispatch entry.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;

public interface DrawableHost {
    View getView();

    Object dispatch(int code, Object... args);

    @Nullable
    Drawable getDrawable();

    void setDrawable(Drawable drawable);
}
