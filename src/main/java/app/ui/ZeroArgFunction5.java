/*
 * Kotlin zero-argument function whose invoke routes through dispatch to
 * NoOpComposables.unitStubThree.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ZeroArgFunction5 implements Function0 {
    @Override
    public final Object invoke() {
       return dispatch(434424);
    }

	public Object dispatch(int opcode, Object... args) {
        switch ((opcode ^ 0) % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5814: {
                return NoOpComposables.unitStubThree();
            }
		}
		return null;
	}
}
