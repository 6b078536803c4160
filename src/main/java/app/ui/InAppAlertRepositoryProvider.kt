/*
 * Resolves an IInAppAlertRepository on every call, using the Koin instance that KoinResolver2
 * returns for the callbacks and passing the stored qualifier and function.
 */
package app.ui

import android.content.ComponentCallbacks
import com.fendaria.dexcomone.persistence.interfaces.IInAppAlertRepository

class InAppAlertRepositoryProvider(
    val callbacks: ComponentCallbacks,
    val qualifier: Qualifier,
    val function: () -> Any
) : () -> IInAppAlertRepository {
    override fun invoke(): IInAppAlertRepository =
        KoinResolver2.resolveKoin(callbacks).get(IInAppAlertRepository::class, qualifier, function)
}
