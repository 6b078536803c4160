/*
 * Deferred factory that gets a resolver from a component and asks it for a
 * DataConsentDialogViewModel, passing along an optional qualifier and parameter supplier.
 */
package app.ui

import android.content.ComponentCallbacks
import com.fendaria.phoenix.ui.consent.DataConsentDialogViewModel
import app.ui.KoinResolver2
import app.ui.Qualifier

// Resolves the DataConsentDialogViewModel from the container of the given component.
class DataConsentViewModelLazy(
    val source: ComponentCallbacks,
    val qualifier: Qualifier?,
    val params: Function0<*>?
) : () -> Any? {

    /**
     * Each call resolves again, because nothing is cached here.
     */
    override fun invoke(): Any? {
        return KoinResolver2.resolveKoin(source)
            .resolveInstance(DataConsentDialogViewModel::class, qualifier, params)
    }
}
