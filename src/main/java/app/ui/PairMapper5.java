/*
 * Adapts a Kotlin one-argument function to a static view model lookup, routing invoke's argument
 * through handle.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.events.editevent.insulin.InsulinEventEditViewModel;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class PairMapper5 implements Function1 {

    @Override
    public final Object invoke(Object p1) {
        return handle(422179, p1);
    }

    private Object handle(int i, Object... j) {
        // Only the matching reduced code casts the argument to Pair; any other code yields null.
        switch (i % (0xbe4e639f ^ RuntimeKey.get())) {
            case 5815:
                return InsulinEventEditViewModel.getToolTipSource((Pair) j[0]);
        }
        return null;
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
