/*
 * Supplies an InAppAlertResourceProvider on each call by resolving it from the Koin instance for
 * the given component callbacks.
 */
package app.ui

import android.content.ComponentCallbacks
import com.fendaria.phoenix.ui.uiutils.InAppAlertResourceProvider
import org.koin.core.parameter.ParametersHolder

@ClassContext
class InAppAlertProviderFactory(
   val callbacks: ComponentCallbacks,
   val qualifier: ValueHolder,
   val function: () -> ParametersHolder,
) : () -> InAppAlertResourceProvider {
   /**
    * The qualifier selects the binding, and the lambda supplies its parameters.
    */
   override fun invoke(): InAppAlertResourceProvider =
      ComponentScopes.resolveKoin(callbacks).get(InAppAlertResourceProvider::class, qualifier, function)
}
