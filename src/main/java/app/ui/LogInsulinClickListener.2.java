/*
 * A click listener bound to one LogInsulinFragment. onClick sends the clicked View into handle,
 * whose one case passes the fragment and the View to the static LogInsulinFragment.onCancelClick.
 * The selector is reduced modulo a RandomSource-derived value, and an unmatched index does
 * nothing.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.events.addevent.insulin.LogInsulinFragment;

public final class LogInsulinClickListener implements View.OnClickListener {
    /**
     * Kept for the listener's whole lifetime, so the listener holds a reference to the fragment
     * for as long as the listener is reachable.
     */
    public final LogInsulinFragment fragment;

    public LogInsulinClickListener(LogInsulinFragment logInsulinFragment) {
        this.fragment = logInsulinFragment;
    }

    private Object handle(int selector, Object... args) {
        switch (selector % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 6881 -> {
                LogInsulinFragment.onCancelClick(fragment, (View)args[0]);
                return null;
            }
        }
        return null;
    }

    @Override
    public final void onClick(View view) {
        handle(655919, view);
    }

    public Object dispatch(int selector, Object... args) {
        return handle(selector, args);
    }
}
