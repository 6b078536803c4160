/*
 * No-argument function whose invoke returns BtoCardComposable.getUnitThree() when the reduced
 * selector matches its single case, and null otherwise.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ContentSupplier
        implements Function0 {

    private Object dispatch(int selector, Object... args) {
        switch (selector % (0xbe4e639f ^ DispatchKey.nextInt())) {
            case 5814:
                return BtoCardComposable.getUnitThree();
        }
        return null;
    }

    @Override
    public final Object invoke() {
        return dispatch(507900);
    }

    public Object dispatchPublic(int selector, Object... args) {
        return dispatch(selector, args);
    }
}
