/*
 * Accepts an Intent and does nothing with it.
 */
package app.ui

import android.content.Intent

object IntentNotNullValidator : Function1<Intent, Unit> {
    override fun invoke(intent: Intent) {
        //no operation
    }

}
