/*
 * A no-argument Kotlin function that returns Unit when its selector reduces to the single case and
 * null otherwise. It has no fields or side effects.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitSupplier17 implements Function0 {
    private Object dispatchInvoke(int sel, Object... a) {
        switch (sel % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5814: return Unit.INSTANCE;
        }
        return null;
    }
    @Override public final Object invoke() { return dispatchInvoke(1193676); }
    public Object dispatch(int sel, Object... a) { return dispatchInvoke(sel, a); }
}
