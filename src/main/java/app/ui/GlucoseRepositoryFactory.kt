/*
 * On each call, resolves the Koin instance for the component callbacks and asks it for
 * IGlucoseRepository with the stored qualifier and parameter function.
 */
package app.ui

import android.content.ComponentCallbacks
import com.fendaria.dexcomone.persistence.interfaces.IGlucoseRepository

class GlucoseRepositoryFactory(
    @JvmField val callbacks: ComponentCallbacks,
    @JvmField val qualifier: ValueHolder,
    @JvmField val function: () -> Any?
) : () -> Any? {

    override operator fun invoke(): Any? {
        return ScopeResolver.resolveKoin(callbacks).get(
            IGlucoseRepository::class,
            qualifier,
            function
        )
    }
}
