/*
 * Works as a one-argument callback bound to a LogInsulinFragment. invoke passes its argument to
 * dispatch, which casts it to Boolean and returns whatever the fragment's static onEnabledChanged
 * returns for this fragment.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.events.addevent.insulin.LogInsulinFragment;

import kotlin.jvm.functions.Function1;

public final class InsulinLogCallback implements Function1 {
    public final LogInsulinFragment fragment;

    public InsulinLogCallback(LogInsulinFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object enabled) {
        return this.dispatch(716083, enabled);
    }

    private Object dispatch(int id, Object... args) {
        // A non-Boolean argument throws ClassCastException in the handling branch. A remainder
        // matching no case returns null.
        switch (id % (0xbe4e639f ^ RandomSource.nextInt3())) {
        case 5815:
            Object enabled = args[0];

            return LogInsulinFragment.onEnabledChanged(this.fragment, ((Boolean) enabled));
        default:
            return null;
        }
    }

    public Object call(int n, Object... args) {
        return this.dispatch(n, args);
    }
}
