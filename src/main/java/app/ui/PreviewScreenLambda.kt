/*
 * Renders a photos screen preview from freshly built preview objects and three derived strings,
 * and skips that work when the changed flags allow it. The no-argument helpers each pass a fixed
 * selector to dispatchStatic and get Unit or null, while dispatch forwards to invoke for one
 * remainder.
 */
package app.ui

import androidx.compose.runtime.Composer

object PreviewScreenLambda : (Composer?, Int) -> Unit {

    @JvmStatic
    fun noOpAction(): Unit? = dispatchStatic(159203) as Unit?

    @JvmStatic
    fun noOpCallback(): Unit? = dispatchStatic(747012) as Unit?

    @JvmStatic
    fun noOpHandler(): Unit? = dispatchStatic(465355) as Unit?

    @JvmStatic
    fun noOpListener(): Unit? = dispatchStatic(1163373) as Unit?

    @JvmStatic
    fun noOpHook(): Unit? = dispatchStatic(1053160) as Unit?

    // Selector-based static entry point; yields Unit for the known selectors, null otherwise.
    @JvmStatic
    fun dispatchStatic(selector: Int, vararg args: Any?): Any? {
        // Remainders 3 to 7 yield Unit; any other remainder, including every negative one, yields
        // null, and args are never read.
        return when (selector % (0xbe4e639f.toInt() xor DispatchSeed.value())) {
            3, 4, 5, 6, 7 -> Unit
            else -> null
        }
    }

    override fun invoke(composer: Composer?, changed: Int) {
        // Masking with 11 keeps bits 0, 1 and 3, and a result of 2 means only bit 1 of those is
        // set: changed 2 skips while the composer is skipping, but changed 3 does not.
        if ((changed and 11) == 2 && composer!!.skipping) {
            composer.skipToGroupEnd()
        } else {
            // New preview objects are created on every call that is not skipped.
            val fm = FakeMetadataRepository()
            val galleryState = PreviewGalleryState()
            val helpState = PreviewHelpState()
            val clockState = PreviewClockState()
            val helpProvider = PreviewHelpProvider()

            val title = LiteralDecoder.decode(
                "",
                (ShiftSeed.value() xor 0xffffec8e.toInt()).toShort(),
                (ShiftSeed.value() xor 0xffffe328.toInt()).toShort()
            )
            val subtitleKey = (MaskSeed.value() xor 0x4f03).toShort()
            val subtitleSeed = MaskSeed.value()
            val subtitle = LiteralUnscrambler.decode("", subtitleKey, (subtitleSeed xor 0x581).toShort())

            // Decodes the obfuscated literal one code point at a time.
            val detailsKey = (MaskSeed.value() xor 0x717).toShort()
            // The array is sized by the input's UTF-16 length, which is at least its code point
            // count, so count never overruns it.
            val detailsCodes = IntArray("".length)
            val reader = CodePointReader("")
            var count = 0
            while (reader.hasMore()) {
                val codePoint = reader.nextCodePoint()
                val codec = CharCodec.forCodePoint(codePoint)
                // Each code point is shifted down by twice the key plus its index: with key k, the
                // first drops by 2k and the second by 2k+1.
                detailsCodes[count] = codec.encode(codec.decode(codePoint) - (detailsKey + detailsKey + count))
                count++
            }
            val details = String(detailsCodes, 0, count)

            PhotosScreens.decodeMessage(
                fm,
                title,
                subtitle,
                details,
                galleryState,
                helpState,
                clockState,
                helpProvider,
                composer,
                14380470
            )
        }
    }

    // Selector-based entry point; runs the content only for the matching selector.
    fun dispatch(selector: Int, vararg args: Any?): Any? {
        return if (selector % (0xbe4e639f.toInt() xor DispatchSeed.value()) == 5816) {
            invoke(args[0] as Composer?, (args[1] as Number).toInt())
        } else {
            null
        }
    }
}
