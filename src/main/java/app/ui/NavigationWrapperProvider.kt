/*
 * Supplies a NavigationWrapperInterface on demand by resolving it through Koin for the given
 * component, with a fixed qualifier and parameter factory.
 */
package app.ui

import android.content.ComponentCallbacks
import com.fendaria.dexcomone.ui.navigation.NavigationWrapperInterface
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class NavigationWrapperProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier,
    private val function: () -> ParametersHolder,
) : () -> NavigationWrapperInterface {
  override fun invoke(): NavigationWrapperInterface {
    // The parameters lambda is passed through to Koin's get rather than invoked here.
    return KoinResolver2.resolveKoin(callbacks).get(NavigationWrapperInterface::class, qualifier, function)
  }
}
