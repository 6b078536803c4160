/*
 * A stateless singleton that consumes note display events: invoke sends the event through handle,
 * and the matching branch returns Unit.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import kotlin.jvm.internal.Lambda

@MarkerAnnotation
object NoteEventConsumer : Lambda<Unit>(1), Function1<DisplayableEvent.NoteDisplayableEvent, Unit> {
  /**
   * The event is forwarded as an argument, but the Unit branch never reads it. The cast to Unit
   * needs a non-null result from handle.
   */
  override fun invoke(event: DisplayableEvent.NoteDisplayableEvent): Unit = handle(765067, event) as Unit

    fun dispatch(code: Int, vararg args: Any?): Any? = handle(code, *args)

    private fun handle(code: Int, vararg args: Any?): Any? = when (code % (0xbe4e639f.toInt() xor RandomSource.getFlagValue())) {
        // The note event is accepted without further handling
        5815 -> Unit

        else -> null
    }
}
