/*
 * Builds a pen event's UI text and icon, picking string resources by the pen's manufacturer and
 * falling back from the supplied label or model to the event's own pen name, then to an empty
 * string.
 */
package app.ui

import android.text.SpannableString
import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenManufacturer
import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenModel
import com.fendaria.coresdk.cgmkit.pendataservice.models.PenEvent
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

@UiModel
data class PenEventLabel2 constructor(
    private val penEvent: PenEvent,
    private val resourceProvider: ResourceProvider,
    private val labelText: String?,
    val modelOrNull: PenModel?,
    val manufacturerOrNull: PenManufacturer?,
) : PenEventBase(penEvent) {

    /**
     * The same icon is used for every pen event, whatever the manufacturer or model.
     */
    override val resourceId: Int
        get() = R.drawable.ic_pen_event

    /**
     * Null when no label was supplied, which sends the title and description on to the event's pen
     * name.
     */
    override val displayName: String?
        get() = labelText

    // For this manufacturer the model name is shown; otherwise the label or the pen name.
    override val spannable: SpannableString
        get() = when (manufacturerOrNull) {
            PenManufacturer.NOVO_NORDISK -> {
                // If neither model nor pen name is set, the title is formatted with an empty name.
                val penName = modelOrNull?.value ?: penEvent.penName ?: ""
                SpannableString(
                    resourceProvider.context.getString(R.string.pen_event_model_title, penName),
                )
            }
            else -> {
                val penName = displayName ?: penEvent.penName ?: ""
                SpannableString(
                    resourceProvider.context.getString(R.string.pen_event_title, penName),
                )
            }
        }

    override val description: String
        get() {
            // The description never uses the model, even for the manufacturer below; only the
            // chosen string resource differs.
            val penName = displayName ?: penEvent.penName ?: ""
            return when (manufacturerOrNull) {
                PenManufacturer.NOVO_NORDISK ->
                    resourceProvider.context.getString(R.string.pen_event_manufacturer_description, penName)
                else ->
                    resourceProvider.context.getString(R.string.pen_event_description, penName)
            }
        }
}
