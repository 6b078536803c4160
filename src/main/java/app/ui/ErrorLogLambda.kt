/*
 * Error callback that writes a Throwable to the logger of the given PenManager2 at error level.
 * Both invoke and dispatch route through logError, which picks its branch from the remainder of
 * the code.
 */
package app.ui

@GeneratedMarker
class ErrorLogLambda(
    private val manager: PenManager2
) : Function1<Throwable, Unit> {
    private fun logError(i: Int, vararg args: Any?): Any? {
        // Any other remainder returns null and logs nothing.
        when (i % (0xbe4e639f.toInt() xor DispatchKey.value())) {
            5815 -> {
                val error = args[0] as Throwable
                val logger = manager.logger
                val message = error.message
                val prefixKey = (LogKey.value() xor 0xffffefae.toInt()).toShort()
                val prefixSalt = LogKey.value()
                // Concatenation turns a null message into the text "null".
                val text = TextCipher.decode("", prefixKey, (prefixSalt xor -7431).toShort()) + message
                val tagKey = LogKey.value()
                val tagSalt = LogKey.value()
                logger.e(TagCipher.decode("", (tagKey xor -8822).toShort(), (tagSalt xor -31616).toShort()), text)
                return Unit
            }
            else -> return null
        }
    }

    override fun invoke(error: Throwable) {
        logError(752821, error)
    }

    fun dispatch(i: Int, vararg args: Any?): Any? {
        return logError(i, *args)
    }
}
