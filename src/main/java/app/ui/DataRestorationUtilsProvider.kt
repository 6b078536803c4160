/*
 * Resolves a DataRestorationUtils from the dependency scope of the given component, passing along
 * the optional qualifier and parameter supplier, and does a fresh scope lookup on every
 * invocation.
 */
package app.ui

import android.content.ComponentCallbacks
import com.fendaria.phoenix.util.DataRestorationUtils

/**
 * Resolves [DataRestorationUtils] from the dependency scope of a component.
 */
class DataRestorationUtilsProvider(
    val callbacks: ComponentCallbacks,
    val qualifier: DependencyQualifier?,
    val parameters: (() -> Any?)?
) : () -> DataRestorationUtils {
    override fun invoke(): DataRestorationUtils {
        val scope = dependencyScope(callbacks)
        return scope.resolve<DataRestorationUtils>(
            DataRestorationUtils::class,
            qualifier,
            parameters
        )
    }
}
