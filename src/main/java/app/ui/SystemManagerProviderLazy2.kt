/*
 * Provides ISystemManagerProvider lazily, taking it from the container reached through the given
 * component callbacks.
 */
package app.ui

import android.content.ComponentCallbacks
import com.fendaria.phoenix.system.ISystemManagerProvider

/**
 * Looks up ISystemManagerProvider for the given component callbacks.
 */
class SystemManagerProviderLazy2(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: Function0<*>?) : Function0<ISystemManagerProvider> {
    /**
     * Every call repeats the lookup, handing the optional qualifier and parameters through as
     * given.
     */
    override fun invoke(): ISystemManagerProvider = callbacks.resolveKoin().get(ISystemManagerProvider::class, qualifier, parameters)
}
