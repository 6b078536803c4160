/*
 * Resolves an AppInBackgroundChecker from the Koin container reachable through the owner,
 * forwarding the stored qualifier and parameters on each invocation.
 */
package app.ui

import android.content.ComponentCallbacks
import com.fendaria.phoenix.system.AppInBackgroundChecker
import org.koin.android.ext.android.getKoin

class AppInBackgroundCheckerProvider2(
    private val owner: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> AppInBackgroundChecker {

    override fun invoke(): AppInBackgroundChecker {
        return owner.getKoin().get(AppInBackgroundChecker::class, qualifier, parameters)
    }

}
