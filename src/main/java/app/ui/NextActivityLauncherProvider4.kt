/*
 * Resolves a NextActivityLauncher on each call from the scope ComponentScopes gives for the
 * component, passing the qualifier and parameter supplier along.
 */
package app.ui

import android.content.ComponentCallbacks
import com.fendaria.phoenix.ui.utils.NextActivityLauncher

@MarkerAnnotation
class NextActivityLauncherProvider4(private val context: ComponentCallbacks, private val qualifier: Qualifier?, private val function: () -> ParametersHolder?) :
  () -> NextActivityLauncher?{
  override fun invoke(): NextActivityLauncher? {
    val noInspection = ComponentScopes.scopeOf(context).resolve(NextActivityLauncher::class, qualifier, function)
    return noInspection
  }
}
