/*
 * Function object that gets an ISystemManagerProvider from the container KoinResolver2 returns for
 * the owner, using the stored qualifier and optional parameters; each invocation queries the
 * container again.
 */
package app.ui

import android.content.ComponentCallbacks
import com.fendaria.phoenix.system.ISystemManagerProvider

class SystemManagerProviderLazy3(private val owner: ComponentCallbacks, private val qualifier: DependencyQualifier, private val parameters: Function0<InjectionParameters>?) : Function0<ISystemManagerProvider> {
    override fun invoke(): ISystemManagerProvider {
        return KoinResolver2.resolveKoin(owner).get(ISystemManagerProvider::class, qualifier, parameters)
    }
}
