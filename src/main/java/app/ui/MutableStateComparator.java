/*
 * A two-argument function that keeps the Compose MutableState given at construction. Through
 * perform's selector switch it passes that state and both arguments, cast to Integer, to
 * TooltipDialogContent.compare and returns the result. A selector that matches no case returns
 * null.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function2;

public final class MutableStateComparator implements Function2 {
    public final MutableState state;

    public MutableStateComparator(MutableState mutableState) {
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return perform(948758, p1, p2);
    }

    private final Object perform(int selector, Object... args) {
        switch (selector % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816:
                Object p1 = args[0];
                Object p2 = args[1];
                // An argument that is not an Integer throws ClassCastException, while a null
                // argument passes the cast unchanged.
                return TooltipDialogContent.compare(this.state, (Integer) p1, (Integer) p2);
            default:
                return null;
        }
    }

    public Object dispatch(int selector, Object... args) {
        return perform(selector, args);
    }
}
