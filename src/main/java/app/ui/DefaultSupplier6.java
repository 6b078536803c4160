/*
 * A no-argument Kotlin function: invoke sends a fixed id through a switch on a seed-reduced id,
 * and the matching case returns G7PensStartupFragment.createDefault(). Any other id returns null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class DefaultSupplier6 implements Function0 {

    private Object dispatch(int id, Object... params) {
        switch (id % (0xbe4e639f ^ DispatchSeed.value())) {
            case 5814:
                return G7PensStartupFragment.createDefault();
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        return dispatch(948756);
    }

    public Object callById(int id, Object... params) {
        return dispatch(id, params);
    }
}
