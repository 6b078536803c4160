/*
 * Holds the views of one row layout as typed fields: a ConstraintLayout root, title, subtitle and
 * value TextViews, and an icon ImageView. getRoot returns the root through handle. The static
 * inflate goes through handleStatic, which calls BindingInflater.inflate with the inflater, null
 * and false. Both dispatchers pick their case by the remainder of the code and return null when no
 * case matches.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class RowItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView valueView;

    public RowItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleView,
                          @NonNull TextView subtitleView, @NonNull ImageView iconView, @NonNull TextView valueView) {
        this.root = rootView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.iconView = iconView;
        this.valueView = valueView;
    }

    private Object handle(int code, Object... args) {
        switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 4476:
                return this.root;
            default:
                return null;
        }
    }

    @NonNull
    public static RowItemBinding inflate(@NonNull LayoutInflater inflater) {
        // The result is cast to RowItemBinding, so BindingInflater.inflate must return that type;
        // a null result passes the cast but breaks the NonNull promise.
        return (RowItemBinding) handleStatic(722516, inflater);
    }

    public static Object handleStatic(int code, Object... args) {
        switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 2:
                return BindingInflater.inflate((LayoutInflater) args[0], null, false);
            default:
                return null;
        }
    }

    @Override
    @NonNull
    public View getRoot() {
        // The cast to View holds because the matching case returns the ConstraintLayout root; a
        // code that matches no case yields null here.
        return (View) handle(1106616, new Object[0]);
    }

    public Object dispatch(int code, Object... project) {
        return handle(code, project);
    }
}
