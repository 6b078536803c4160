/*
 * Receives database errors from the persistence layer and passes them to one optional listener and
 * an optional developer logger. Cancellation errors are only logged at debug level; all other
 * errors are stored and forwarded. Only the first persistence error is kept, while each bad-data
 * error replaces the one before it. Both stored errors are replayed when a listener is registered
 * later, and a stored bad-data error is logged when a logger is attached later, so neither has to
 * be set before errors arrive.
 */
package com.fendaria.coresdk.cgmkit.persistence.eventmonitor

import com.fendaria.cgmfoundation.systemstate.DBError
import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.sdkutils.reflect.CharCodec
import com.fendaria.sdkutils.reflect.CodePointReader
import com.fendaria.sdkutils.reflect.CoreKeySource
import com.fendaria.sdkutils.reflect.ErrorKeySource
import com.fendaria.sdkutils.reflect.LogKeySource
import com.fendaria.sdkutils.reflect.MessageDecoder
import com.fendaria.sdkutils.reflect.MessageKeySource
import com.fendaria.sdkutils.reflect.PrefixDecoder
import com.fendaria.sdkutils.reflect.PrefixKeySource
import com.fendaria.sdkutils.reflect.StringDecoder
import com.fendaria.sdkutils.reflect.TagDecoder
import com.fendaria.sdkutils.reflect.TagKeySource

import java.util.concurrent.CancellationException

class PersistenceEventMonitor : PersistenceEventListener {

    interface PersistenceEventMonitorListener {
        fun onPersistenceEvent(persistenceError: DBError)
        fun onBadDataEvent(persistenceError: DBError)
    }

    /**
     * Stays null until setDeveloperLogger; while null, both cancellation and bad-data logging are
     * skipped.
     */
    private var developerLogger: IDeveloperLogger? = null
    private var listener: PersistenceEventMonitorListener? = null
    /**
     * Set once by the first non-cancelled persistence error and never replaced, so later errors
     * reach neither the field nor the listener.
     */
    private var persistenceError: DBError? = null
    /**
     * The latest bad-data error; each new one overwrites it, and it is replayed by both setters.
     */
    private var badData: DBError? = null

    // Cancelled operations are only logged; everything else is handed to the operation.
    private fun publishDBError(persistenceError: DBError, operation: (DBError) -> Unit) {
        // Local copy of the mutable property so the null check smart-casts for the call below.
        val developerLogger = developerLogger
        // A cancelled operation counts as no error: it is neither stored nor forwarded, and it is
        // dropped silently when no logger is set.
        if (persistenceError.exception !is CancellationException) {
            operation(persistenceError)
        } else if (developerLogger != null) {
            val message = cancelledMessagePrefix() + persistenceError.exception.stackTraceToString()
            developerLogger.d(cancelledLogTag(), message)
        }
    }

    override fun onBadDataEvent(persistenceError: DBError) {
        publishDBError(persistenceError) {
            // Stored before notifying so that a listener registered afterwards still receives this
            // error.
            badData = it
            developerLogger?.let { logger ->
                val message = badDataMessagePrefix() + it.exception.stackTraceToString()
                logger.e(badDataLogTag(), message)
            }
            listener?.onBadDataEvent(it)
        }
    }

    /**
     * Makes the null check and the assignment atomic across concurrent calls of this method, so
     * only one error reaches the listener.
     */
    @Synchronized
    override fun onPersistenceEvent(persistenceError: DBError) {
        // The lambda parameter shadows the method parameter but holds the same value.
        publishDBError(persistenceError) { persistenceError ->
            // Only the first persistence error is kept and reported.
            if (this.persistenceError == null) {
                this.persistenceError = persistenceError
                listener?.onPersistenceEvent(persistenceError)
            }
        }
    }

    internal fun setDeveloperLogger(developerLogger: IDeveloperLogger) {
        this.developerLogger = developerLogger
        // A bad-data error that arrived while no logger was set went unlogged, so it is logged
        // here with its own tag and prefix.
        badData?.apply {
            developerLogger.e(pendingBadDataLogTag(), pendingBadDataMessagePrefix() + exception.stackTraceToString())
        }
    }

    /**
     * Every registration replays the stored errors, persistence error first, then bad data.
     */
    fun setPersistenceEventMonitorListener(listener: PersistenceEventMonitorListener) {
        this.listener = listener;
        persistenceError?.apply {
            listener.onPersistenceEvent(this)
        }
        badData?.apply {
            listener.onBadDataEvent(this)
        }
    }

    // The following helpers rebuild encoded log strings at runtime.

    private fun cancelledMessagePrefix(): String {
        // Key source XOR constant, narrowed by toShort to a signed 16-bit value; each code point
        // is shifted by key xor its index. At most 23 code points fit, and the result has as many
        // as were read.
        val key = (MessageKeySource.key() xor 0x8ee9).toShort().toInt()
        val codePoints = IntArray(23)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.nextCodePoint()
            val codec = CharCodec.forCodePoint(codePoint)
            codePoints[index] = codec.fromValue((key xor index) + codec.toValue(codePoint))
            index++
        }
        return String(codePoints, 0, index)
    }

    private fun cancelledLogTag(): String {
        // Two derived values; the shift at each index is (index * step) xor base.
        val base = (LogKeySource.key() xor 0x3fdc).toShort().toInt()
        val step = (LogKeySource.key() xor 0x4af6).toShort().toInt()
        val codePoints = IntArray(23)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.nextCodePoint()
            val codec = CharCodec.forCodePoint(codePoint)
            codePoints[index] = codec.fromValue(((index * step) xor base) + codec.toValue(codePoint))
            index++
        }
        return String(codePoints, 0, index)
    }

    private fun badDataMessagePrefix(): String =
        MessageDecoder.decode("", (ErrorKeySource.key() xor 0x6bed).toShort())

    private fun badDataLogTag(): String =
        TagDecoder.decode(
            "",
            (LogKeySource.key() xor 0x6339).toShort(),
            (LogKeySource.key() xor 0x7b58).toShort()
        )

    /**
     * inv flips all bits of the XOR result before it is narrowed to a short.
     */
    private fun pendingBadDataMessagePrefix(): String =
        PrefixDecoder.decode("", (PrefixKeySource.key() xor 0x723b).inv().toShort())

    private fun pendingBadDataLogTag(): String {
        // Each code point is lowered by offset plus its index, then by shift.
        val offset = (CoreKeySource.key() xor 0xbee).toShort().toInt()
        val shift = (CoreKeySource.key() xor 0x4f59).toShort().toInt()
        val codePoints = IntArray(23)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.nextCodePoint()
            val codec = CharCodec.forCodePoint(codePoint)
            codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (offset + index) - shift)
            index++
        }
        return String(codePoints, 0, index)
    }

    companion object {
        /**
         * Exposed as a static field so Java callers can read TAG directly.
         */
        @JvmField
        val TAG: String = StringDecoder.decode("", (TagKeySource.key() xor 0x778d).toShort())
    }
}
