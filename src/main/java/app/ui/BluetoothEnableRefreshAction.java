/*
 * Wraps a BluetoothEnableViewModel as a no-argument Kotlin function that refreshes the model and
 * returns Unit. Both invoke and dispatch go through one selector switch, so the refresh runs only
 * when the reduced selector lands on its case; any other selector returns null.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.onboarding.express.allowbluetooth.BluetoothEnableViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BluetoothEnableRefreshAction implements Function0 {
  public final BluetoothEnableViewModel model;

  public BluetoothEnableRefreshAction(BluetoothEnableViewModel model) {
    this.model = model;
  }

  private Object refreshModel(int selector, Object... args) {
    switch (selector % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 5814:
        this.model.refresh();
        return Unit.INSTANCE;
      default:
        return null;
    }
  }

  @Override
  public final Object invoke() {
    return (Object) refreshModel(213996);
  }

  public Object dispatch(int selector, Object... args) {
    return refreshModel(selector, args);
  }
}
