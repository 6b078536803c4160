/*
 * Adapts a two-argument Kotlin function call into a view-model lookup. invoke forwards the scope
 * and the parameter holder to dispatchCore under a fixed key. The matching branch casts them and
 * asks ViewModelFactory38 for the customer message view model.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class BiFunctionAdapter9 implements Function2 {
  /**
   Runs the operation that the remainder of the key selects.
   */
  private Object dispatchCore(int __resolver, Object... __payload) {
    // The divisor is recomputed from RandomSource on every call, so the branch a key reaches
    // depends on that value, and keys that match no case return null.
    switch(__resolver % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 5816:
        Object locator = (Object) __payload[0];
        Object arguments = (Object) __payload[1];
        return ViewModelFactory38.getCustomerMessageViewModel((Scope) locator, (ParametersHolder) arguments);
      default:
        return null;
    }
  }

  @Override
  public final Object invoke(Object locator, Object arguments) {
    return (Object) dispatchCore(716084, locator, arguments);
  }

  public Object dispatch(int __resolver, Object... __payload) {
    return dispatchCore(__resolver, __payload);
  }
}
