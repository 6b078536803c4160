/*
 * On each invocation, looks up the Koin instance for the given component callbacks. It then asks
 * that instance for a PhoneConflictChecker, passing the optional qualifier and parameters.
 */
package app.ui

import android.content.ComponentCallbacks

import com.fendaria.phoenix.system.PhoneConflictChecker

class PhoneConflictCheckerProvider2(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: Function0<ParametersHolder>?
) : Function0<PhoneConflictChecker> {

    override fun invoke(): PhoneConflictChecker {
        val koin = KoinResolver2.resolveKoin(componentCallbacks)
        return koin.resolveInstance(PhoneConflictChecker::class, qualifier, parameters)
    }
}
