/*
 * Lifecycle Observer that passes each changed value, cast to a kotlin Pair, to
 * QuickGlance.handleUpdate together with the stored QuickGlance. onChanged and dispatch both go
 * through the private invoke.
 */
package app.ui;

import androidx.lifecycle.Observer;

import com.fendaria.phoenix.system.QuickGlance;

import kotlin.Pair;

/* Forwards observed pairs to QuickGlance.handleUpdate */
public final class QuickGlanceObserver2 implements Observer {
    public final QuickGlance glance;

    public QuickGlanceObserver2(QuickGlance glance) {
        this.glance = glance;
    }

    private Object invoke(int opcode, Object... args) {
        switch (opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 6861:
                Object obj = args[0];
                // A value that is not a Pair makes this cast throw ClassCastException.
                QuickGlance.handleUpdate(this.glance, (Pair) obj);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onChanged(Object obj) {
        invoke(1121247, obj);
    }

    public Object dispatch(int i, Object... args) {
        return invoke(i, args);
    }
}
