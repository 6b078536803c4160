/*
 * Click listener that holds a LogInsulinFragment and passes each click, with the view, to the
 * fragment's static onDeleteClick. dispatch exposes the same click through one selector and
 * returns null otherwise.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.events.addevent.insulin.LogInsulinFragment;

public final class LogInsulinSecondaryClickListener implements View.OnClickListener {
    public final LogInsulinFragment fragment;

    public LogInsulinSecondaryClickListener(LogInsulinFragment logInsulinFragment) {
        this.fragment = logInsulinFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LogInsulinFragment.onDeleteClick(this.fragment, view);
    }

    // Selector entry point; the selector is reduced modulo a runtime key.
    public Object dispatch(int selector, Object... args) {
        switch (selector % (0xbe4e639f ^ DispatchKey.get())) {
            case 6881:
                // args[0] must be a View or null, or the cast throws.
                onClick((View) args[0]);
                return null;
            default:
                return null;
        }
    }
}
