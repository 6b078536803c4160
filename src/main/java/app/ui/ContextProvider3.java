/*
 * Injection provider that hands a Context to RxBleClientModule.provideNamed; get pulls the Context
 * from the supplier on every call, while the static helper takes one directly.
 */
package app.ui;

import android.content.Context;

public final class ContextProvider3 implements TypedSource {
    public final Provider3<Context> contextSupplier;

    public ContextProvider3(Provider3<Context> contextSupplier) {
        this.contextSupplier = contextSupplier;
    }

    @Override
    public Object get() {
        return RxBleClientModule.provideNamed(contextSupplier.get());
    }

    public static int getContextValue(Context context) {
        return RxBleClientModule.provideNamed(context);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return null;
    }
}
