// updateChangedFlags is a published-internal helper of the Compose runtime.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Holds the arguments and saved flags needed to call DismissDialog.SilentMonitor again later.
 */
internal class ScreenContentLambda5(
    private val resId: Int,
    private val message: String,
    private val nextButton: String,
    private val r: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(
        composer: Composer?,
        i: Int
    ) {
        // The incoming Int is ignored; the saved flags, with the low bit set, pass through
        // updateChangedFlags.
        DismissDialog.SilentMonitor(resId, message, nextButton, composer, updateChangedFlags(r or 0x1))
    }
}
