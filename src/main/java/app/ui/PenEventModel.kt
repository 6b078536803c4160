package app.ui

import android.text.SpannableString
import com.fendaria.coresdk.cgmkit.pendataservice.models.PenEvent
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import java.lang.reflect.InvocationTargetException

/**
 * Data holder for Pen event related resources and metadata.
 *
 * @property penEvent The associated [PenEvent].
 * @property resourceProvider The [ResourceProvider] to get the localized resources.
 * @property penName The name of the pen.
 */
public data class PenEventModel(private val penEvent: PenEvent,
                                private val resourceProvider: ResourceProvider,
                                private val penName: String?) : PenEventItem(penEvent) {
    override var spannableText: SpannableString? = null

    override val iconRes: Int
        get() = R.drawable.ic_pen

    override val displayName: String?
        get() = penName

    override val title: String
        get() {
            val provider = resourceProvider
            // Prefers the given name, then the event's pen name, then an empty name.
            val name = displayName ?: penEvent.penName ?: ""
            val context = provider.context
            val resId = R.string.pen_event_title
            val formatArgs = arrayOf<Any>(name)
            val seed = SeedSource.value()
            val seed1 = SeedSource.value()
            val contextClass = Class.forName(PairKeyDecoder.decode("",
                    ((20151.inv() and seed) or (seed.inv() and 0x4eb7)).toShort(),
                    ((seed1 or 0x1cca) and (seed1.inv() or 7370.inv())).toShort()))
            val method = contextClass.getMethod(SingleKeyDecoder.decode("",
                    (MaskSource.value() xor 0xffffd940.toInt()).toShort()),
                    Int::class.javaPrimitiveType, Array<Any>::class.java)
            val result = try {
                method.isAccessible = true
                method.invoke(context, resId, formatArgs)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            return result as String
        }
}
