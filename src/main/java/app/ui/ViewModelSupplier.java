/*
 * Wraps a full view-model lazy lookup as a Kotlin Function0, keeping the owner, class, factory and
 * two providers it needs.
 */
package app.ui;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

public final class ViewModelSupplier implements Function0 {
    public final ViewModelStoreOwner owner;
    public final Class viewModelClass;
    public final ValueHolder factory;
    /**
     * Kept as a function and not called here, so extras and store are produced only when the
     * lookup below runs.
     */
    public final Function0 extrasProvider;
    public final Function0 storeProvider;

    public ViewModelSupplier(ViewModelStoreOwner owner, Class viewModelClass, ValueHolder factory, Function0 extrasProvider, Function0 storeProvider) {
        this.owner = owner;
        this.viewModelClass = viewModelClass;
        this.factory = factory;
        this.extrasProvider = extrasProvider;
        this.storeProvider = storeProvider;
    }

    @Override
    public final Object invoke() {
        // Calls ViewModelLazies.viewModelLazyFull with the same five captured values on every
        // invoke; nothing is cached in this class.
        return ViewModelLazies.viewModelLazyFull(this.owner, this.viewModelClass, this.factory, this.extrasProvider, this.storeProvider);
    }
}
