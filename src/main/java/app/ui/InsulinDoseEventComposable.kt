/*
 * Wraps a manual insulin dose event, together with the settings, callback and flags its card
 * needs, into a function object that Compose can call later. When it is called with a composer, it
 * hands everything stored at construction to eventCard in a single call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import android.net.Uri
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

internal class InsulinDoseEventComposable(
  private val dose: DisplayableEvent.InsulinManualDoseDisplayableEvent,
  private val deviceId: String,
  private val screenstreamControlEnabled: Boolean,
  private val currentTimezone: Uri,
  private val is24HourTimeFormat: Boolean,
  private val eventTimeFormat: ConnectionStrings,
  private val eventDateFormat: GraphDisplayOptions,
  private val targetRange: String,
  private val adjustedTimezone: (DisplayableEvent) -> Unit,
  private val newTimezone: Int,
) : (Composer, Int) -> Unit {
  /**
   * The flags passed on come from newTimezone rather than from the incoming value: 6 gives 6 + 1 −
   * 0 = 7, and 7 gives 7 + 1 − 1 = 7, so the result is always odd.
   */
  public override fun invoke(composer: Composer, `$changed`: Int) {
      // Re-invokes the event card with the low changed-flag bit forced on.
      return dose.eventCard(deviceId, screenstreamControlEnabled, currentTimezone, is24HourTimeFormat, eventTimeFormat, eventDateFormat, targetRange, adjustedTimezone, composer, updateChangedFlags(newTimezone + 1 - (newTimezone and 1)))
  }
}
