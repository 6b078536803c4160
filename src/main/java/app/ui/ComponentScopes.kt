package app.ui

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope

/** Koin's component scope lookup (getKoinScope) under the names the providers call it by. */
object ComponentScopes {
    fun scopeOf(component: ComponentCallbacks): ServiceLocator = component.getKoinScope()
    fun scopeFor(component: ComponentCallbacks): ServiceLocator = component.getKoinScope()
    fun locatorFor(component: ComponentCallbacks): ServiceLocator = component.getKoinScope()
    fun resolveKoin(component: ComponentCallbacks): ServiceLocator = component.getKoinScope()
    fun of(component: ComponentCallbacks): ServiceLocator = component.getKoinScope()
}
