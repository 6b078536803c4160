/*
 * A no-argument Kotlin function whose invoke returns Unit.INSTANCE when the dispatch remainder is
 * 5814, and null for any other remainder.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReturnUnitFunction3 implements Function0 {
  @Override
  public final Object invoke() {
    return (Object) dispatchInvoke(912018);
  }

  private Object dispatchInvoke(int __dexguard_opcode, Object... __dexguard_args) {
    switch (__dexguard_opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 5814:
        return Unit.INSTANCE;
    }
    return null;
  }

  public Object dispatch(int __dexguard_opcode, Object... __dexguard_args) {return dispatchInvoke(__dexguard_opcode,__dexguard_args);}
}
