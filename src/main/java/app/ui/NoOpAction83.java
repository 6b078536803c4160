/*
 * Zero-argument Kotlin function whose invoke routes through dispatch and, in its one handled case,
 * returns Unit without doing anything else.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpAction83 implements Function0 {
    public NoOpAction83() { }

    @Override
    public final Object invoke() { return dispatch(116028); }

    public Object dispatch(int selector, Object... _args) {
        switch (selector % (0xBE4E639F^ RandomSource.nextInt3())) {
            case 5814:
                return Unit.INSTANCE;
            // Any other remainder returns null rather than Unit.
            default:
                return null;
        }
    }
}
