/*
 * Accepts an Intent and does nothing with it, returning Unit.
 */
package app.ui

import android.content.Intent

class IntentNullCheck : Function1<Intent, Unit> {
  override fun invoke(p1: Intent) = Unit
}
