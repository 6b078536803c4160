/*
 * Presents a pen event as a displayable message item. Its description and spannable text each come
 * from a fixed string resource, read through the provider's context. Its label is the caller's
 * text, which may be null.
 */
package app.ui

import android.text.SpannableString
import com.fendaria.coresdk.cgmkit.pendataservice.models.PenEvent
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

@MarkerAnnotation data class PenEventMessage(override val event: PenEvent, val provider: ResourceProvider, val text: String?) : PenEventItem3(event) {
    override fun describe(): String {
        return provider.context.getString(ResourceIds79.resourceId2132017152)
    }

    override fun toSpannable(): SpannableString {
        return SpannableString(provider.context.getString(ResourceIds79.resourceId2132018130))
    }

    /**
     * Returns a fixed value held in ResourceIds106, so every message reports the same priority
     * whatever its event.
     */
    override fun getPriority(): Int {
        return ResourceIds106.resourceId2131231386
    }

    override fun getLabel(): String? {
        return text
    }
}
