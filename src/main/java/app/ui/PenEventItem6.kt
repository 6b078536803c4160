/*
 * Presents a pen event as a single-dose list item whose title prefers the supplied label over the
 * event's pen name.
 */
package app.ui

import android.text.SpannableString
import com.fendaria.coresdk.cgmkit.pendataservice.models.PenEvent
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

data class PenEventItem6(val event: PenEvent, val provider: ResourceProvider, val rawLabel: String?) :
        PenEventBase(event) {

    override fun getLabel(): String? {
        return rawLabel
    }

    override fun getIconResId(): Int {
        return R.drawable.ic_bottle_outline
    }

    override fun getSpannableTitle(): SpannableString {
        // Falls back from rawLabel to penName and then to an empty string, so the format argument
        // is never null.
        return SpannableString(provider.context.getString(
                R.string.set_a_timestamp_real, rawLabel ?: event.penName ?: ""
        ))
    }

    override fun getLabelText(): String {
        return provider.context.getString(R.string.single_dose)
    }
}
