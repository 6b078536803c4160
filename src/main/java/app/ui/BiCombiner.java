/*
 * Kotlin two-argument function whose invoke casts its arguments to StoreFactoryInput and
 * StoreFactoryExtras and returns what ViewModelFactory38's static store-factory lambda builds from
 * them; a selector whose remainder misses the shown case yields null.
 */
package app.ui;

import kotlin.jvm.functions.Function2;

public final class BiCombiner implements Function2 {
  @Override
  public final Object invoke(Object obj, Object obj2) {
        return dispatch(165014, obj, obj2);
    }

  public Object dispatchInternal(int i, Object... args) {
    return dispatch(i, args);
  }

  private Object dispatch(int i, Object... args) {
        switch (i % (0xbe4e639f ^ KeySource.value())) {
            case 5816:
                return ViewModelFactory38.storeFactory$lambda$3((StoreFactoryInput) args[0], (StoreFactoryExtras) args[1]);
            default:
                return null;
        }
  }
}
