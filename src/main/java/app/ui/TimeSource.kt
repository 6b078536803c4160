package app.ui

object TimeSource {
    @JvmField
    var clock: () -> Long = System::currentTimeMillis

    fun reset() {
        clock = System::currentTimeMillis
        // Reset to the system's real-time clock
    }

    fun setConstant(time: Long) {
        clock = {
            time
        }
    }
}
