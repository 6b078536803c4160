/*
 * Stateless helpers for the UI package: a zero-crossing test, hash-table sizing, a duplicate
 * check, view hiding, projecting a playback position to the current moment, applying a global
 * pipeline hook, submitting a value and formatting dates. The functions share no state. A few read
 * outside sources on each call: GlobalHooks.pipelineHook, SystemClock and the default locale.
 */
package app.ui

import android.os.SystemClock
import android.view.View
import app.ui.GlobalHooks
import app.ui.GraphScaffold
import app.ui.HookRunner
import app.ui.MediaInfo
import app.ui.MessageKey
import app.ui.MissingArgumentException
import app.ui.Pipeline
import app.ui.PlaybackSnapshot
import app.ui.PlaybackSnapshotBuilder
import app.ui.ScalarFunction
import app.ui.SeedBase
import app.ui.ShortPairDecoder
import app.ui.ValueTarget
import app.ui.ValueUpdates
import java.text.DateFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object AppUtils {

    /**
     * True when f's values at from and to lie on opposite sides of zero or either one is zero: 2.0
     * and -1.0 give true, 0.0 and 5.0 give true, 2.0 and 3.0 give false.
     */
    fun hasSignChange(f: ScalarFunction?, from: Double, to: Double): Boolean {
        if (f == null) {
            // A null function is an error here, not a false result.
            throw MissingArgumentException(MessageKey.FUNCTION)
        }
        val a = f.apply(from).toDouble()
        val b = f.apply(to).toDouble()
        return (a >= 0.0 && b <= 0.0) || (a <= 0.0 && b >= 0.0)
    }

    fun getAvailableLocales(): Array<Locale?> = NumberFormat.getAvailableLocales()

    fun hideViews(vararg views: View?) {
        for (view in views) {
            GraphScaffold.hide(view)
        }
    }

    /**
     * Sizes a hash table so expectedSize entries stay under a 0.75 load factor. For example, 12
     * gives 12 / 0.75 + 1 = 17 and 2 gives 3. Sizes of 1073741824 or more give Int.MAX_VALUE.
     */
    fun initialCapacity(expectedSize: Int): Int {
        val loadFactor = 0.75f
        val scaled = (expectedSize.toFloat() / loadFactor + 1.0f).toInt()
        return if (expectedSize < 3) expectedSize + 1 else if (expectedSize < 1073741824) scaled else Int.MAX_VALUE
    }

    // For states 3, 4 and 5 the position is moved forward by the elapsed time times the speed,
    // capped by the limit read from info and never below zero.
    fun withUpdatedPosition(snapshot: PlaybackSnapshot?, info: MediaInfo?): PlaybackSnapshot? {
        var result = snapshot
        if (snapshot != null) {
            val current = snapshot.currentPosition()
            var limit = -1L
            // A current position of -1 or any other state skips the projection, so the snapshot
            // comes back unchanged.
            if (current != -1L && (snapshot.state == 3 || snapshot.state == 4 || snapshot.state == 5)) {
                val updateTime = snapshot.updateTime
                // Without a positive update time there is no base moment to measure elapsed time
                // from.
                if (updateTime > 0L) {
                    val now = SystemClock.elapsedRealtime()
                    // For example, speed 1.5 over 2000 ms moves 3000, so a position of 10000
                    // projects to 13000.
                    val moved = (snapshot.speed * (now - updateTime)).toLong()
                    val projected = moved + snapshot.position
                    // The limit is read only when info holds the key; otherwise it stays -1,
                    // meaning no cap.
                    if (info != null && info.containsKey("")) {
                        limit = info.getLong("")
                    }
                    // With no cap, or a projection within the cap, the projection clamped at zero
                    // is used; past the cap the read limit stays, so 13000 against 12000 yields
                    // 12000.
                    if (limit < 0L || projected <= limit) {
                        limit = if (projected < 0L) 0L else projected
                    }
                    // The update time becomes now, so a later projection measures only time
                    // elapsed after this call.
                    val builder = PlaybackSnapshotBuilder(snapshot)
                        .setState(snapshot.state, limit, snapshot.speed, now)
                    result = PlaybackSnapshot(
                        builder.state, builder.position, builder.bufferedPosition,
                        builder.speed, builder.actions, builder.errorCode, builder.errorMessage,
                        builder.updateTime, builder.customActions, builder.activeItemId, builder.extras
                    )
                }
            }
        }
        return result
    }

    /**
     * Duplicates are judged by equals and hashCode. A HashSet keeps one null, so two nulls also
     * count.
     */
    fun hasDuplicates(list: List<*>): Boolean {
        if (list.size < 2) {
            return false
        }
        val set = HashSet(list)
        return list.size != set.size
    }

    /**
     * With no hook set, source is returned as is; otherwise the hook's result is cast back to
     * Pipeline?.
     */
    fun applyPipelineHook(source: Pipeline?): Pipeline? {
        var result = source
        val hook = GlobalHooks.pipelineHook
        if (hook != null) {
            result = HookRunner.apply(hook, result) as Pipeline?
        }
        return result
    }

    suspend fun submitValue(target: ValueTarget, value: Double): Any? =
        ValueUpdates.submit(target, value)

    fun formatDate(date: Date): String {
        // Style 3 is DateFormat.SHORT in the default locale.
        val dateFormat = DateFormat.getDateInstance(3)
        return dateFormat.format(date)
    }

    /**
     * The pattern is decoded with keys derived from SeedBase, and a new formatter is built on each
     * call.
     */
    fun formatDateWithPattern(date: Date): String {
        return SimpleDateFormat(
            ShortPairDecoder.decode(
                "",
                (SeedBase.value() xor 0x5f99).toShort(),
                (SeedBase.value() xor 0x61bf).toShort()
            ),
            Locale.getDefault()
        ).format(date)
    }

    // Helpers of the hidden strings and method dispatch that callers reach by these names: decoders give back
    // their input.
    @JvmStatic fun composableName(encoded: String, vararg keys: Any?): String = encoded
}
