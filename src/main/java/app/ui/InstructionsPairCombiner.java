/*
 * Kotlin function adapter that casts its arguments to a Koin scope and parameters holder to
 * resolve the add-new-profile view model.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class InstructionsPairCombiner implements Function2 {
   @Override
   public final Object invoke(Object p1, Object p2) {
      return ViewModelFactory38.resolveAddNewProfileViewModel((Scope) p1, (ParametersHolder) p2);
   }
}
