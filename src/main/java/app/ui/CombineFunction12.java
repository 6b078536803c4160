/*
 * Function2 used with Koin: it casts its two arguments to a Scope and a ParametersHolder and
 * returns what DialogViewModelInjector.create builds from them.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class CombineFunction12 implements Function2 {
  public final Object invoke(Object serviceLocator, Object argumentList) {
    return (Object) DialogViewModelInjector.create((Scope) serviceLocator, (ParametersHolder) argumentList);
  }

  public Object dispatch(int callId, Object... args) {
    return handle(callId, args);
  }

    private Object handle(int callId, Object... args) {
        // call ids are matched modulo 12246
        switch (callId % 12246) {
            // Id 5816 forwards the first two arguments to invoke, and any other id yields null.
            case 5816:
                return invoke(args[0], args[1]);
        }
        return null;
    }
}
