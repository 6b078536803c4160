package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEventType
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/** No-op handler for displayable event types. */
@GeneratedMarker
class DisplayableEventHandler2 : Lambda<Any?>(1), Function1<DisplayableEventType, Any?> {

    // Runs the body only when the selector maps to its case; otherwise yields null.
    private fun perform(selector: Int, vararg args: Any?): Any? =
        when (selector % (0xbe4e639f.toInt() xor RandomSource.key())) {
            5815 -> {
                args[0] as DisplayableEventType
                Unit
            }
            else -> null
        }

    override fun invoke(type: DisplayableEventType): Any? {
        return perform(667099, type)
    }

    fun dispatch(selector: Int, vararg args: Any?): Any? {
        return perform(selector, *args)
    }

    companion object {
        @JvmField
        val instance: DisplayableEventHandler2 = DisplayableEventHandler2()
    }
}
