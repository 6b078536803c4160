/*
 * A Function0 whose invoke passes a selector to run, which returns Unit.INSTANCE when the
 * remainder is 5814 and null otherwise; arguments are never read.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitAction50 implements Function0 {
    public UnitAction50() {
    }

    private Object run(int selector, Object... args) {
        switch (selector % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5814:
                return Unit.INSTANCE;
        }
        return null;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return run(262980);
    }

    public Object dispatch(int selector, Object... args) {
        return run(selector, args);
    }
}
