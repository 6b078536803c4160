/*
 * Function0 whose invoke returns the string from OverviewScreenKt.decodeString, keyed by the seed
 * XOR a constant; any selector other than the matching case yields null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class StringSupplier
implements Function0

{ 
  
  @Override
  public final Object
  invoke() {
    
    // Reaches case 5814 when the divisor is 12,246 (1009986 = 82 × 12,246 + 5814).
    return call(1009986);
    
  }
  
  public Object call(int spath, Object... pathvalue) {
    switch (spath % (0xbe4e639f ^ RandomSource.nextInt3())) { 
      case 5814: { 
        int security = SeedHolder.seedKey();
        return OverviewScreenKt.decodeString("", (short) ((security | 0x4936) & (~security | ~18742)));
      }
      default:
        return null;
    }
  }
}
