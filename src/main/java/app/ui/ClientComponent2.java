/*
 * Dagger component in ClientScope, built from RxBleClientModule, that exposes a ContextBinder and
 * a CachedBooleanSource.
 */
package app.ui;

import bleshadow.dagger.Component;

import com.polidea.rxandroidble2.ClientScope;

@Component(modules = {RxBleClientModule.class})
@ClientScope
public interface ClientComponent2 {
    ContextBinder contextBinder();

    CachedBooleanSource cachedBooleanSource();

    Object dispatch(int i, Object... objArr);
}
