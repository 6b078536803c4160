/*
 * Resolves a PhoneConflictChecker from the Koin scope tied to owner on each invoke, passing the
 * stored qualifier and parameter function.
 */
package app.ui

import android.content.ComponentCallbacks
import com.fendaria.phoenix.system.PhoneConflictChecker

class PhoneConflictCheckerFactory(
  val owner: ComponentCallbacks,
  val qualifier: Qualifier?,
  val function: () -> Any?,
) : () -> Any? {
  override fun invoke(): PhoneConflictChecker =
    KoinResolver2.resolveKoin(owner).get(PhoneConflictChecker::class, qualifier, function)
}
