/*
 * Resolves a SpannableLinkBuilder from the Koin container reachable through the given component
 * callbacks, so it can serve as a lazy factory.
 */
package app.ui

import android.content.ComponentCallbacks
import com.fendaria.phoenix.util.SpannableLinkBuilder
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class SpannableLinkBuilderLookup(
    val componentCallbacks: ComponentCallbacks,
    val qualifier: Qualifier?,
    val parameters: (() -> ParametersHolder)?
) : () -> SpannableLinkBuilder {
    override fun invoke(): SpannableLinkBuilder {
        // Each call repeats the lookup and passes the qualifier and parameters factory through
        // unchanged.
        return componentCallbacks.getKoin().get(SpannableLinkBuilder::class, qualifier, parameters)
    }
}
