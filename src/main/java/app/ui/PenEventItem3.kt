/*
 * Base for pen event list items: at construction it keeps the event time in epoch form and the
 * display data mapped by PenEventMapper, while description, subtitle, icon and styled text come
 * from subclasses.
 */
package app.ui

import android.text.SpannableString
import androidx.annotation.DrawableRes
import com.fendaria.appco.dextherapeutics.dexpens.models.PenEventDisplayData
import com.fendaria.coresdk.cgmkit.pendataservice.models.PenEvent

internal abstract class PenEventItem3(event: PenEvent) {

  /**
   * Copied once when the item is built.
   */
  val timestamp: Long = event.eventTime.epochTime

  val displayData: PenEventDisplayData = PenEventMapper.toDisplayData(event)

  abstract fun getDescription(): String

  abstract fun getSubtitle(): String?

  @DrawableRes abstract fun getIconRes(): Int

  abstract fun getStyledText(): SpannableString?
}
