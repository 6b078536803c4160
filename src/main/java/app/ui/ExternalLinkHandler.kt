/*
 * Opens a link through the given activity: an empty string is ignored, a link starting with
 * neither of two recognized prefixes gets the first prefix prepended, and the result is parsed
 * into a Uri and sent in an Intent via startActivity.
 */
package app.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.fendaria.dexcomone.ui.acm.AcmActivity

class ExternalLinkHandler(
    private  val activity: AcmActivity,
) : (String) -> Unit {
    override fun invoke(url: String) {
        val prefix: String = ("").unscramble()
        // A zero-length link returns before any intent is built.
        if (url.length <= 0) {
            return
        }
        var name: String = url
        // Prepend the default scheme unless the link already carries one
        if (!url.startsWith(prefix) && !url.startsWith(("").unscramble())) {
            name = prefix + url
        }
        try {
            val intent: Intent = Intent(
                ("").unscramble(),
                Uri.parse(name)
            )
            // When no activity can handle the intent, ActivityNotFoundException is caught here
            // instead of propagating.
            activity.startActivity(intent)
        } catch (exception: ActivityNotFoundException) {
            ("").unscramble() + exception.message
            ("").unscramble()
        }
    }
}
