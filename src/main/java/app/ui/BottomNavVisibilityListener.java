/*
 * Acts as a one-argument Kotlin function: it forwards a Boolean, together with the navigation view
 * and activity captured at construction, to MainActivity.updateTrendViewVisibility and returns
 * whatever that call returns.
 */
package app.ui;

import com.fendaria.phoenix.ui.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import kotlin.jvm.functions.Function1;

public final class BottomNavVisibilityListener implements Function1 {
    public final BottomNavigationView bottomNavigationView;
    public final MainActivity activity;

    public BottomNavVisibilityListener(BottomNavigationView bottomNavigationView, MainActivity mainActivity) {
        this.bottomNavigationView = bottomNavigationView;
        this.activity = mainActivity;
    }

    // Only the key that lands on the case below does any work; others yield null.
    private Object route(int key, Object... args) {
        switch (key % (0xbe4e639f ^ DispatchMask.value())) {
            case 5815:
                return MainActivity.updateTrendViewVisibility(this.bottomNavigationView, this.activity, (Boolean) args[0]);
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        return route(875281, obj);
    }

    /**
     * Passing an Object[] to the varargs parameter hands route that same array rather than
     * wrapping it, so callers must put the Boolean at index 0 themselves.
     */
    public Object dispatch(int key, Object... args) {
        return route(key, args);
    }
}
