/*
 * Stores the arguments of one AllowNotificationsScreen call and, when invoked with a Composer,
 * calls that screen again with them. Twelve values are passed straight through as screen
 * arguments, while the last two Ints, entries and textRes, serve only as the two flag words that
 * follow the Composer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.text.AnnotatedString

// Recomposes AllowNotificationsScreen with the captured arguments.
class InfoTextComposable(
    private val token: String,
    private val string2: String,
    private val string3: String,
    private val string4: String,
    private val string5: String,
    private val string6: String,
    private val string7: String,
    private val string8: String,
    private val annotatedString: AnnotatedString,
    private val activityResultCallback: Boolean,
    private val jsonEncodeResult: Boolean,
    private val instanceId: () -> Unit,
    private val entries: Int,
    private val textRes: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        int: Int
    ) {
        // The incoming int is not used. Entries gets its lowest bit set before updateChangedFlags,
        // while textRes goes through updateChangedFlags as it is, so only the first flag word is
        // changed.
        AllowNotificationsScreen(
            token,
            string2,
            string3,
            string4,
            string5,
            string6,
            string7,
            string8,
            annotatedString,
            activityResultCallback,
            jsonEncodeResult,
            instanceId,
            composer,
            updateChangedFlags(
                entries or 1
            ),
            updateChangedFlags(textRes)
        )
    }
}
