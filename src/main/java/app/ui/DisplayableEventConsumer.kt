package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

@GeneratedMarker
class DisplayableEventConsumer : Lambda<Unit?>(1), Function1<DisplayableEvent, Unit?> {

    /**
     * The class holds no fields, so one shared instance serves every caller.
     */
    companion object {
        @JvmField
        val INSTANCE = DisplayableEventConsumer()
    }

    // Runs the body only when the call id resolves to its case; any other id yields null.
    private fun invokeCase(id: Int, vararg args: Any?): Any? {
        when (id % (0xbe4e639f.toInt() xor RandomSource.nextInt3())) {
            5815 -> {
                // The event only has to be a non-null DisplayableEvent; nothing else is done with it.
                args[0] as DisplayableEvent
                return Unit
            }
            else -> return null
        }
    }

    /**
     * Returns Unit when this fixed id resolves to case 5815 and null otherwise, hence the nullable
     * Unit? result.
     */
    override fun invoke(event: DisplayableEvent): Unit? = invokeCase(789559, event) as Unit?

    fun dispatch(id: Int, vararg args: Any?): Any? = invokeCase(id, *args)
}
