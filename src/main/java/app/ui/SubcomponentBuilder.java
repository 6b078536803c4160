/*
 * Dagger subcomponent builder: each setter binds its argument as an instance in the graph, and
 * build returns the ConnectionSubcomponent.
 */
package app.ui;

import bleshadow.dagger.BindsInstance;
import bleshadow.dagger.Subcomponent;
import bleshadow.javax.inject.Named;

@Subcomponent.Builder
public interface SubcomponentBuilder {
    ConnectionSubcomponent build();

    @BindsInstance
    SubcomponentBuilder setDelegate(CacheDelegate cacheDelegate);

    @BindsInstance
    SubcomponentBuilder setFirstFlag(@Named("") @MarkerAnnotation boolean z);

    @BindsInstance
    SubcomponentBuilder setSecondFlag(@Named("") @MarkerAnnotation boolean z);

    Object dispatch(int i, Object... objArr);
}
