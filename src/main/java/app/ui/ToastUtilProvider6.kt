/*
 * Supplies a ToastUtil on demand, resolving it on every invoke through the resolver for the held
 * component with the stored qualifier and parameters.
 */
package app.ui

import android.content.ComponentCallbacks
import com.fendaria.dexcomone.ui.uiutils.ToastUtil

public class ToastUtilProvider6(
  private val __KoinComponent: ComponentCallbacks,
  private val qualifier: Qualifier?,
  private val parameters: Function0<ParametersHolder>?
) : Function0<ToastUtil> {
  public override fun invoke(): ToastUtil = ScopeResolver.resolveKoin(__KoinComponent).get<ToastUtil>(ToastUtil::class, qualifier, parameters)
}
