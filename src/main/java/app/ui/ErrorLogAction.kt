/*
 * Adds one entry to the captured TimeInRangeCalculator3's error logger, using message and category
 * strings decoded from derived keys.
 */
package app.ui

class ErrorLogAction(val logger: TimeInRangeCalculator3) : () -> Unit {
    override fun invoke() {
        logger.errorLogger.addErrorLog(
            LogMessageDecoder.decode("", (StringKeySeed.value() xor 0x19f9).toShort()),
            LogCategoryDecoder.decode("", (StringKeyMask.value() xor 0xe63).toShort())
        )
    }
}
