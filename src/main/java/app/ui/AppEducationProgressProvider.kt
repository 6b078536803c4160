/*
 * Deferred lookup that, on each invoke, resolves an AppEducationProgressUseCase from the Koin
 * instance reached through the held ComponentCallbacks, using the stored qualifier and parameters.
 */
package app.ui

import android.content.ComponentCallbacks

import com.fendaria.phoenix.ui.screens.onboarding.appeducation.domain.usecase.AppEducationProgressUseCase

@GeneratedMarker
class AppEducationProgressProvider(
  val `this_$receiver`: ComponentCallbacks,
  val `$qualifier`: ValueHolder?,
  val `$parameters`: Function0<*>,
) : Function0<AppEducationProgressUseCase> {
  override fun invoke(): AppEducationProgressUseCase {
    val scope = `this_$receiver`.resolveKoin()
    val qualifier = `$qualifier`
    return scope.resolve(AppEducationProgressUseCase::class, qualifier, `$parameters`)
  }
}
