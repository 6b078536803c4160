/*
 * No-argument function whose matching dispatch case returns BtoCardScreenLambda.onSoundPlayed();
 * any other code returns null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class DefaultSupplier12 implements Function0 {
    public Object dispatchEntry(int n, Object... args) {
        switch (n % (0xbe4e639f ^ SeedProvider4.nextInt3())) {
            case 5814:
                return BtoCardScreenLambda.onSoundPlayed();
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        // Passes an empty argument array because the case reads no arguments.
        return this.dispatchEntry(1120200, new Object[0]);
    }
}
