/*
 * Works as a Function0 that, on each invoke, finds the Koin container for the stored component and
 * fetches an AppInBackgroundChecker from it.
 */
package app.ui

import android.content.ComponentCallbacks
import com.fendaria.phoenix.system.AppInBackgroundChecker

class AppInBackgroundCheckerProvider(
    @JvmField val componentCallbacks: ComponentCallbacks,
    @JvmField val qualifier: DependencyQualifier?,
    @JvmField val parameters: Function0<*>
) : Function0<Any?> {
    override fun invoke(): Any? {
        var koin = KoinResolver2.resolveKoin(componentCallbacks)
        // The qualifier, which may be null, and the parameters function are passed to get as they
        // are.
        var appInBackgroundChecker = koin.get(
            AppInBackgroundChecker::class,
            qualifier,
            parameters
        )
        return appInBackgroundChecker
    }
}
