/*
 * Supplies, through Function0.invoke, the serializer from
 * Destination.DndPermission.defaultSerializer(); any selector other than the matching case returns
 * null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class DndPermissionSupplier
implements Function0 { 
  
  private Object dispatch(int spath, Object... args) {
    switch (spath % (0xbe4e639f ^ RandomSource.nextInt3())) { 
      case 5814:  
        return Destination.DndPermission.defaultSerializer();
      default:
        return null;
    }
  }
  
  @Override
  public final Object invoke() {
    // With a divisor of 12,246, 728328 leaves remainder 5814 and reaches the serializer case.
    return this.dispatch(728328);
  }

  public Object call(int spath, Object... args) {
    return dispatch(spath, args);
  }
}
