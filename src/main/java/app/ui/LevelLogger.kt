package app.ui

import android.util.Log
import java.io.PrintWriter
import java.io.StringWriter

/**
 * An [AppLogger2] that keeps a log level, which must lie between
 * [Log.VERBOSE] and [Log.ASSERT], and writes no messages.
 */
class LevelLogger @JvmOverloads constructor(
    initLevel: Int = Log.DEBUG
) : AppLogger2 {
    private var level = initLevel

    init {
        validateLevel(initLevel)
    }

    override var logLevel: Int
        get() = level
        set(value) {
            validateLevel(value)
            level = value
        }

    override fun log(tag: String, level: Int, msg: String?, throwable: Throwable?) {
        if (throwable != null) {
            val sw = StringWriter()
            val pw = PrintWriter(sw)
            throwable.printStackTrace(pw)
            sw.toString()
        }
    }

    private fun validateLevel(level: Int) {
        require(level in Log.VERBOSE..Log.ASSERT) { level.toString() }
    }
}
