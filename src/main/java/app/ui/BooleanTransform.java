/*
 * A Kotlin one-argument function. It casts its argument to Boolean, passes it to
 * DefaultComposableLambda.transform and returns the result, or null when the dispatch id matches
 * no case.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class BooleanTransform implements Function1 {

    public BooleanTransform() {
    }

    @Override
    public final Object invoke(Object o) {
        return this.dispatch(262981, o);
    }

    public Object dispatch(int id, Object... args) {
        switch (id % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815:
                // A non-Boolean argument throws ClassCastException here.
                Boolean propertyValues = (Boolean) args[0];
                return DefaultComposableLambda.transform(propertyValues);
            default:
                return null;
        }
    }
}
