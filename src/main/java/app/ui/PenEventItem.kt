package app.ui

import android.text.SpannableString
import com.fendaria.coresdk.cgmkit.pendataservice.models.PenEvent
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

/**
 * Associates a [PenEvent] with a [ResourceProvider] so that the event's texts can be shown
 * localized.
 *
 * @property penEvent The [PenEvent] to be displayed
 * @property provider The [ResourceProvider] used to resolve the displayed texts
 * @property name Optional name shown instead of the pen's own name
 */
data class PenEventItem(
    private val penEvent: PenEvent,
    private val provider: ResourceProvider,
    private val name: String?) : PenEventBase(penEvent) {

    override fun getTitle(): String = provider.context.getString(R.string.pen_event_title)

    override fun getPenText() : SpannableString {
        val context = provider.context
        val penName = name?.let { name } ?: penEvent.penName ?: ""
        val penNumber = penEvent.totalDoses?.toString() ?: ""

        return SpannableString(context.getString(R.string.pen_event_text, penName, penNumber))
    }

    override fun getIconRes(): Int = R.drawable.ic_pen_event

    override fun getCustomName(): String? = name
}
