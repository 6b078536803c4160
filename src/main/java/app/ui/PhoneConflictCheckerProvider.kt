/*
 * Resolves a PhoneConflictChecker from the Koin container tied to the given component callbacks.
 */
package app.ui

import android.content.ComponentCallbacks
import com.fendaria.phoenix.system.PhoneConflictChecker

class PhoneConflictCheckerProvider(
    private val metadata: ComponentCallbacks,
    private val qualifier: InjectionQualifier?,
    private val parameters: Function0<Any>
) : Function0<Any?> {
    /**
     * A fresh lookup runs on every call, passing the optional qualifier and the parameter supplier
     * straight through. The result is returned untyped, as Any?.
     */
    override fun invoke(): Any? {
        return KoinResolver2
            .resolveKoin(metadata)
            .resolve(PhoneConflictChecker::class, qualifier, parameters)
    }
}
