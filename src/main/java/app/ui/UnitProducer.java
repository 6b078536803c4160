/*
 * invoke passes a fixed code to handle, whose single case returns Unit.INSTANCE and whose other
 * keys return null. dispatch gives callers the same handle with their own code.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A function of no parameters that always returns {@link Unit}.
 */
public final class UnitProducer implements Function0 {
  
  private Object handle(int code, Object ... args) {
    switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 5814:
        return Unit.INSTANCE;
      default:
        return null;
    }
  }

  @Override
  final public Object invoke() {
    return (Object) handle(850788);
  }

  public Object dispatch(int code, Object ... args) {
    return handle(code, args);
  }
}
