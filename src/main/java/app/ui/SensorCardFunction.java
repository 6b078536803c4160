/*
 * Casts its single argument to ConsentItem and returns SensorCardViewModel.getStatusText for it,
 * with invoke routed through dispatch.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.connections.SensorCardViewModel;

import kotlin.jvm.functions.Function1;

public final class SensorCardFunction implements Function1 {
  public Object dispatch(int arg, Object... params) {
    Object out = null;
    switch (arg % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 5815:
        // An argument that is not a ConsentItem fails here with ClassCastException.
        out = (SensorCardViewModel.getStatusText(((ConsentItem) (params[0]))));
        break;
    }
    return out;
  }

  @Override
  public final Object invoke(Object p0) {
    return this.dispatch(128275, p0);
  }
}
