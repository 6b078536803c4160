/*
 * Zero-argument Kotlin function that returns GCSHelper.getPersistenceEventWrapperFor applied to
 * the helper captured at construction. The call goes through dispatchInternal, which returns null
 * when the reduced instruction code does not match.
 */
package app.ui;

import com.fendaria.phoenix.GCSHelper;

import kotlin.jvm.functions.Function0;

public final class GcsHelperSupplier implements Function0 {
    /**
     * Fixed at construction and read on each invoke, so every call passes the same helper
     * instance.
     */
    public final GCSHelper helper;

    public GcsHelperSupplier(GCSHelper helper) {
        this.helper = helper;
    }

    private Object dispatchInternal(int _instruction, Object... _args) {
        int selector = _instruction % (0xBE4E639F ^ RandomSource.nextInt3());
        if (selector != 5814) {
            return null;
        }
        return GCSHelper.getPersistenceEventWrapperFor(this.helper);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return (Object) this.dispatchInternal(446670);
    }

    public Object dispatch(int _instruction, Object... _args) {
        return this.dispatchInternal(_instruction, _args);
    }
}
