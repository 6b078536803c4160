/*
 * Gathers standalone helpers that share no state. Several of them throw an exception instead of
 * returning a fallback: convolving an empty array, asking for a drawable id that can't be
 * resolved, or flushing a closed output. The others build a value straight from their inputs: a
 * discrete convolution, a part group chosen by how many parts are given, and a Compose column for
 * a section header.
 */
package app.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexText

/** An implementation that supports none of its operations; every call fails. */
open class SensorSetupContent(
    deathWatcher: DeathWatcher,
) : ResumedTracker(deathWatcher) {

    override fun restoreState(inputState: SavedState) {
        throw AssertionError()
    }

    override fun saveState(bundle: Bundle) {
        throw AssertionError()
    }

    override fun reset() {
        throw AssertionError()
    }

    override fun setItems(items: List<SensorItem>) {
        throw AssertionError()
    }

    override fun bind(bounds: ViewBounds) {
        throw AssertionError()
    }

    override fun setLabel(label: CharSequence) {
        throw AssertionError()
    }
}

/**
 * Convolves two arrays.
 */
fun DoubleArray.convolve(input: DoubleArray): DoubleArray {
    if (isEmpty() || input.isEmpty()) {
        throw DefaultSensorData()
    }

    // A full convolution has m + n - 1 entries, so arrays of sizes 2 and 3 give 4 entries.
    val lengthResult = size + input.size - 1
    var result = DoubleArray(size = lengthResult)

    for (n in result.indices) {
        // Each output n sums this[index] * input[inputIndex] over the pairs where index +
        // inputIndex == n. Starting inputIndex at n + 1 - size keeps index below size. For sizes 2
        // and 3 at n = 3, inputIndex starts at 2 and index at 1, which gives the single product
        // this[1] * input[2].
        var inputIndex = maxOf(0, n + 1 - size)
        var index = n - inputIndex
        var sum = 0.0
        // Stops when inputIndex passes the end of input or index drops below zero.
        while (inputIndex < input.size && index >= 0) {
            sum += get(index = index) * input[inputIndex]
            inputIndex++
            index--
        }
        result[n] = sum
    }

    return result
}

/** Groups the given parts; no parts and a single part get their own forms. */
fun combine(vararg parts: Part): PartGroup {
    if (parts.isEmpty()) {
        return emptyGroup()
    }
    if (parts.size == 1) {
        return singleGroup(parts[0])
    }
    return mergedGroup(partsToList(parts))
}

/** Loads a drawable resource and fails if it can't be found. */
fun getDrawableOrThrow(context: Context, resId: Int): Drawable {
    val drawable = AppCompatResources.getDrawable(context, resId)
    // Returns the drawable when it is found. Otherwise it falls through and throws an
    // IllegalStateException whose message ends with resId.
    if (drawable != null) {
        return drawable
    }
    val firstKey = (DrawableSeed.current() xor -28837).toShort()
    val secondKey = (DrawableSeed.current() xor -13693).toShort()
    val chars = IntArray("".length)
    val reader = CodePointReader("")
    var count = 0
    while (reader.hasNext()) {
        val c = reader.next()
        val codec = GlyphCodec.of(c)
        chars[count] = codec.fromValue(codec.toValue(c) - (firstKey + count) + secondKey)
        count++
    }
    throw IllegalStateException(String(chars, 0, count) + resId)
}

/**
 * Lays out the header title above its description and actions, separated by the theme's medium
 * spacing.
 */
@Composable
fun SectionColumn(modifier: Modifier = Modifier, state: SectionUiState) {
    val header = state.header
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(DexPolarisUITheme.spacing.medium),
    ) {
        DexText(
            text = header.title,
            style = DexPolarisUITheme.typography.title3.medium.textPrimary,
            testTag = StringDecoder.decode("", (TagSeed.current() xor 0x63c8).toShort()),
        )
        SectionDescription(
            description = header.description,
            primaryAction = state.primaryAction,
            secondaryAction = state.secondaryAction,
        )
    }
}

/** Writes any buffered bytes to the underlying sink and flushes it. */
fun BufferedOutput.flushBuffered() {
    if (!closed) {
        // An empty buffer skips the write, but the sink is still flushed.
        if (buffer.size > 0L) {
            sink.write(buffer, buffer.size)
        }
        sink.flush()
        return
    }
    // A closed output throws an IllegalStateException instead of flushing.
    val key = (FlushSeed.current() xor 0x7c9c).toShort()
    val step = (FlushSeed.current() xor 0x25c7).toShort()
    val chars = IntArray("".length)
    val reader = CodePointReader("")
    var count = 0
    while (reader.hasNext()) {
        val c = reader.next()
        val codec = GlyphCodec.of(c)
        chars[count] = codec.fromValue(codec.toValue(c) - ((count * step) xor key.toInt()))
        count++
    }
    throw IllegalStateException(String(chars, 0, count))
}

/** Deletes every path collected for [path]; only the last deletion honours [mustExist]. */
fun FileStore.deleteRecursively(path: StoragePath, mustExist: Boolean) {
    // The sequence builder produces paths lazily through collectForDeletion as the loop pulls
    // them.
    val iterator = sequence<StoragePath> { collectForDeletion(this@deleteRecursively, path) }.iterator()
    while (iterator.hasNext()) {
        // hasNext is checked after next, so only the final path receives mustExist. With three
        // paths, the calls pass false, false, then mustExist.
        delete(iterator.next(), mustExist && !iterator.hasNext())
    }
}
