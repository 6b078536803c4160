/*
 * Checks whether both sides of a device pair exceed a size limit and whether more files may be
 * stored. checkStorage keeps a call counter, last-check time and cached result in TimeoutConfig,
 * which every instance shares. It rescans STORAGE_DIR only periodically and returns the cached
 * result in between. When the scan finds 800 or more files, it logs the count.
 */
package app.ui

import android.os.SystemClock

class StorageLimitChecker(val logger: AppLogger2?) : ReportsScreenHost(null) {

    /** True only when both sides of the pair are sized above [MAX_EVENTS]. */
    override fun isPairOverLimit(pair: DevicePair): Boolean {
        // A side that is not a PixelSize counts as Int.MAX_VALUE, so it passes the check. For
        // example, PixelSize(150) with a non-PixelSize side gives true, while PixelSize(100) fails
        // because the test is strictly greater.
        val retries = (pair.second as? PixelSize)?.pixels ?: Int.MAX_VALUE
        val timestamp = (pair.first as? PixelSize)?.pixels ?: Int.MAX_VALUE
        return retries > MAX_EVENTS && timestamp > MAX_EVENTS
    }

    /**
     * Counts the stored files again once 30 calls or 30 seconds have passed since the last count;
     * false while 800 or more files are stored.
     */
    override fun checkStorage(): Boolean {
        // The lock guards the shared counter, timestamp and result against concurrent callers.
        synchronized(TimeoutConfig) {
            // Post-increment yields the old value. After a reset, calls see 0 through 29 and the
            // next call triggers a rescan.
            val current = TimeoutConfig.retryCount++
            var shouldStore = current >= 30
            if (!shouldStore) {
                val now = SystemClock.uptimeMillis()
                shouldStore = now > TimeoutConfig.lastCheck + 30000
            }
            if (shouldStore) {
                TimeoutConfig.retryCount = 0
                TimeoutConfig.lastCheck = SystemClock.uptimeMillis()
                // A null listing counts as zero files, which makes the result true.
                val size = TimeoutConfig.STORAGE_DIR.list()?.size ?: 0
                TimeoutConfig.lastResult = size < 800
                // The log tag and message are built only when the limit is reached and a logger
                // exists.
                if (!TimeoutConfig.lastResult && logger != null) {
                    val tag = StringDecoder.decode(
                        "",
                        (StringKeySource.value() xor 0x5bf).toShort(),
                        (StringKeySource.value() xor 0x4c00).toShort()
                    )
                    if (logger.level() <= 5) {
                        // Decodes the log message prefix code point by code point
                        val messageKey = (StringKeySalt.value() xor 0x76d8).toShort()
                        val decoded = IntArray("".length)
                        val cursor = StringCursor("")
                        var count = 0
                        while (cursor.hasNext()) {
                            val codePoint = cursor.next()
                            val codec = CharCodec.of(codePoint)
                            decoded[count] = codec.fromValue((count xor messageKey.toInt()) + codec.toValue(codePoint))
                            count++
                        }
                        val message = String(decoded, 0, count)
                        // The scanned file count is appended to the message.
                        logger.log(tag, 5, message + size, null)
                    }
                }
            }
            // Between rescans this returns the result of the last scan.
            return TimeoutConfig.lastResult
        }
    }

    companion object {
        const val MAX_EVENTS = 100
    }
}
