/*
 * Each call resolves a Koin scope from the component callbacks and fetches a SpannableLinkBuilder
 * from it, passing the stored name and defaultsFactory with the request.
 */
package app.ui

import android.content.ComponentCallbacks
import com.fendaria.phoenix.util.SpannableLinkBuilder

class SpannableLinkBuilderProvider2(
    private val callbacks: ComponentCallbacks,
    private val name: ValueHolder,
    private val defaultsFactory: () -> Any?
) : () -> Any? {
    override fun invoke(): Any? {
        return ScopeResolver.resolveKoin(callbacks).get(
            SpannableLinkBuilder::class,
            name,
            defaultsFactory
        )
    }
}
