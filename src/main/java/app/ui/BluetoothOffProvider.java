/*
 * Returns the serializer of the GlucoseScreenStates.BluetoothOff singleton when invoked with no
 * arguments, with invoke routed through dispatch.
 */
package app.ui;

import com.fendaria.phoenix.ui.uiutils.GlucoseScreenStates;

import kotlin.jvm.functions.Function0;

public final class BluetoothOffProvider implements Function0 {
  public Object dispatch(int arg, Object... params) {
    Object out = null;
    switch (arg % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 5814:
        out = (GlucoseScreenStates.BluetoothOff.INSTANCE.serializer());
        break;
    }
    return out;
  }

  @Override
  public final Object invoke() {
    return this.dispatch(1169184);
  }
}
