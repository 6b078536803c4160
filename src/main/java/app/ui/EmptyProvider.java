/*
 * Returns the value of DefaultFactories.createDefault on each invoke, through a selector switch
 * whose unmatched remainders return null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class EmptyProvider implements Function0 {
    @Override
    public final Object invoke() {
        return handle(961002);
    }

    private Object handle(int selector, Object... args) {
        switch (selector % (0xBE4E639F ^ RandomSource.nextInt3())) {
            case 5814:
                return DefaultFactories.createDefault();
            default:
                return null;
        }
    }

    public Object dispatch(int selector, Object... args) {
        return handle(selector, args);
    }
}
