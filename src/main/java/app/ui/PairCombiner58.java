/*
 * Koin definition function that casts its arguments to Scope and ParametersHolder and hands them
 * to ServiceFactories.create.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PairCombiner58 implements Function2 {

   @Override
   public final Object invoke(Object locator, Object arguments) {
      return ServiceFactories.create((Scope) locator, (ParametersHolder) arguments);
   }
}
