/*
 * Holds the settings for showing a card alert, with a default for every field; the title and
 * timestamp defaults are computed again for each instance built without them.
 */
package app.ui

import app.ui._u1ad8_6
import app.ui.u868
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

data class CardDisplayOptions(
    val category: AlertCategory = AlertCategory.CardNotDisplayed,
    val priority: Int = 10,
    val title: String = defaultTitle(),
    val timestamp: String = ZonedDateTime.now().format(DateTimeFormatter.ISO_OFFSET_DATE_TIME).toString(),
    val maxAttempts: Int = 5,
    val enabled: Boolean = false,
    val autoRetry: Boolean = false,
    val code: Int? = null,
    val durationMillis: Long? = null,
    val verified: Boolean = false,
) {
    companion object {
        /**
         * Masks the key from `_u1ad8_6`, narrows it to a Short and hands it to `u868` to produce
         * the text.
         */
        private fun defaultTitle(): String {
            val key = _u1ad8_6.`ࡳ`()
            return u868.`_ᫍ_9`("", ((key or 0xffffecd4.toInt()) and (key.inv() or (-4908).inv())).toShort())
        }
    }
}
