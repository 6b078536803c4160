/*
 * A Kotlin no-argument function whose invoke forwards to dispatch. The case it handles returns
 * Unit.INSTANCE, and any other remainder returns null.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitSupplier35 implements Function0 {
    @Override
    public final Object invoke() {
return dispatch(30306);
}
public java.lang.Object dispatch(int id, java.lang.Object... args) {
  int nextInt4 = app.ui.RandomSource.nextInt3();
  switch ((id) % (0xbe4e639f ^ nextInt4)) {
    case 5814: {
      return Unit.INSTANCE;
    }
    
    default: {
      return null;
    }
  }
}
}
