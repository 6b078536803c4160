/*
 * Builds ten string constants, one per init block; the blocks run in order on first use of the
 * object, and each assigns its field once. Most blocks work the same way. They derive short keys
 * by xoring a seed call's result with a fixed number and walk the literal one code point at a
 * time. For each code point they pick a FieldCodec, shift its offset by an amount mixing the index
 * and keys, and collect the results into an IntArray that becomes a String. Blocks five, six, nine
 * and ten pass the literal and key to a helper instead.
 */
package app.ui

@GeneratedMarker
object DecodedStrings2 {
    @JvmField
    val constantText1: String
    @JvmField
    val constantText2: String
    @JvmField
    val constantText3: String
    @JvmField
    val constantText4: String
    @JvmField
    val constantText5: String
    @JvmField
    val constantText6: String
    @JvmField
    val constantText7: String
    @JvmField
    val constantText8: String
    @JvmField
    val constantText9: String
    @JvmField
    val constantText10: String

    init {
        val text1 = ""

        val key1 = (RandomSource.nextInt3() xor 0x7C15).toShort()
        val key2 = (RandomSource.nextInt3() xor 0x6739).toShort()
        // The array is sized by UTF-16 length, which is never below the code point count, so every
        // decoded code point fits.
        val out = IntArray(text1.length)
        var i = 0
        val cursor = StringCursor(text1)
        while (cursor.hasNext()) {
            val cp = cursor.nextCodePoint()
            val codec = FieldCodec.forCodePoint(cp)
            var value = codec.offsetOf(cp)
            // Infix xor binds looser than *, so this is (i * key2) xor key1; i = 2, key2 = 3, key1
            // = 5 gives 6 xor 5 = 3.
            val encodedIndex = i * key2 xor key1.toInt()

            // bitwise addition of encodedIndex and value
            var carry = encodedIndex
            var dummy = value
            // Repeats until no carry is left; carry = 6 and dummy = 3 step through 5/4, then 1/8,
            // then 9/0, ending at 9 = 6 + 3.
            while (dummy != 0) {
                val next = carry xor dummy
                dummy = (carry and dummy) shl 1
                carry = next
            }

            out[i] = codec.decodeUnit(carry)
            i = i.inc()
        }
        // Only the first i entries were written, so the String covers just the decoded code
        // points.
        val decoded = String(out, 0, i)

        constantText1 = decoded
    }

    init {
        val text2 = ""

        val key1 = (SeedProvider.getSeedInt() xor 0x3C16).toShort()
        val out = IntArray(text2.length)
        var i = 0
        val cursor = StringCursor(text2)
        while (cursor.hasNext()) {
            val cp = cursor.nextCodePoint()
            val codec = FieldCodec.forCodePoint(cp)
            val value = codec.offsetOf(cp)
            // (key1 and i) + (key1 or i) equals key1 + i, so each code point drops by key1 plus
            // its index; key1 = 4 and i = 1 give 0 + 5 = 5.
            val decodedCp = codec.decodeUnit(value - ((key1.toInt() and i) + (key1.toInt() or i)))
            out[i] = decodedCp
            i = i.inc()
        }
        val decoded = String(out, 0, i)

        constantText2 = decoded
    }

    init {
        val text3 = ""

        val key1 = (SeedRandom.nextInt() xor 0xFFFFFDF7.toInt()).toShort()
        val key2 = (SeedRandom.nextInt() xor 0xC5C).inv().toShort()
        val out = IntArray(text3.length)
        var i = 0
        val cursor = StringCursor(text3)
        while (cursor.hasNext()) {
            val cp = cursor.nextCodePoint()
            val codec = FieldCodec.forCodePoint(cp)
            val value = codec.offsetOf(cp)
            // Indexing modulo the table size makes the table repeat for literals longer than it.
            val key3 = ParcelUtils.KEYS[i % ParcelUtils.KEYS.size]
            val x = i * key2
            // By the same and/or identity, h is x + key1.
            val h = (x and key1.toInt()) + (x or key1.toInt())

            // (a or b) and (a.inv() or b.inv()) equals a xor b; key3 = 6, h = 3 gives 7 and -3,
            // which is 5, matching 6 xor 3.
            val encodedIndex = (key3.toInt() or h) and (key3.toInt().inv() or h.inv())
            val subtracted = value - encodedIndex
            out[i] = codec.decodeUnit(subtracted)

            i = i.inc()
        }
        val decoded = String(out, 0, i)

        constantText3 = decoded
    }

    init {
        val text4 = ""

        val key1 = (MersenneTwister.nextInt() xor 0x5ED0).toShort()
        val key2 = (MersenneTwister.nextInt() xor 0x1C60).toShort()
        val out = IntArray(text4.length)
        var i = 0
        val cursor = StringCursor(text4)
        while (cursor.hasNext()) {
            val cp = cursor.nextCodePoint()
            val codec = FieldCodec.forCodePoint(cp)
            // Removes i + key1 from the offset; the next step adds key2 back through the same
            // identity.
            val codePoint = codec.offsetOf(cp) - ((i and key1.toInt()) + (i or key1.toInt()))
            out[i] = codec.decodeUnit((codePoint and key2.toInt()) + (codePoint or key2.toInt()))
            // Equals i + 1 for every i, because (i and 1) + (i or 1) is i + 1.
            i = (i and 1) + (i or 1)
        }
        val decoded = String(out, 0, i)

        constantText4 = decoded
    }

    init {
        val text5 = ""

        val key1 = (SeedProvider.getSeedInt() xor 0x3F1A).toShort()
        val key2 = (SeedProvider.getSeedInt() xor 0x513B).toShort()
        // The helper receives the raw literal and both keys, and its result becomes the field
        // directly.
        val decoded = ScreensKt.decodeWithOffset(text5, key1, key2)

        constantText5 = decoded
    }

    init {
        val text6 = ""

        val key1 = HashConstants.getHash()
        val decoded = BoundServiceConnection.decodeStr(text6, (key1 xor 0x6A9E).toShort())

        constantText6 = decoded
    }

    init {
        val text7 = ""

        val key1 = (SeedProviderB.nextSeed() xor 0x2F74).toShort()
        val out = IntArray(text7.length)
        var i = 0
        val cursor = StringCursor(text7)
        while (cursor.hasNext()) {
            val cp = cursor.nextCodePoint()
            val codec = FieldCodec.forCodePoint(cp)
            val codePoint = codec.offsetOf(cp)
            // Equals three times key1, since (k and k) and (k or k) are both k; key1 = 2 gives 6.
            val tripled = (key1.toInt() and key1.toInt()) + (key1.toInt() or key1.toInt()) + key1
            // Subtracts tripled + i, again through the and/or identity.
            val subtracted = codePoint - ((tripled and i) + (tripled or i))
            out[i] = codec.decodeUnit(subtracted)
            i = (i and 1) + (i or 1)
        }
        val decoded = String(out, 0, i)

        constantText7 = decoded
    }

    init {
        val text8 = ""

        val key1 = (SeedProvider.getSeedInt() xor 0x3D55).toShort()
        val key2 = (SeedProvider.getSeedInt() xor 0x630D).toShort()
        val out = IntArray(text8.length)
        var i = 0
        val cursor = StringCursor(text8)
        while (cursor.hasNext()) {
            val cp = cursor.nextCodePoint()
            val codec = FieldCodec.forCodePoint(cp)
            // Subtracts (i * key2) xor key1, the same index mix the first block adds instead.
            val codePoint = codec.offsetOf(cp) - (i * key2.toInt() xor key1.toInt())
            out[i] = codec.decodeUnit(codePoint)
            i += 1
        }
        val decoded = String(out, 0, i)

        constantText8 = decoded
    }

    init {
        val text9 = ""

        val key1 = RandomSource.nextInt3()
        val decoded = PhotoPickerScreen.decodeString(text9, (key1 xor 0x493B).toShort())

        constantText9 = decoded
    }

    init {
        val text10 = ""

        val key1 = SeedProviderB.nextSeed()
        val decoded = ScaffoldHelpers.decodeByKey(text10, (key1 xor 0x7E88).toShort())

        constantText10 = decoded
    }
}
