/*
 * Small helpers for event screens: a prime-dose test on events, a Compose indicator dot, day
 * labels for event dates, and a byte scan that finds which of several patterns occurs first in a
 * file. The other functions are thin wrappers that check their arguments and pass them on to
 * hashing, matrix or route-combining code. None of them share state, so the order of calls does
 * not matter.
 */
package app.ui

import android.content.Context
import android.text.format.DateUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.coresdk.cgmkit.persistence.uiutils.getFormattedMediumDate
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import java.io.IOException
import java.io.RandomAccessFile
import java.security.MessageDigest
import java.util.Date
import java.util.Locale

/**
 * The smart cast means isPrime is read only once the event is known to be a pen dose. Every other
 * kind of event yields false.
 */
fun DisplayableEvent.isPrimeInsulinDose(): Boolean {
    return this is DisplayableEvent.InsulinPenDoseDisplayableEvent && this.isPrime
}

/**
 * The Spacer draws the indicator with the caller's modifier, centred in a fixed 24 dp box. With
 * the default modifier it fills the box height, giving a 4 by 24 dp bar whose CircleShape
 * background rounds both ends.
 */
@Composable
fun ThemedContentLambda(
    selected: Color,
    modifier: Modifier = Modifier
        .fillMaxHeight()
        .width(4.dp)
) {
    Box(
        modifier = Modifier.size(24.dp),
        contentAlignment = Alignment.Center
    ) {
        Spacer(
            modifier.background(
                color = selected,
                shape = CircleShape
            )
        )
    }
}

@Composable
private fun ThemePreview() {
    DexPolarisUITheme { }
}

fun digest(source: HashSource, digest: MessageDigest): HashValue {
    return HashFunctions.compute(source, digest)
}

@Composable
fun rememberValueState(value: Any?, content: @Composable () -> Unit): ValueState {
    return produceValueState(value)
}

/** Keeps the entries on and above the diagonal shifted by [offset]; all others become zero. */
fun upperTriangular(matrix: Matrix, offset: Int): Matrix {
    val rows = matrix.rowCount()
    val columns = matrix.columnCount()
    val data = Array(rows) { DoubleArray(columns) }
    for (row in 0 until matrix.rowCount()) {
        for (column in 0 until matrix.columnCount()) {
            // Example with offset 1: entry (0,0) fails 0 <= -1 and becomes zero, while (0,1)
            // passes 0 <= 0 and is kept. So offset 1 drops the diagonal, and a negative offset
            // keeps that many subdiagonals.
            data[row][column] = if (row <= column - offset) matrix.entry(row, column) else 0.0
        }
    }
    return DenseMatrix(data, false)
}

fun <T> combineRoutes(routes: Iterable<T>, selector: EventRouteSelector): EventRouteOutput {
    Checks.notNull(
        selector,
        decodeText("", (KeySeed.value() xor 0x2b13).toShort(), (KeySeed.value() xor 0x6262).toShort())
    )
    Checks.notNull(
        routes,
        decodeSymbol("", (KeySeed.value() xor 0x329).toShort(), (KeySeed.value() xor 0x7672).toShort())
    )
    // Both arguments are checked, selector first, before they are wrapped into SelectedEventRoutes
    // and turned into the output.
    return eventRoutesOf(SelectedEventRoutes(routes, selector))
}

fun simpleClassName(value: Any): String = value.javaClass.simpleName

/** Lower-cased "today" or "yesterday" label for recent dates, the medium date format otherwise. */
fun formatEventDay(date: Date, context: Context, labels: DayLabels): String {
    if (DateUtils.isToday(date.time)) {
        return labels.today.lowercase(Locale.getDefault())
    }
    // A date one day before today counts as yesterday.
    if (DateUtils.isToday(date.time + 86400000L)) {
        return labels.yesterday.lowercase(Locale.getDefault())
    }
    // Any date older than yesterday, and any future date, falls through to the medium date format.
    return date.getFormattedMediumDate()
}

fun combine(first: EventRouteInput, second: EventRouteInput, merger: EventRouteMerger): EventRouteOutput {
    val shift = (LabelSeed.value() xor 0x14e1).toShort()
    val codes = IntArray("".length)
    val reader = CodePointReader("")
    var count = 0
    while (reader.hasNext()) {
        val codePoint = reader.next()
        val codec = GlyphCodec.forCodePoint(codePoint)
        codes[count] = codec.encode(shift + shift + count + codec.decode(codePoint))
        count++
    }
    Checks.notNull(first, String(codes, 0, count))
    Checks.notNull(
        second,
        decodeLiteral("", (StageSeed.value() xor 0x3c5d).toShort(), (StageSeed.value() xor 7560).toShort())
    )
    // RouteMergers adapts the merger before the two inputs are combined in the order given.
    return combineEventRoutes(RouteMergers.adapt(merger), first, second)
}

/**
 * Scans [file] for up to [limit] bytes and returns the index of the first pattern that is fully matched,
 * or -1 if the end of the file or the limit is reached first. [fallbacks] holds, per pattern, the
 * prefix-function table used to fall back after a mismatch.
 */
@Throws(IOException::class)
fun indexOfFirstMatch(
    file: RandomAccessFile,
    patterns: Array<SearchPattern>,
    fallbacks: Array<IntArray>,
    limit: Long
): Int {
    // matched[i] is how many leading bytes of pattern i the most recent bytes currently match. All
    // counts start at zero.
    val matched = IntArray(patterns.size)
    var position = 0L
    // Bytes are read one at a time from the file's current pointer, so position counts bytes
    // consumed, not an absolute offset.
    while (position < limit) {
        val read = file.read()
        if (read == -1) {
            break
        }
        var index = 0
        // For each byte, patterns are tried in array order, so when two complete on the same byte
        // the lower index is returned.
        while (index < patterns.size) {
            if (read == (patterns[index].bytes[matched[index]].toInt() and 0xff)) {
                matched[index]++
                if (matched[index] == patterns[index].bytes.size) {
                    return index
                }
            } else if (matched[index] != 0) {
                // Example for pattern ABAB with table 0,0,1,2: after ABA, reading A falls back to
                // 1 and mismatches B. It then falls back to 0 and matches A, leaving matched at 1.
                matched[index] = fallbacks[index][matched[index] - 1]
                // Retry the same pattern with the shorter prefix.
                index--
            }
            index++
        }
        position++
    }
    // This is also reached when limit is zero or negative, without reading anything.
    return -1
}
