/*
 * Resolves a NavigationWrapperInterface from the Koin container reached through the given
 * component callbacks, passing the optional qualifier and parameters factory on each invocation.
 */
package app.ui

import android.content.ComponentCallbacks
import com.fendaria.dexcomone.ui.navigation.NavigationWrapperInterface

@GeneratedMarker
class NavigationWrapperProvider5(
    val invoke: ComponentCallbacks,
    val qualifier: valueCallback?,
    val `parameters`: Function0<Any?>?
) : Function0<NavigationWrapperInterface> {
    override fun invoke(): NavigationWrapperInterface {
        return `invoke`.`getKoin`().get<NavigationWrapperInterface>(
            NavigationWrapperInterface::class,
            qualifier,
            `parameters`
        )

    }

}
