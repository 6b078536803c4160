/*
 * A no-argument Kotlin function that returns Unit.INSTANCE. invoke routes through runCase, which
 * reduces the key modulo a value from RandomSource.nextInt3(). When the reduced key does not
 * match, null comes back instead.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitSupplier40
implements Function0 {
    @Override
    public final Object invoke() {
        return this.runCase(532392, new Object[0]);
    }

    public Object dispatch(int n, Object ... args) {
        return this.runCase(n, args);
    }

    private Object runCase(int n, Object ... args) {
        switch (n % (0xBE4E639F ^ RandomSource.nextInt3())) {
            default: {
                break;
            }
            case 5814: {
                return Unit.INSTANCE;
            }
        }
        return null;
    }
}
