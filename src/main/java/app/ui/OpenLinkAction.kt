/*
 * Opens a URL by starting an activity with an Intent whose action string is decoded at call time
 * and whose data is the parsed URL.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.ContextCompat

class OpenLinkAction(
    private val context: Context
) : Function1<String, Unit> {
    override fun invoke(url: String) {
        // Null options start the activity with default behavior and add no launch flags.
        ContextCompat.startActivity(
            context,
            Intent(
                StringCipher.decode(
                    "",
                    (PrimaryKeySource.current() xor 0x24ef).toShort(),
                    (PrimaryKeySource.current() xor 0x778b).toShort()
                ),
                Uri.parse(url)
            ),
            null
        )
    }
}
