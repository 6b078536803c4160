/*
 * Supplies a PhoneConflictViewModel on demand: each invoke resolves a scope from the stored
 * ComponentCallbacks and requests that class from it, passing along the stored holder and
 * function.
 */
package app.ui

import android.content.ComponentCallbacks
import com.fendaria.phoenix.ui.screens.glucose.phoneconflict.PhoneConflictViewModel

class PhoneConflictViewModelProvider2(
    @JvmField val callbacks: ComponentCallbacks,
    @JvmField val valueHolder: ValueHolder,
    @JvmField val function: Function0<Any?>
) : Function0<PhoneConflictViewModel?> {

    override
    operator fun invoke(): PhoneConflictViewModel? {
        val scope = ScopeResolver.resolveKoin(callbacks)
        val bean = scope.get<PhoneConflictViewModel>(
            PhoneConflictViewModel::class, valueHolder, function
        )
        return bean
    }
}
