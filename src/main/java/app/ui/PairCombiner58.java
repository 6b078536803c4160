package app.ui;

import kotlin.jvm.functions.Function2;

public final class PairCombiner58 implements Function2 {

   @Override
   public final Object invoke(Object locator, Object arguments) {
      return ServiceFactories.create((ServiceLocator) locator, (ArgumentList) arguments);
   }
}
