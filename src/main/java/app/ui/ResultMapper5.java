/*
 * Adapts PreviewScreen.map to a one-argument Kotlin function: handle casts the argument to
 * StabilityConstants2 and returns the mapped result on remainder 5815, or null otherwise.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class ResultMapper5 implements kotlin.jvm.functions.Function1
{
    private Object handle(int i, Object... args) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815:
                StabilityConstants2 state = ((StabilityConstants2)args[0]);

                return PreviewScreen.map(state);
        }

        return null;
    }

    public ResultMapper5() {
        super();
    }

    @Override
    public final Object invoke(Object state) {
        return this.handle(360949, state);
    }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
