/*
 * Carries a page number and an enabled flag between navigation destinations, converting them to
 * and from a Bundle or a SavedStateHandle. Each conversion computes its key strings at run time,
 * either through a decoder call or by remapping a literal's code points through GlyphCodec with
 * seed-derived offsets. Writing and reading compute their keys separately, from different seed
 * sources. When a key is absent, reading falls back to ResourceIds97.DEFAULT_PAGE and true, the
 * same defaults as the constructor.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Navigation arguments holding a page number and an enabled flag.
 */
data class PageArgs21(
    val page: Int = ResourceIds97.DEFAULT_PAGE,
    val enabled: Boolean = true
) : NavArgs {

    /**
     * Writes page under a key remapped point by point, then writes enabled under a key from
     * PhotoPickerScreen.decodeString.
     */
    fun toBundle(): Bundle = Bundle().apply {
        val mask = PcgRandom.getSeedInt()
        // This bitwise form equals mask xor 0x7cea as a Short; the step on the next lines is built
        // the same way from a second seed.
        val base = ((mask or 0x7cea) and (mask.inv() or 31978.inv())).toShort()
        val stepSeed = PcgRandom.getSeedInt()
        val step = ((27093.inv() and stepSeed) or (stepSeed.inv() and 0x69d5)).toShort()
        val pageKey = IntArray("".length)
        val reader = CodePointCursor("")
        var length = 0
        while (reader.hasNext()) {
            val point = reader.nextCodePoint()
            val codec = GlyphCodec.forCodePoint(point)
            // The offset subtracted from each point is (index * step) xor base. For example, with
            // step 3 and base 5, the point at index 2 is lowered by 6 xor 5 = 3.
            pageKey[length] = codec.encode(codec.decode(point) - ((length * step) xor base.toInt()))
            length++
        }
        putInt(String(pageKey, 0, length), page)
        val flagSeed = SeededRandom2.nextSecureInt()
        putBoolean(PhotoPickerScreen.decodeString("", ((flagSeed or 0x405d) and (flagSeed.inv() or 16477.inv())).toShort()), enabled)
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val handle = SavedStateHandle()
        val mask = PcgRandom.getSeedInt()
        val base = ((mask or 0x56a3) and (mask.inv() or 22179.inv())).toShort()
        val pageKey = IntArray("".length)
        val reader = CodePointCursor("")
        var length = 0
        while (reader.hasNext()) {
            val point = reader.nextCodePoint()
            val codec = GlyphCodec.forCodePoint(point)
            // Each point is raised by three times base plus its index. For example, base 4 at
            // index 1 adds 13.
            pageKey[length] = codec.encode(base + base + base + length + codec.decode(point))
            length++
        }
        handle.set(String(pageKey, 0, length), page)
        val flagSeed = HandleSeed.value()
        handle.set(HandleKeyDecoder.decode("", ((2658.inv() and flagSeed) or (flagSeed.inv() and 0xa62)).toShort()), enabled)
        return handle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PageArgs21 {
            // The class loader is set before any read, so the Bundle unparcels its values with
            // this class's loader.
            bundle.classLoader = PageArgs21::class.java.classLoader
            val pageSeed = SeedRandom.nextInt()
            val pageKey = BundleKeyDecoder.decode(
                "",
                (((-28898).inv() and pageSeed) or (pageSeed.inv() and 0x70e1.inv())).toShort(),
                (SeedRandom.nextInt() xor 0xffffb925.toInt()).toShort()
            )
            // A missing page key yields ResourceIds97.DEFAULT_PAGE rather than the zero that
            // getInt would return.
            val resolvedPage: Int = if (bundle.containsKey(pageKey)) bundle.getInt(pageKey) else ResourceIds97.DEFAULT_PAGE
            val enabledSeed = SeedRandom.nextInt()
            val enabledKey = FlagKeyDecoder.decode("", (((-13872).inv() and enabledSeed) or (enabledSeed.inv() and 0x362f.inv())).toShort())
            // A missing enabled key yields true, the constructor default.
            val resolvedEnabled: Boolean = if (bundle.containsKey(enabledKey)) bundle.getBoolean(enabledKey) else true
            return PageArgs21(page = resolvedPage, enabled = resolvedEnabled)
        }

        @JvmStatic
        fun fromSavedStateHandle(handle: SavedStateHandle): PageArgs21 {
            val keySeed = KeySeed.value()
            val keyStep = KeySeed.value()
            val pageKey = StateKeyDecoder.decode(
                "",
                ((8686.inv() and keySeed) or (keySeed.inv() and 0x21ee)).toShort(),
                ((keyStep or 0x71f3) and (keyStep.inv() or 29171.inv())).toShort()
            )
            // If the key is present but its value is null, this throws IllegalArgumentException
            // instead of falling back. Only an absent key leads to the default.
            val page: Int = if (handle.contains(pageKey)) {
                handle.get<Int>(pageKey)
                    ?: throw IllegalArgumentException(
                        ExceptionMessages.decodeMessage(
                            "",
                            PcgRandom.getSeedInt().let { seed -> ((8643.inv() and seed) or (seed.inv() and 0x21c3)).toShort() },
                            (PcgRandom.getSeedInt() xor 0xc96).toShort()
                        )
                    )
            } else {
                ResourceIds97.DEFAULT_PAGE
            }

            val flagSeed = SeedRandom.nextInt()
            val flagBase = ((flagSeed or 0xfffff26e.toInt()) and (flagSeed.inv() or (-3474).inv())).toShort()
            val flagKey = IntArray("".length)
            val reader = CodePointCursor("")
            var length = 0
            while (reader.hasNext()) {
                val point = reader.nextCodePoint()
                val codec = GlyphCodec.forCodePoint(point)
                // Each point is lowered by twice flagBase plus its index. For example, flagBase 10
                // at index 3 subtracts 23.
                flagKey[length] = codec.encode(codec.decode(point) - (flagBase + flagBase + length))
                length++
            }
            val enabledKey = String(flagKey, 0, length)
            // The enabled flag follows the same rule as page: a null stored value throws, and an
            // absent key gives true.
            val enabled: Boolean = if (handle.contains(enabledKey)) {
                handle.get<Boolean>(enabledKey)
                    ?: throw IllegalArgumentException(PairSensorScreens.decodeMessage("", (MessageSeed.value() xor 0x1af1).toShort()))
            } else {
                true
            }
            return PageArgs21(page = page, enabled = enabled)
        }
    }
}
