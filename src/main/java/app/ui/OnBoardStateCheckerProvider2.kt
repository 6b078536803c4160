/*
 * Resolves an OnBoardStateChecker through the Koin instance obtained for the given component
 * callbacks, forwarding the qualifier and parameter supplier on every invocation.
 */
package app.ui

import android.content.ComponentCallbacks
import com.fendaria.phoenix.ui.onboarding.OnBoardStateChecker

class OnBoardStateCheckerProvider2(
   private val componentCallbacks: ComponentCallbacks,
   private val qualifier: ValueHolder?,
   private val parameters: (() -> Any?)?,
) : Function0<Any?> {
   override fun invoke(): Any? {
      return KoinResolver2.resolveKoin(componentCallbacks)
         .resolve(OnBoardStateChecker::class, qualifier, parameters)
   }

}
