/*
 * Supplies a NextActivityLauncher on demand by resolving it from the Koin instance tied to the
 * given component, passing the optional qualifier and parameter definition through.
 */
package app.ui

import android.content.ComponentCallbacks
import com.fendaria.phoenix.ui.utils.NextActivityLauncher

class NextActivityLauncherProvider3(
    private val owner: ComponentCallbacks,
    private val qualifier: org.koin.core.qualifier.Qualifier?,
    private val parameters: org.koin.core.parameter.ParametersDefinition?,
) : () -> NextActivityLauncher {
    override fun invoke(): NextActivityLauncher =
        resolveKoin(owner).get(NextActivityLauncher::class, qualifier, parameters)
}
