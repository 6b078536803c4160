/*
 * A shared Intent callback that accepts any intent and ignores it.
 */
package app.ui

import android.content.Intent

object IntentConsumer2 : Function1<Intent, Unit> {
    override fun invoke(value: Intent) {}
}
