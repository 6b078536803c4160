/*
 * Implements the medication data service and Parcelable by forwarding every public method to one
 * private dispatch that picks a branch from an integer code. The search and dose branches each
 * return a fixed list of four models inside Result.Success, with their text fields decoded at call
 * time. The catalog branch reports an update, and the parcel branches read and write nothing.
 * Instances hold no fields, so calls need no order and no shared state.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.fendaria.cgmfoundation.systemstate.DBError
import com.fendaria.cgmfoundation.systemstate.Result
import com.fendaria.coresdk.cgmkit.systemservice.medicationdataservice.IMedicationDataService
import com.fendaria.coresdk.cgmkit.systemservice.medicationdataservice.enums.MedicationCatalogRefreshStatus
import com.fendaria.coresdk.cgmkit.systemservice.medicationdataservice.enums.MedicationCatalogSource
import com.fendaria.coresdk.cgmkit.systemservice.medicationdataservice.enums.MedicationDeliveryType
import com.fendaria.coresdk.cgmkit.systemservice.medicationdataservice.models.MedicationDoseModel
import com.fendaria.coresdk.cgmkit.systemservice.medicationdataservice.models.MedicationSearchModel

@MarkerAnnotation
internal class MedicationDataService2() : IMedicationDataService, Parcelable {
    /**
     * Reads nothing from the parcel, so a restored instance is the same as a newly constructed
     * one.
     */
    constructor(parcel: Parcel) : this()

    /**
     * The cast throws if dispatch returns null or a value of another type, and the same holds for
     * each typed wrapper below.
     */
    override fun describeContents(): Int = dispatch(528219) as Int

    override suspend fun refreshCatalog(
        source: MedicationCatalogSource,
    ): MedicationCatalogRefreshStatus = dispatch(350998, source) as MedicationCatalogRefreshStatus

    /**
     * Only the Result class is checked at runtime; the generic list and error types are unchecked,
     * so a wrong element type fails later, where it is used.
     */
    override suspend fun search(
        searchTerm: String,
        patientId: UInt?,
    ): Result<List<MedicationSearchModel>, DBError> = dispatch(522916, searchTerm, patientId) as Result<List<MedicationSearchModel>, DBError>

    override suspend fun selectDoses(
        medication: MedicationSearchModel,
    ): Result<List<MedicationDoseModel>, DBError> = dispatch(192280, medication) as Result<List<MedicationDoseModel>, DBError>

    /**
     * Any value dispatch returns here is discarded.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) { dispatch(22316, parcel, flags) }

    /**
     * Gives callers dispatch with raw codes, skipping the typed wrappers and their casts, so the
     * untyped result must be checked by the caller.
     */
    fun call(op: Int, vararg args: Any?): Any? = dispatch(op, *args)

    // Decodes an obfuscated literal, mapping each code point through the given rule
    private fun decodeLiteral(shift: (code: Int, index: Int) -> Int): String {
        // Sized by the literal's char count; each loop step consumes a whole code point, so i
        // never exceeds that size, and slots left over from surrogate pairs go unused.
        val out = IntArray("".length)
        var i = 0
        val scanner = StringCursor("")
        while (scanner.hasNext()) {
            val codePoint = scanner.nextCodePoint()
            val codec = FieldCodec.forChar(codePoint)
            // shift gets the codec's code for the character and its position i, so the same
            // character can decode differently at different positions.
            out[i] = codec.decodeCodePoint(shift(codec.codeAt(codePoint), i))
            i++
        }
        // Only the first i slots are turned into the string.
        return String(out, 0, i)
    }

    /**
     * Named CREATOR so Android's Parcelable machinery finds it as the static CREATOR field.
     */
    internal companion object CREATOR : Parcelable.Creator<MedicationDataService2> {
        override fun createFromParcel(parcel: Parcel): MedicationDataService2 = MedicationDataService2(parcel)

        /**
         * Returns an array of nulls of the requested size for unmarshalling arrays.
         */
        override fun newArray(size: Int): Array<MedicationDataService2?> = arrayOfNulls(size)
    }

    // Routes each operation code to its implementation
    private fun dispatch(op: Int, vararg args: Any?): Any? = when (op % (RandomSource.nextInt3() xor 0xBE4E639F.toInt())) {
    // Builds four doses (oral, injection, oral, injection) where only the second carries true, and
    // wraps them in Result.Success.
    8590 -> {
        val med = args[0] as MedicationSearchModel
        val oral = MedicationDeliveryType.ORAL
        // toShort keeps the low 16 bits, so 0x12345 becomes 0x2345; every key here is truncated
        // this way.
        val firstPrimary = MixDecoder.decode("", (SeedHolder.seedKey() xor 0x78c7).toShort(), (SeedHolder.seedKey() xor 0x6358).toShort())
        val firstKey = (SeedSource.nextInt() xor 0x6a07).toShort()
        // Short plus Short yields Int in Kotlin, so sums inside these lambdas do not wrap at 16
        // bits.
        val firstSecondary = decodeLiteral { code, i -> firstKey + firstKey + i + code }
        val firstLabelKey = (SeedProvider.getSeed() xor 0x572c).toShort()
        val firstLabel = RotateDecoder.decode("", firstLabelKey, (SeedProvider.getSeed() xor 0xddc).toShort())
        val firstDose = MedicationDoseModel(firstLabel, false, oral, firstPrimary, firstSecondary)
        val injection = MedicationDeliveryType.INJECTION
        val secondKey = (RandomSource.nextInt3() xor 0x662f).toShort()
        val secondPrimary = decodeLiteral { code, i ->
            ((secondKey + secondKey + i) xor DecodeKeys.table[i % DecodeKeys.table.size].toInt()) + code
        }
        val secondSecondaryKey = (SeedHolder.seedKey() xor 0x59f5).toShort()
        val secondSecondary = decodeLiteral { code, i ->
            code - (DecodeKeys.table[i % DecodeKeys.table.size].toInt() xor (secondSecondaryKey + i))
        }
        val secondLabel = TableDecoder.decode("", (MaskSource.mask() xor -21630).toShort(), (MaskSource.mask() xor -30064).toShort())
        val secondDose = MedicationDoseModel(secondLabel, true, injection, secondPrimary, secondSecondary)
        val thirdPrimary = StepDecoder.decode("", (RandomSource.nextInt3() xor 0x4c07).toShort(), (RandomSource.nextInt3() xor 0x4854).toShort())
        val thirdKey = (SeedProvider.getSeed() xor 0x1c26).toShort()
        val thirdSecondary = decodeLiteral { code, i -> code - (thirdKey + i) }
        val thirdBase = (MaskSource.mask() xor -13677).toShort()
        val thirdStep = (MaskSource.mask() xor -6359).toShort()
        val thirdLabel = decodeLiteral { code, i ->
            code - ((i * thirdStep + thirdBase) xor DecodeKeys.table[i % DecodeKeys.table.size].toInt())
        }
        val thirdDose = MedicationDoseModel(thirdLabel, false, oral, thirdPrimary, thirdSecondary)
        val fourthBase = (HashConstants.getHash() xor 0x739b).toShort()
        val fourthOffset = (HashConstants.getHash() xor 0x60c7).toShort()
        val fourthPrimary = decodeLiteral { code, i -> code - (fourthBase + i) + fourthOffset }
        val fourthSecondary = IndexDecoder.decode("", (SeedSource.nextInt() xor 0x7f7d).toShort(), (SeedSource.nextInt() xor 0x736c).toShort())
        val fourthKey = (SeedProvider.getSeed() xor 0x443e).toShort()
        val fourthLabel = decodeLiteral { code, i -> code - (fourthKey + fourthKey + i) }
        listOf(
            firstDose,
            secondDose,
            thirdDose,
            MedicationDoseModel(fourthLabel, false, injection, fourthPrimary, fourthSecondary),
        ).let { Result.Success(it) }
    }
    // Casts both arguments but writes nothing and returns null, which matches the constructor
    // reading nothing.
    10070 -> { val parcel = args[0] as Parcel; val flags = args[1] as Int; null }
    // Reports CATALOG_WAS_UPDATED for any catalog source.
    8110 -> { val source = args[0] as MedicationCatalogSource; MedicationCatalogRefreshStatus.CATALOG_WAS_UPDATED }
    // Returns 0, the describeContents value for parcels that hold no file descriptors.
    1641 -> { 0 }
    // Builds four search results where only the second carries true, and wraps them in
    // Result.Success.
    8584 -> {
        val searchTerm = args[0] as String
        val patientId = args[1] as UInt?
        val firstKey = (SeedProvider.getSeed() xor 0x1375).toShort()
        val firstDetail = decodeLiteral { code, i -> code - (firstKey + firstKey + i) }
        val firstTitle = XorDecoder.decode("", (HashConstants.getHash() xor 0x74ab).toShort())
        val first = MedicationSearchModel(firstTitle, false, firstDetail)
        val secondDetail = PairDecoder.decode("", (SaltSource.salt() xor 0x72f8).toShort(), (SaltSource.salt() xor 0x4978).toShort())
        val secondKey = (SeedSource.nextInt() xor 0x1994).toShort()
        val secondTitle = decodeLiteral { code, i -> (secondKey.toInt() xor i) + code }
        val second = MedicationSearchModel(secondTitle, true, secondDetail)
        val thirdKey = (SeedHolder.seedKey() xor 0x3fb2).toShort()
        val thirdTitle = decodeLiteral { code, i -> thirdKey + thirdKey + thirdKey + i + code }
        val thirdDetail = ShiftDecoder.decode("", (MaskSource.mask() xor -8315).toShort())
        // One decoded string is used as both text fields of the fourth result.
        val fourthText = OffsetDecoder.decode("", (OffsetSource.offset() xor 0x4406).toShort())
        listOf(
            first,
            second,
            MedicationSearchModel(thirdTitle, false, thirdDetail),
            MedicationSearchModel(fourthText, false, fourthText),
        ).let { Result.Success(it) }
    }
    else -> null
}
}
