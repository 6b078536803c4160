/*
 * Two-argument function whose matching dispatch case builds a view model through
 * ServiceLocatorKt.createViewModel from a ScopeContext and a ParameterList.
 */
package app.ui;

import kotlin.jvm.functions.Function2;

public final class BinaryCombiner2 implements Function2 {
    public Object dispatchEntry(int n, Object... args) {
        // Other codes return null.
        switch (n % (0xbe4e639f ^ SeedProvider4.nextInt3())) {
            case 5816:
                return ServiceLocatorKt.createViewModel((ScopeContext) args[0], (ParameterList) args[1]);
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return this.dispatchEntry(1107956, o, o2);
    }
}
