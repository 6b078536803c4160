/*
 * Resolves an OnBoardStateChecker from the given component's Koin scope when invoked, passing
 * along the qualifier and parameters stored at construction.
 */
package app.ui

import android.content.ComponentCallbacks
import com.fendaria.phoenix.ui.onboarding.OnBoardStateChecker
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class OnBoardStateCheckerLazy(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: ParametersDefinition?) :
    () -> OnBoardStateChecker {
    override fun invoke(): OnBoardStateChecker {
        return callbacks.getKoinScope().get(OnBoardStateChecker::class, qualifier, parameters)
    }
}
