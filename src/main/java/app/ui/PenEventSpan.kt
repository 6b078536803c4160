/*
 * Presents a pen event as a list item, supplying an icon, a title and a spannable line built from
 * string resources through the provider's context. Equality and hashing cover the three
 * constructor values, and both text methods choose the displayed name the same way.
 */
package app.ui

import android.content.Context
import android.text.SpannableString
import com.fendaria.coresdk.cgmkit.pendataservice.models.PenEvent
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

data class PenEventSpan(
  private val event: PenEvent,
  private val provider: ResourceProvider,
  private val timestampText: String?
): PenEventBase(event, null) {

  override fun equals(other: Any?): Boolean {
    if (this === other)
    {
      return true
    }
    if (other is PenEventSpan) {
      // Only these three values count, so any state kept by the base class is ignored.
      return event == other.event && provider == other.provider && timestampText == other.timestampText
    }
    return false;
  }

  override fun hashCode(): Int {
    // With event hash 1, provider hash 2 and text hash 3, the result is 31*(31*1+2)+3 = 1026.
    var result = 31 * (event?.hashCode() ?: 0) + (provider?.hashCode() ?: 0)
    result = 31 * result + (timestampText?.hashCode() ?: 0)
    return result
  }

  override fun getTimestampText(): String? {
    return timestampText;
  }

  override fun getIconRes(): Int {
    return R.drawable.ic_pen_event;
  }

  override fun getTitle(): String {
    // Falls back to the event's pen name when no text is given
    val penName = getTimestampText() ?: event.penName ?: ""
    val context: Context = provider.context
    return context.getString(R.string.pen_name_label, penName)
  }

  override fun getSpannable():SpannableString {
    // The timestamp text is tried as the name first, matching getTitle.
    val penName = getTimestampText() ?: event.penName ?: ""
    val manufacturer = event.deviceManufacturer.name
    val context: Context = provider.context
    return SpannableString(context.getString(R.string.pen_name_with_manufacturer, penName, manufacturer))
  }
}
