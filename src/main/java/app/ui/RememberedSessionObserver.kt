/*
 * Ties a ServiceLocator's lifetime to Compose remembering. When the observer is forgotten or
 * abandoned, the locator is closed; being remembered does nothing. Closing is skipped for a root
 * locator or one already closed, and a debug line ending with the locator id in a quote is logged
 * just before close.
 */
package app.ui

import androidx.compose.runtime.RememberObserver
import org.koin.core.annotation.KoinExperimentalAPI
import org.koin.core.annotation.KoinInternalApi

@KoinInternalApi
@KoinExperimentalAPI
class RememberedSessionObserver(val observed: ServiceLocator) : RememberObserver {
    /**
     * In Compose, abandoned means the value was never remembered, so it gets the same cleanup as
     * forgotten.
     */
    override fun onAbandoned() {
        clearState()
    }

    override fun onForgotten() {
        clearState()
    }

    override fun onRemembered() { }

    // Closes the observed locator once, unless it is the root one or already closed.
    private fun clearState() {
        if (!observed.isRoot && !observed.closed) {
            val logger = observed.container.logger
            val key = (KeyMask.get() xor 0x5551).toShort().toInt()
            val reader = EncodedTextReader("")
            val codes = IntArray("".length)
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.nextCodePoint()
                val mapper = GlyphMapper.forCodePoint(codePoint)
                // Each code point is shifted by three times key plus its index, so position 1 adds
                // 3 * key + 1.
                codes[index] = mapper.encode(key + key + key + index + mapper.decode(codePoint))
                index++
            }
            logger.debug(String(codes, 0, index) + observed.id + '\'')
            observed.close()
        }
    }
}
