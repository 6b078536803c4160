package app.ui

/**
 * The obfuscation runtime's payload runner, in its plainest form: its members run no payload (the runtime's
 * payloads are not in the tree), as the decoders give back their input.
 */
object PayloadRunner {
    @JvmStatic
    fun prepare() {}

    @JvmStatic
    fun run() {}

    @JvmStatic
    fun runPayloads() {}

    @JvmStatic
    fun invokeThirdPayload() {}

    @JvmStatic
    fun report(state: Int) {}
}
