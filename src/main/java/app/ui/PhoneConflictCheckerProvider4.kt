/*
 * Supplies a PhoneConflictChecker on demand: each invoke resolves a container from the stored
 * component callbacks and requests one with the stored qualifier and parameter factory.
 */
package app.ui

import android.content.ComponentCallbacks
import com.fendaria.phoenix.system.PhoneConflictChecker

internal class PhoneConflictCheckerProvider4(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier,
    private val parameters: () -> ParametersHolder,
) : () -> PhoneConflictChecker {
    override fun invoke(): PhoneConflictChecker =
        ScopeResolver.resolveKoin(callbacks)
            .get(PhoneConflictChecker::class, qualifier, parameters)
}
