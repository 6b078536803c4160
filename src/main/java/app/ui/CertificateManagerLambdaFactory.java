/*
 * Koin two-argument factory: invoke casts its arguments to a Scope and a ParametersHolder and
 * returns what ViewModelFactory38.resolveCertificateManager builds from them. When the selector
 * reaches no case, null is returned instead.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

public final class CertificateManagerLambdaFactory implements Function2 {
   private Object handle(int i, Object... objArr) {
      switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
         case 5816:
            Object obj = (Object) objArr[0];
            Object obj2 = (Object) objArr[1];
            return ViewModelFactory38.resolveCertificateManager((Scope) obj, (ParametersHolder) obj2);
         default:
            return null;
      }
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      return (Object) handle(826298, new Object[]{obj, obj2});
   }

   public Object dispatch(int i, Object... objArr) {
      return handle(i, objArr);
   }
}
