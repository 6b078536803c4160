/*
 * Resolves a NextActivityLauncher from the Koin scope tied to the given component callbacks,
 * passing the optional qualifier and parameter block through to get.
 */
package app.ui

import android.content.ComponentCallbacks

import com.fendaria.phoenix.ui.utils.NextActivityLauncher

public class NextActivityLauncherProvider2(
  public val callbacks: ComponentCallbacks,
  public val holder: DependencyQualifier?,
  public val block: Function0<*>?,
)

public fun NextActivityLauncherProvider2.invoke(): NextActivityLauncher = KoinResolver2.resolveKoin(callbacks).get(NextActivityLauncher::class, holder, block)
