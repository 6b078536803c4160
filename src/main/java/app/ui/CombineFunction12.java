package app.ui;

import kotlin.jvm.functions.Function2;

public final class CombineFunction12 implements Function2 {
  public final Object invoke(Object serviceLocator, Object argumentList) {
    return (Object) DialogViewModelInjector.create((ServiceLocator) serviceLocator, (ArgumentList) argumentList);
  }

  public Object dispatch(int callId, Object... args) {
    return handle(callId, args);
  }

    private Object handle(int callId, Object... args) {
        // call ids are matched modulo 12246
        switch (callId % 12246) {
            case 5816:
                return invoke(args[0], args[1]);
        }
        return null;
    }
}
