/*
 * Wraps a callback as a no-argument function. On the matching remainder it passes InternetRequired
 * and returns Unit; otherwise it returns null without calling the callback.
 */
package app.ui

/**
 * Reports [ConnectionState2.InternetRequired] to [callback] when invoked.
 */
class InternetRequiredCallback(
    @JvmField val callback: (ConnectionState2) -> Unit,
) : Function0<Any?> {
    private fun handle(i: Int, vararg os: Any?): Any? =
        when (i % (0xbe4e639f.toInt() xor RandomSource.nextInt3())) {
            5814 -> {
                callback(ConnectionState2.InternetRequired)
                Unit
            }
            else -> null
        }

    override fun invoke(): Any? = handle(605868)

    fun dispatch(i: Int, vararg os: Any?): Any? = handle(i, *os)
}
