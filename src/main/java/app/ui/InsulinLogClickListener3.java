/*
 * Click handler for a view on the insulin logging screen. It keeps a reference to the fragment,
 * and onClick forwards the clicked view together with that fragment to the fragment's static
 * long-acting click handler through the private dispatcher.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.events.addevent.insulin.LogInsulinFragment;

public final class InsulinLogClickListener3 implements View.OnClickListener {

    /**
     * Held for the listener's lifetime, so the fragment stays reachable as long as the view keeps
     * this listener.
     */
    public final LogInsulinFragment fragment;

    public InsulinLogClickListener3(LogInsulinFragment fragment) {
        this.fragment = fragment;
    }

    @SuppressWarnings("rawtypes")
    private final Object dispatchImpl(int _opKey, Object... _args) {
        switch (_opKey % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 6881: {
                View it = (View) _args[0];
                // The handler is static and takes the fragment explicitly as its first argument.
                LogInsulinFragment.onLongActingClick(fragment, it);
                return null;
            }
            default: {
                return null;
            }
        }
    }

    @Override
    public final void onClick(View it) {
        dispatchImpl(484475, it);
    }

    public Object dispatch(int _opcode, Object... args) {
        return dispatchImpl(_opcode, args);
    }

}
