package app.ui

import android.content.ComponentCallbacks
import org.koin.core.annotation.KoinInternalApi

/**
 * Resolves the Koin scope for the given component.
 *
 * Precedence:
 * 1. ViewModelHost -> its own scope
 * 2. DelayArgsContract -> its own scope
 * 3. KoinAware (other) -> component.getKoin().scopeRegistry.rootScope
 * 4. Anything else -> root scope of the globally held Koin instance
 */
@KoinInternalApi
fun ComponentCallbacks.resolveKoin(): KoinScope = when (this) {
    is ViewModelHost -> {
        scope
    }
    is DelayArgsContract -> {
        scope
    }
    is KoinAware -> {
        getKoin().scopeRegistry.rootScope
    }
    else -> {
        SessionHolder.koin.get().scopeRegistry.rootScope
    }
}
