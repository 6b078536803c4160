/*
 * Dagger component builder: context binds an Android Context into the graph before build creates
 * ClientComponent2.
 */
package app.ui;

import android.content.Context;

import bleshadow.dagger.BindsInstance;
import bleshadow.dagger.Component;

@Component.Builder
public interface ComponentBuilder2 {
    ClientComponent2 build();

    Object dispatch(int i, Object... args);

    @BindsInstance
    ComponentBuilder2 context(Context context);
}
