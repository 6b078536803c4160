/*
 * Supplies a SpannableLinkBuilder on demand by resolving Koin for the given component callbacks,
 * then fetching the instance with the optional qualifier and parameters.
 */
package app.ui

import android.content.ComponentCallbacks

import com.fendaria.phoenix.util.SpannableLinkBuilder

class SpannableLinkBuilderProvider3(
    val callbacks: ComponentCallbacks,
    val qualifier: Qualifier?,
    val parameters: (() -> ParametersHolder)?
) : Function0<SpannableLinkBuilder> {
    override fun invoke(): SpannableLinkBuilder {
        val value = KoinResolver2.resolveKoin(callbacks)
        return value.get(clazz = SpannableLinkBuilder::class, qualifier, parameters)
    }
}
