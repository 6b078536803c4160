package app.ui

import android.content.ComponentCallbacks
import androidx.compose.runtime.Composable
import org.koin.android.ext.android.getKoinScope
import org.koin.compose.currentKoinScope
import org.koin.core.annotation.KoinInternalApi

/**
 * Resolves the Koin scope for the given component: Koin's own lookup (getKoinScope), which takes the
 * component's scope where it has one and the root scope of the started Koin otherwise.
 */
@KoinInternalApi
fun ComponentCallbacks.resolveKoin(): ServiceLocator = getKoinScope()

/** The same lookup as the view-model factories call it, with the component as argument. */
@JvmName("resolveKoinOf")
fun resolveKoin(component: ComponentCallbacks): ServiceLocator = component.getKoinScope()
fun componentScope(component: ComponentCallbacks): ServiceLocator = component.getKoinScope()
fun dependencyScope(component: ComponentCallbacks): ServiceLocator = component.getKoinScope()
val ComponentCallbacks.koinScope: ServiceLocator get() = getKoinScope()
@JvmName("getKoinScopeOf")
fun getKoinScope(component: ComponentCallbacks): ServiceLocator = component.getKoinScope()

/** The scope of the current composition (Koin's currentKoinScope), as the composables call it. */
@Composable
fun currentDependencyScope(): ServiceLocator = currentKoinScope()

/** The same lookup as the view-model factories and lazy injectors call it. */
object ScopeResolver {
    fun resolveKoin(component: ComponentCallbacks): ServiceLocator = component.resolveKoin()
    fun resolveScope(component: ComponentCallbacks): ServiceLocator = component.resolveKoin()
    fun resolve(component: ComponentCallbacks): ServiceLocator = component.resolveKoin()
}
