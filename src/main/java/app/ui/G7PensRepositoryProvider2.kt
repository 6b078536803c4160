/*
 * Resolves an IG7PensRepository on each invoke: KoinResolver2 gets a resolver from
 * componentCallbacks, and get looks up the type with the qualifier and optional parameters.
 */
package app.ui

import android.content.ComponentCallbacks
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.IG7PensRepository

class G7PensRepositoryProvider2(val componentCallbacks: ComponentCallbacks, val
qualifier: DependencyQualifier,
                                         val parameters: Function0<*>?) : Function0<IG7PensRepository> {
    override
    operator fun invoke(): IG7PensRepository = KoinResolver2.resolveKoin(componentCallbacks).get(IG7PensRepository::class, qualifier, parameters)
}
