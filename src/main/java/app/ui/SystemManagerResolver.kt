/*
 * Supplies an ISystemManagerProvider on demand. Each invoke gets a Koin instance from
 * KoinResolver2 using the stored ComponentCallbacks, then asks it for that type with the stored
 * qualifier and parameters.
 */
package app.ui

import android.content.ComponentCallbacks
import com.fendaria.phoenix.system.ISystemManagerProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class SystemManagerResolver: () -> ISystemManagerProvider {
    override fun invoke(): ISystemManagerProvider {
        return KoinResolver2.resolveKoin(callbacks).get(ISystemManagerProvider::class, qualifier, function)
    }

    constructor(callbacks: android.content.ComponentCallbacks, qualifier: org.koin.core.qualifier.Qualifier, function: () -> org.koin.core.parameter.ParametersHolder?) {
        this.callbacks = callbacks
        this.qualifier = qualifier
        this.function = function
    }

    private val callbacks: ComponentCallbacks
    private val qualifier: Qualifier
    /**
     * Koin calls this during each lookup to build the injection parameters, and it may return
     * null.
     */
    private val function: () -> ParametersHolder?

}
