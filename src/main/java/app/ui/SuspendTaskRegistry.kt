/*
 * Keeps a process-wide table of named suspend tasks and runs them in a replaceable coroutine
 * scope. registerTask logs each name and stores its task, and launchTasks copies the table and
 * runs the copy in one coroutine. The scope is read at launch time, so setScope must come before
 * launchTasks to affect that launch. A Mutex is handed out through getLock, and nothing in this
 * object locks it.
 */
package app.ui

import androidx.annotation.VisibleForTesting
import com.fendaria.coresdk.cgmkit.dexlog.DeveloperLogger
import com.fendaria.coresdk.cgmkit.utils.CoroutineContextName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import java.util.concurrent.ConcurrentHashMap

object SuspendTaskRegistry {
    @JvmField
    val key: String = decodeKey()
    private val lock = Mutex()
    /**
     * Keyed by task name; ConcurrentHashMap allows registration and copying from different
     * threads, but its iteration order is not registration order.
     */
    private val tasks = ConcurrentHashMap<String, suspend () -> Unit>()

    private var scope: CoroutineScope = CoroutineScope(Dispatchers.Default)

    @JvmStatic
    fun getLock(): Mutex {
        return lock
    }

    @VisibleForTesting
    @JvmStatic
    fun resetScope() {
    }

    fun registerTask(taskName: String, task: suspend () -> Unit) {
        val message = decodeRegisterPrefix() + taskName
        DeveloperLogger.i(decodeRegisterTag(), message)
        // The log line is written even when the name is already present; putIfAbsent then keeps
        // the first task and drops the new one.
        tasks.putIfAbsent(taskName, task)
    }

    // Logs how many tasks are registered and runs a snapshot of them in the current scope.
    fun launchTasks() {
        val message = RollingDecoder.decode("", (PadSource.current() xor 0x23f8).toShort())
        val tag = decodeLaunchTag()
        DeveloperLogger.d(tag, message)
        // Copying the entries first fixes the set to run, so tasks registered after this line wait
        // for a later launch. Tasks are never removed, so each call runs every registered task
        // again.
        val snapshot = tasks.entries.toList()
        val count = snapshot.size
        DeveloperLogger.i(tag, decodeCountPrefix() + count)
        scope.launch(CoroutineContextName(ShiftedDecoder.decode("", (PadSource.current() xor 0x1fe).toShort()))) {
            for (entry in snapshot) {
                // Tasks run one after another in the same coroutine, so a task that throws ends
                // the loop and the rest of the snapshot does not run.
                entry.value()
            }
        }
    }

    fun getScope(): CoroutineScope {
        return scope
    }

    fun setScope(scope: CoroutineScope) {
        this.scope = scope
    }

    private fun decodeKey(): String {
        val offset = (SeedSource.current() xor -25427).toShort()
        val bias = (SeedSource.current() xor -23702).toShort()
        // The array is sized by UTF-16 length, which is never less than the code-point count, and
        // only the first index slots go into the result.
        val codePoints = IntArray("".length)
        val cursor = CodePointCursor("")
        var index = 0
        while (cursor.hasMore()) {
            val codePoint = cursor.nextCodePoint()
            val glyphs = GlyphTable.forCodePoint(codePoint)
            // For example, ordinal 20 with offset 3 and bias 5 at index 2 picks glyph 20 - (3 + 2)
            // + 5 = 20.
            codePoints[index] = glyphs.glyphAt(glyphs.ordinalOf(codePoint) - (offset + index) + bias)
            index++
        }
        return String(codePoints, 0, index)
    }

    private fun decodeRegisterPrefix(): String {
        val shift = (ShiftSource.current() xor 11026).toShort()
        val codePoints = IntArray("".length)
        val cursor = CodePointCursor("")
        var index = 0
        while (cursor.hasMore()) {
            val codePoint = cursor.nextCodePoint()
            val glyphs = GlyphTable.forCodePoint(codePoint)
            codePoints[index] = glyphs.glyphAt(glyphs.ordinalOf(codePoint) - (shift + shift + index))
            index++
        }
        return String(codePoints, 0, index)
    }

    private fun decodeRegisterTag(): String {
        val seed = (MaskSource.current() xor 29834).toShort()
        val step = (MaskSource.current() xor 26544).toShort()
        val codePoints = IntArray("".length)
        val cursor = CodePointCursor("")
        var index = 0
        while (cursor.hasMore()) {
            val codePoint = cursor.nextCodePoint()
            val glyphs = GlyphTable.forCodePoint(codePoint)
            // The amount subtracted is index times step XORed with seed, so it varies by position
            // instead of growing evenly.
            codePoints[index] = glyphs.glyphAt(glyphs.ordinalOf(codePoint) - ((index * step) xor seed.toInt()))
            index++
        }
        return String(codePoints, 0, index)
    }

    private fun decodeLaunchTag(): String {
        val shift = (OffsetSource.current() xor 0xfa0).toShort()
        val codePoints = IntArray("".length)
        val cursor = CodePointCursor("")
        var index = 0
        while (cursor.hasMore()) {
            val codePoint = cursor.nextCodePoint()
            val glyphs = GlyphTable.forCodePoint(codePoint)
            codePoints[index] = glyphs.glyphAt(shift + shift + shift + index + glyphs.ordinalOf(codePoint))
            index++
        }
        return String(codePoints, 0, index)
    }

    private fun decodeCountPrefix(): String {
        val shift = (OffsetSource.current() xor 0x61c6).toShort()
        val codePoints = IntArray("".length)
        val cursor = CodePointCursor("")
        var index = 0
        while (cursor.hasMore()) {
            val codePoint = cursor.nextCodePoint()
            val glyphs = GlyphTable.forCodePoint(codePoint)
            codePoints[index] = glyphs.glyphAt(shift + index + glyphs.ordinalOf(codePoint))
            index++
        }
        return String(codePoints, 0, index)
    }
}
