/*
 * Pairs an image target with an alert source, a priority and an enabled flag. On dispatch it
 * builds an AlertRequest and routes it to the target's item or error queue by the source's
 * concrete type. The constructor rejects non-positive priorities, and @JvmOverloads lets Java
 * callers omit the trailing defaults.
 */
package app.ui

class PendingAlert @JvmOverloads constructor(
    val image: ImageTarget2,
    val source: AlertSource,
    val priority: Int = 100,
    val enabled: Boolean = false
) : DispatchCallback {
    init {
        // Throws IllegalArgumentException for a priority of 0 or below, and the message block runs
        // only then.
        require(priority > 0) {
            val messageKey = (SeedSource.seed() xor 0x42f4).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val position = cursor.nextIndex()
                val decoder = CharDecoder2.codeUnitFor(position)
                codes[length] = decoder.fromCode(messageKey + messageKey + messageKey + length + decoder.codeAt(position))
                length++
            }
            String(codes, 0, length)
        }
    }

    override fun dispatch() {
        // The visibility argument is true for any non-DrawableItem source, and for a DrawableItem
        // only when it is not hidden.
        val request = AlertRequest(
            image.surfaceSize(),
            source.kind(),
            source.state().count,
            priority,
            source !is DrawableItem || !source.hidden,
            enabled
        )
        // A source of any other type gets a request that is built but never enqueued.
        when (source) {
            is DrawableItem -> image.enqueueItem(request)
            is DrawableErrorState -> image.enqueueError(request)
        }
    }
}
