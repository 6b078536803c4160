/*
 * Builds four sample MedicationSearchModel entries for a Compose preview and shows them in
 * MedicationSearchContent inside DexPolarisUITheme. Each name is rebuilt code point by code point:
 * GlyphMapper turns a code point into an index, the index is shifted by a key from a runtime
 * source, sometimes mixed with KeyTable.KEYS and the position, and is then mapped back.
 * Descriptions come from the decoder objects or from the same kind of loop.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.coresdk.cgmkit.systemservice.medicationdataservice.models.MedicationSearchModel

@Composable
private fun MedicationSearchPreview() {
    // Sample names are decoded code point by code point with runtime keys.
    val v355 = RandomSource.nextInt3()
    // (v and ~K) or (~v and K) is just v xor K; toShort keeps the low 16 bits.
    val firstNameKey = (v355 and 0x4A16.inv() or (v355.inv() and 0x4A16)).toShort()
    // The string's char count is an upper bound on its code point count, so the array never
    // overflows; only the filled prefix is used later.
    val firstNameCodes = IntArray("".length)
    val firstNameReader = CodePointReader("")
    var firstNameLength = 0
    while (firstNameReader.hasNext()) {
        val code = firstNameReader.next()
        val mapper = GlyphMapper.of(code)
        val index = mapper.toIndex(code)
        val tableKey = KeyTable.KEYS[firstNameLength % KeyTable.KEYS.size]
        // This loop computes key + position by xor-and-carry addition, e.g. sum 5 and carry 3 give
        // 6/2, then 4/4, then 0/8, then 8/0, so the result is 8.
        var sum = firstNameKey.toInt()
        var carry = firstNameLength
        // Adds carry to sum without the + operator
        while (carry != 0) {
            val partial = sum xor carry
            carry = (sum and carry) shl 1
            sum = partial
        }
        // The shifted index is the mapped index minus (table key xor (key + position)), and the
        // mapper turns it back into a code point.
        firstNameCodes[firstNameLength] = mapper.fromIndex(index - (tableKey.toInt() xor sum))
        firstNameLength++
    }
    val firstName = String(firstNameCodes, 0, firstNameLength)
    val firstModel = MedicationSearchModel(
        firstName,
        false,
        DualKeyDecoder.decode("", (SeededRandom2.nextSecureInt().let { (it and 0x3997.inv()) or (it.inv() and 0x3997) }).toShort(), ((SeededRandom2.nextSecureInt()).let { (it and 0x7BCC.inv()) or (it.inv() and 0x7BCC) }).toShort())
    )

    // Each MaskSource.next() call draws a fresh value, so the shift and the step come from
    // separate draws.
    val secondNameShift = (MaskSource.next() xor 0x17EA).toShort()
    val secondNameSeed = MaskSource.next()
    val secondNameStep = (secondNameSeed xor 0x6318).toShort()
    val secondNameCodes = IntArray("".length)
    val secondNameReader = CodePointReader("")
    var secondNameLength = 0
    while (secondNameReader.hasNext()) {
        val code = secondNameReader.next()
        val mapper = GlyphMapper.of(code)
        var index = mapper.toIndex(code)
        // The step widens to Int here, so position × step is not cut back to 16 bits.
        val product = secondNameLength * secondNameStep
        var sum = product xor secondNameShift.toInt()
        // The carry loop adds the index to (position × step xor shift), and that sum is the new
        // index.
        while (index != 0) {
            val partial = sum xor index
            index = (sum and index) shl 1
            sum = partial
        }
        secondNameCodes[secondNameLength] = mapper.fromIndex(sum)
        secondNameLength++
    }
    val secondName = String(secondNameCodes, 0, secondNameLength)
    val secondModel = MedicationSearchModel(
        secondName,
        false,
        SingleKeyDecoder.decode("", (RandomSource.nextInt3() xor 0x22FF).toShort())
    )

    val thirdNameBaseSeed = RandomSource.nextInt3()
    val thirdNameBase = (thirdNameBaseSeed xor 0x3C8).toShort()
    val thirdNameStepSeed = RandomSource.nextInt3()
    val thirdNameStep = (thirdNameStepSeed xor 0x5995).toShort()
    val thirdNameCodes = IntArray("".length)
    val thirdNameReader = CodePointReader("")
    var thirdNameLength = 0
    while (thirdNameReader.hasNext()) {
        val code = thirdNameReader.next()
        val mapper = GlyphMapper.of(code)
        // Subtracts (table key at the position, xor (position × step + base)) from the mapped
        // index.
        thirdNameCodes[thirdNameLength] = mapper.fromIndex(
            mapper.toIndex(code) -
                (KeyTable.KEYS[thirdNameLength % KeyTable.KEYS.size].toInt() xor (thirdNameLength * thirdNameStep + thirdNameBase))
        )
        thirdNameLength++
    }
    val thirdName = String(thirdNameCodes, 0, thirdNameLength)
    val thirdModel = MedicationSearchModel(
        thirdName,
        false,
        PairKeyDecoder.decode("", (SeedSource.next() xor 0xD46).toShort(), (SeedSource.next() xor 0x1841).toShort())
    )

    // The negative Int constant is xor-ed first, and toShort then keeps only the low 16 bits.
    val fourthNameOffset = (OffsetSource.next() xor 0xFFFFC7C9.toInt()).toShort()
    val fourthNameMaskSeed = OffsetSource.next()
    val fourthNameMask = (fourthNameMaskSeed xor 0xFFFFA60C.toInt()).toShort()
    val fourthNameCodes = IntArray("".length)
    val fourthNameReader = CodePointReader("")
    var fourthNameLength = 0
    while (fourthNameReader.hasNext()) {
        val code = fourthNameReader.next()
        val mapper = GlyphMapper.of(code)
        val index = mapper.toIndex(code)
        val shifted = fourthNameOffset + fourthNameLength
        // (a and b) + (a or b) equals a + b, so the new index is index + offset + position − mask.
        fourthNameCodes[fourthNameLength] = mapper.fromIndex((shifted and index) + (shifted or index) - fourthNameMask)
        fourthNameLength++
    }
    val fourthName = String(fourthNameCodes, 0, fourthNameLength)

    val fourthDescriptionSeed = MaskSource.next()
    val fourthDescriptionKey = (fourthDescriptionSeed xor 0x96).toShort()
    val fourthDescriptionCodes = IntArray("".length)
    val fourthDescriptionReader = CodePointReader("")
    var fourthDescriptionLength = 0
    while (fourthDescriptionReader.hasNext()) {
        val code = fourthDescriptionReader.next()
        val mapper = GlyphMapper.of(code)
        val index = mapper.toIndex(code)
        // Adding the key to itself with the carry loop leaves doubled equal to twice the key.
        var doubled = fourthDescriptionKey.toInt()
        var carry = fourthDescriptionKey.toInt()
        while (carry != 0) {
            val partial = doubled xor carry
            carry = (doubled and carry) shl 1
            doubled = partial
        }
        fourthDescriptionCodes[fourthDescriptionLength] =
            mapper.fromIndex(index - ((doubled and fourthDescriptionLength) + (doubled or fourthDescriptionLength)))
        fourthDescriptionLength++
    }
    val fourthDescription = String(fourthDescriptionCodes, 0, fourthDescriptionLength)

    // All four entries pass false as the second argument. The fourth one is built inline from the
    // decoded name and description.
    val list = listOf(
        firstModel,
        secondModel,
        thirdModel,
        MedicationSearchModel(fourthName, false, fourthDescription)
    )
    DexPolarisUITheme { MedicationSearchContent(list) }
}
