/*
 * Kotlin two-argument function that casts its inputs to a CombineSource and a Koin
 * ParametersHolder. It returns the result of ViewModelFactory38.combine. Wrong argument types
 * throw ClassCastException at the cast.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;

public final class ResultCombiner10 implements Function2 {
    @Override
    public final Object invoke(Object first, Object second) {
        return ViewModelFactory38.combine((CombineSource) first, (ParametersHolder) second);
    }

    // Invokes the member selected by the given dispatch id.
    public Object callDispatch(int i, Object...args) {
      switch (i % (0xbe4e639f ^ Dispatcher.nextInt3())) {
      case 5816:
          return this.invoke((java.lang.Object) args[0], (java.lang.Object) args[1]);
      default:
          return null;
      }}
}
