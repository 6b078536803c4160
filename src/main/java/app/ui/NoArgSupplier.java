/*
 * No-argument function whose matching dispatch case returns UnitStepFactory.unitStepB(); other
 * codes return null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class NoArgSupplier implements Function0 {
    public Object dispatchEntry(int n, Object... args) {
        switch (n % (0xbe4e639f ^ SeedProvider4.nextInt3())) {
            case 5814:
                return UnitStepFactory.unitStepB();
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        // Passes empty arguments because the case reads none.
        return this.dispatchEntry(226242, new Object[0]);
    }
}
