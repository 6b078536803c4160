/*
 * Returns a function that, each time it runs, resolves the scope from the callbacks and fetches a
 * SpannableLinkBuilder using the given qualifier and parameters.
 */
package app.ui

import android.content.ComponentCallbacks
import com.fendaria.phoenix.util.SpannableLinkBuilder

public fun SpannableLinkBuilderProvider(componentCallbacks: ComponentCallbacks, qualifier: Qualifier?, parameters: (() -> ArgumentList)?): () -> SpannableLinkBuilder = {
    val scopeState = ScopeResolver.resolveKoin(componentCallbacks)

    scopeState.get(SpannableLinkBuilder::class, qualifier, parameters)
}
