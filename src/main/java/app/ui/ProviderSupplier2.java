/*
 * Stateless Kotlin zero-argument function whose invoke returns ScreenContentLambda41.create() when
 * the reduced instruction code matches, and null otherwise. create() is called anew on every
 * matching invoke.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ProviderSupplier2 implements Function0 {
    private Object dispatchInternal(int _instruction, Object... _args) {
        int selector = _instruction % (0xBE4E639F ^ RandomSource.nextInt3());
        if (selector != 5814) {
            return null;
        }
        return ScreenContentLambda41.create();
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return (Object) this.dispatchInternal(275226);
    }

    public Object dispatch(int _instruction, Object... _args) {
        return this.dispatchInternal(_instruction, _args);
    }
}
