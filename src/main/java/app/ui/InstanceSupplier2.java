/*
 * Stateless Kotlin zero-argument function whose invoke returns BtoCardScreenLambda2.noopStart()
 * through a switch on the reduced instruction code. It yields null for any other result.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class InstanceSupplier2 implements Function0 {
    private Object dispatchInternal(int _instruction, Object... _args) {
        // The modulus mixes in RandomSource.nextInt3(), so the branch taken depends on that value
        // as well as on the code passed in.
        switch (_instruction % (0xBE4E639F ^ RandomSource.nextInt3())) {
        case 5814:
            return BtoCardScreenLambda2.noopStart();
        default: break;
        }
        return null;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return (Object) this.dispatchInternal(691590);
    }

    public Object dispatch(int _instruction, Object... _args) {
        return this.dispatchInternal(_instruction, _args);
    }
}
