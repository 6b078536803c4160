/*
 * Function0 whose invoke returns the result of BtoCardScreenLambda2.noopPause through the
 * handleCall opcode switch; it holds no state of its own.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class NoopPauseFunction implements Function0
{
    // The operation is selected by the remainder of the opcode.
    private Object handleCall(final int n, final Object... array) {
        switch (n % (0xBE4E639F ^ RandomSource.nextInt3())) {
            default:
                return null;
            case 5814:
                return BtoCardScreenLambda2.noopPause();
        }
    }

    @Override
    public final Object invoke() {
        return this.handleCall(1144692);
    }

    public Object dispatch(final int n, final Object... array) {
        return this.handleCall(n, array);
    }
}
