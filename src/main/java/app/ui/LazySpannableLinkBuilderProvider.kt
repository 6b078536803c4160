/*
 * Supplies a SpannableLinkBuilder on demand: each call finds the Koin container for the stored
 * component callbacks and resolves the builder with the stored qualifier and parameter function.
 */
package app.ui

import android.content.ComponentCallbacks
import com.fendaria.phoenix.util.SpannableLinkBuilder

class LazySpannableLinkBuilderProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: DependencyQualifier?,
    private val function: () -> Any?) : Function0<SpannableLinkBuilder> {

    override fun invoke(): SpannableLinkBuilder = ScopeResolver.resolveKoin(callbacks)
        .resolve(SpannableLinkBuilder::class, qualifier, function)
}
