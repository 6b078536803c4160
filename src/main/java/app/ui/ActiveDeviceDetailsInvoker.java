/*
 * Adapts a one-argument Kotlin function to numeric dispatch: invoke and call both route through
 * handle, whose only non-null branch turns a PenSession2 argument into a
 * G7PensActiveDeviceDetailsViewModel through fromPenSession.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.insulinpen.activedevice.G7PensActiveDeviceDetailsViewModel;

import kotlin.jvm.functions.Function1;

public final class ActiveDeviceDetailsInvoker implements Function1 {
  private Object handle(int id, Object... args) {
    switch (id % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 5815:
        return G7PensActiveDeviceDetailsViewModel.fromPenSession((PenSession2) args[0]);
      default:
        return null;
    }
  }

  @Override
  public final Object invoke(Object value) {
    return this.handle(520147, value);
  }

  public Object call(int id, Object... args) {
    return this.handle(id, args);
  }
}
