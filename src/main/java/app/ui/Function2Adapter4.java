/*
 * Two-argument Kotlin factory: invoke forwards its arguments to a switch whose case 5816 casts
 * them to Scope and ParametersHolder and returns what
 * ViewModelFactory38.getG7PensRemoveDeviceDialogViewModel gives back.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class Function2Adapter4 implements Function2 {
  @Override
  public final Object invoke(Object p1, Object p2) {
    return dispatchLocal(373196, p1, p2);
  }

  private Object dispatchLocal(int driverToken, Object... driverArgs) {
    int cipherKey = RandomSource.nextInt3();
    switch (driverToken % (0xBE4E639F ^ cipherKey)) {
      case 5816:
      Object p1 = (Object) driverArgs[0];
      Object p2 = (Object) driverArgs[1];
      // Arguments of the wrong types fail these casts; other remainders return null.
      return ViewModelFactory38.getG7PensRemoveDeviceDialogViewModel((Scope) p1, (ParametersHolder) p2);
      default:
        return null;
    }
  }

  public Object dispatch(int driverToken, Object... driverArgs) {
    return dispatchLocal(driverToken, driverArgs);
  }
}
