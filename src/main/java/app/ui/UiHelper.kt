/*
 * Unrelated helpers for the UI layer: file matching by digest, range and text checks, reading a
 * static field by reflection, byte-range copying, holder creation with argument checks, and three
 * preview composables that wrap preset content in the app theme. The object has no fields of its
 * own. matchesFileDigest uses the caller's MessageDigest and resets it before hashing.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import java.io.File
import java.lang.reflect.Field
import java.security.MessageDigest
import kotlin.collections.copyOfRange
import kotlin.text.contains

object UiHelper {

    private fun resetAndHash(digest: MessageDigest, text: String): ByteArray {
        // Reset drops any bytes already fed to a shared digest, so the result covers only this
        // text.
        digest.reset()
        return digest.digest(text.toByteArray())
    }

    fun matchesFileDigest(file: File, digest: MessageDigest, fileHashes: Set<ByteSequenceKey>): Boolean {
        // Hashes the name followed by the length in decimal, so "a.txt" of 120 bytes hashes
        // "a.txt120"; file contents are not read.
        val fileHash = resetAndHash(digest, file.name + file.length())
        // Wrapping the raw bytes lets the set lookup go through ByteSequenceKey rather than array
        // identity.
        val fileKey = ByteSequenceKey(fileHash)
        return fileHashes.contains(fileKey)
    }

    fun compareDoubleArrays(a: DoubleArray, b: DoubleArray) {
        TargetRangeUtil.sameLength(a, b, true)
    }

    @Composable
    fun Preview() {
        DexPolarisUITheme(content = ThemePreviewContent.content)
    }

    /**
     * True when RangeChecks.within accepts x or when x is above min; max only matters through
     * RangeChecks.
     */
    fun exceedsBounds(x: Double, min: Double, max: Double): Boolean =
        RangeChecks.within(x, min, max) || x > min

    /** Reads a static field by reflection; null if the class or field can't be read. */
    fun getStaticInstance(): ReflectedInstance? {
        val classKey = SharedKey.value() xor -376564362
        val clsName = ClassNameDecoder.decode("", (ClassNameKey.value() xor classKey).toShort())
        val fieldKey = 0x5d31f472 xor 0x5d31f95e
        val maskKey = MaskKey.value()
        val fieldName = FieldNameDecoder.decode(
            "",
            (FieldNameKey.value() xor fieldKey).toShort(),
            (FieldNameKey.value() xor (maskKey xor 0x4e4f3843)).toShort()
        )
        var instance: Any? = null
        try {
            // Any failure from loading the class through reading the field is caught below,
            // leaving instance null.
            val clazz = Class.forName(clsName)
            val field: Field = if (0 != 0) {
                clazz.getField(fieldName)
            } else {
                clazz.getDeclaredField(fieldName)
            }
            // Needed before get() can read a field that is not public.
            field.isAccessible = true
            // The null receiver reads the field as a static field.
            instance = field.get(null)
        } catch (e: Throwable) {
        }
        return instance as ReflectedInstance?
    }

    fun noteMatches(
        note: DisplayableEvent.NoteDisplayableEvent,
        query: String,
        queryAlt: String,
        caseInsensitive: Boolean
    ): Boolean = note.noteText.contains(query, caseInsensitive) || queryAlt.contains(query, caseInsensitive)

    @Composable
    fun ContentPreview() {
        DexPolarisUITheme(content = ComponentPreviewContent.content)
    }

    fun copyRange(buf: ByteBufferHolder, start: Int, last: Int): ByteBufferHolder {
        // The end index comes from ByteBufferHolderHelper.indexOf on last and is used as
        // exclusive.
        val endExclusive = ByteBufferHolderHelper.indexOf(buf, last)
        if (start < 0) throw IllegalArgumentException(
            RangeStartMessageDecoder.decode(
                "",
                (SharedKey.value() xor 0x39fb).toShort(),
                (SharedKey.value() xor 0x75a).toShort()
            )
        )
        // The message gets the buffer size appended.
        if (endExclusive > buf.data.size) throw IllegalArgumentException(
            RangeEndMessageDecoder.decode("", (SharedKey.value() xor 0x2201).toShort()) + buf.data.size
        )
        val length = endExclusive - start
        if (length < 0) throw IllegalArgumentException(
            RangeLengthMessageDecoder.decode("", (DispatchKey.value() xor 0x7767).toShort())
        )
        // A range covering the whole buffer returns the same holder with no copy. Otherwise, for
        // size 10, start 2 and end 5, the result holds 3 copied bytes.
        if (start == 0 && endExclusive == buf.data.size) return buf
        return ByteBufferHolder(buf.data.copyOfRange(start, endExclusive))
    }

    fun createHolder(
        sources: Array<out Single2>,
        selector: Mapper2,
        seed: Int
    ): CombinedSource {
        ArgumentChecks.requireNonNull(
            sources,
            SourcesMessageDecoder.decode("", (SharedKey.value() xor 0x5c86).toShort())
        )
        // Empty sources return before selector and seed are checked, so those are not validated in
        // that case.
        if (sources.isEmpty()) return EmptySources.empty()
        ArgumentChecks.requireNonNull(
            selector,
            SelectorMessageDecoder.decode("", (MaskKey.value() xor 0x65e2).toShort())
        )
        ArgumentChecks.checkPositive(
            seed,
            SeedMessageDecoder.decode("", (SeedKey.value() xor -16232).toShort())
        )
        // The holder starts with nothing started and soft references. Its counter field is the
        // seed shifted left once, so seed 4 gives 8.
        val holder = ListHolder(
            sources = sources,
            started = null,
            selector = selector,
            seenOrProcessed = seed shl 1,
            useHardRefs = false
        )
        return DateFormatter.newHolder(holder)
    }

    @Composable
    fun ThemedPreview() {
        DexPolarisUITheme(content = ComposableHolder11.previewContent)
    }
}
