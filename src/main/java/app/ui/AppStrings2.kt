/*
 * Builds, once when the object is first initialized, one AnalyticsStringCollection that groups
 * string resource IDs into nested label sets for the analytics screens, and adds a trend graph
 * string set made by buildTrendGraphStrings. That private builder turns encoded literals into text
 * through decoder objects and the helper decodeCodePoints. Each decoder is keyed by a seed
 * getter's value xored with a constant and narrowed to Short. Callers read the collection directly
 * through the JvmField, or through analyticsStrings(), which goes via dispatch and gets the
 * collection only when dispatch's seeded modulus comes out as 2.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.stringcollection.AnalyticsStringCollection
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphStringCollection

object AppStrings2 {
    /**
     * Built eagerly in the object's initializer, so every seed getter and decoder used by
     * buildTrendGraphStrings runs then, before any caller can read the field. Several IDs sit in
     * more than one group, for example ResourceIds.averageText4, ResourceIds.actionText2 and
     * ResourceIds.patternText17, so editing one of those resources changes the text in every group
     * that holds it. Arguments are positional: the order inside each constructor call decides
     * which label each ID fills.
     */
    @JvmField
    val analyticsStrings: AnalyticsStringCollection = AnalyticsStringCollection(
        RangeLabels(
            ResourceIds.rangeText1,
            ResourceIds.rangeText2,
            ResourceIds.rangeText3
        ),
        ToggleLabels(
            ResourceIds.toggleText1,
            ResourceIds.toggleText2
        ),
        InsightLabels(
            ResourceIds.insightText1,
            ResourceIds.insightText2,
            ResourceIds.insightText3,
            ResourceIds.insightText4,
            ResourceIds.insightText5,
            ResourceIds.insightText6,
            ResourceIds.insightText7,
            ResourceIds.insightText8,
            ResourceIds.lowText2,
            ResourceIds.insightText10,
            ResourceIds.insightText11
        ),
        PeriodLabels(
            ResourceIds.periodText1,
            ResourceIds.periodText2,
            ResourceIds.periodText3,
            ResourceIds.periodText4,
            ResourceIds.periodText5
        ),
        ErrorLabels(
            ResourceIds.errorText1,
            ResourceIds.errorText2,
            ResourceIds.errorText3
        ),
        InfoLabels(
            ResourceIds.infoText1,
            ResourceIds.infoText2,
            ResourceIds.infoText3,
            ResourceIds.infoText4
        ),
        ScreenLabels(
            CalendarLabels(
                ResourceIds.calendarText1,
                ResourceIds.calendarText2,
                ResourceIds.calendarText3,
                ResourceIds.calendarText4,
                SharedResourceIds.calendarText5,
                SharedResourceIds.calendarText6,
                DayLabels(
                    ResourceIds.dayText1,
                    ResourceIds.dayText2,
                    ResourceIds.dayText3,
                    ResourceIds.dayText4,
                    ResourceIds.dayText5,
                    ResourceIds.dayText6,
                    ResourceIds.dayText7
                )
            ),
            OverviewLabels(
                ResourceIds.overviewText1,
                ResourceIds.overviewText2,
                ResourceIds.overviewText3,
                ActionLabels(
                    ResourceIds.actionText1,
                    ResourceIds.actionText2
                )
            ),
            TimeInRangeLabels(
                ResourceIds.timeInRangeText1,
                ResourceIds.timeInRangeText2,
                ResourceIds.patternScreenText6,
                ResourceIds.averageText4,
                ResourceIds.actionText2,
                ResourceIds.averageText3,
                ResourceIds.timeInRangeText7,
                ResourceIds.timeInRangeText8,
                ResourceIds.timeInRangeText9,
                ResourceIds.timeInRangeText10,
                ResourceIds.timeInRangeText11,
                ResourceIds.timeInRangeText12,
                ActionLabels(
                    ResourceIds.actionText1,
                    ResourceIds.actionText2
                )
            ),
            StatisticsLabels(
                ResourceIds.statisticsText1,
                ResourceIds.statisticsText2,
                ResourceIds.statisticsText3,
                ResourceIds.statisticsText4,
                ResourceIds.statisticsText5,
                ResourceIds.statisticsText6,
                ResourceIds.statisticsText7,
                ResourceIds.statisticsText8,
                ResourceIds.statisticsText9,
                ResourceIds.statisticsText10,
                ResourceIds.statisticsText11,
                ResourceIds.statisticsText12,
                ResourceIds.statisticsText13,
                ResourceIds.statisticsText14,
                ResourceIds.patternText17,
                ResourceIds.statisticsText16,
                SharedResourceIds.statisticsText17,
                SharedResourceIds.statisticsText18
            ),
            LowLabels(
                ResourceIds.lowText1,
                ResourceIds.lowText2,
                ResourceIds.averageText3,
                ResourceIds.lowText4,
                ResourceIds.averageText4,
                ResourceIds.highText6
            ),
            AverageLabels(
                ResourceIds.averageText1,
                ResourceIds.averageText2,
                ResourceIds.averageText3,
                ResourceIds.averageText4,
                ResourceIds.averageText5,
                ResourceIds.averageText6
            ),
            PatternScreenLabels(
                ResourceIds.patternScreenText1,
                ResourceIds.patternScreenText2,
                ResourceIds.patternScreenText3,
                ResourceIds.patternScreenText4,
                ResourceIds.patternScreenText5,
                ResourceIds.patternScreenText6,
                ResourceIds.patternScreenText7,
                ResourceIds.patternScreenText8,
                ResourceIds.patternScreenText9,
                PatternLabels(
                    ResourceIds.patternScreenText1,
                    ResourceIds.patternText2,
                    ResourceIds.patternText3,
                    ResourceIds.patternText4,
                    ResourceIds.patternText5,
                    ResourceIds.patternText6,
                    ResourceIds.patternText7,
                    ResourceIds.patternText8,
                    ResourceIds.patternText9,
                    ResourceIds.patternText10,
                    ResourceIds.patternText11,
                    ResourceIds.patternText12,
                    ResourceIds.patternText13,
                    ResourceIds.patternText14,
                    ResourceIds.patternText15,
                    ResourceIds.patternText16,
                    ResourceIds.patternText17
                )
            ),
            ManagementLabels(
                ResourceIds.managementText1,
                ResourceIds.managementText2,
                ResourceIds.managementText3,
                ResourceIds.patternScreenText6,
                ResourceIds.averageText4,
                ResourceIds.averageText3,
                ResourceIds.managementText7,
                ResourceIds.managementText8,
                ResourceIds.actionText2,
                ResourceIds.managementText10,
                ResourceIds.managementText11
            ),
            HighLabels(
                ResourceIds.highText1,
                ResourceIds.highText2,
                ResourceIds.highText3,
                ResourceIds.highText4,
                ResourceIds.averageText4,
                ResourceIds.highText6
            ),
            ReportScreenLabels(
                ResourceIds.reportScreenText1,
                ResourceIds.reportScreenText2,
                ResourceIds.reportScreenText3,
                ReportLabels(
                    ResourceIds.reportText1,
                    ResourceIds.reportText2,
                    ResourceIds.reportText3,
                    ResourceIds.reportText4,
                    ResourceIds.reportText5,
                    ResourceIds.reportText6,
                    ResourceIds.reportText7,
                    ResourceIds.reportText8
                ),
                ShareLabels(
                    ResourceIds.shareText1,
                    ResourceIds.shareText2,
                    ResourceIds.shareText3,
                    ResourceIds.shareText4,
                    ResourceIds.patternText17
                ),
                ReportDetailLabels(
                    ResourceIds.reportDetailText1,
                    ResourceIds.reportDetailText2,
                    ResourceIds.reportDetailText3,
                    ResourceIds.reportDetailText4,
                    ResourceIds.reportDetailText5,
                    ResourceIds.reportDetailText6,
                    ResourceIds.reportDetailText7,
                    ResourceIds.reportDetailText8,
                    ResourceIds.reportDetailText9,
                    ResourceIds.reportDetailText10,
                    ResourceIds.reportDetailText11,
                    ResourceIds.reportDetailText12,
                    ResourceIds.reportDetailText13,
                    ResourceIds.reportDetailText14,
                    ResourceIds.reportDetailText15,
                    ResourceIds.reportDetailText16,
                    ResourceIds.reportDetailText17,
                    ResourceIds.reportDetailText18
                )
            )
        ),
        EmptyStateLabels(
            ResourceIds.patternText17,
            CommonResourceIds.emptyStateText2,
            ResourceIds.emptyStateText3,
            ResourceIds.emptyStateText4,
            ActionLabels(
                ResourceIds.actionText1,
                ResourceIds.actionText2
            )
        ),
        DateRangeLabels(
            ResourceIds.dateRangeText1,
            ResourceIds.dateRangeText2,
            ResourceIds.dateRangeText3,
            ResourceIds.dateRangeText4,
            ResourceIds.dateRangeText5,
            ResourceIds.dateRangeText6
        ),
        LabelCollectionProvider.provide(),
        buildTrendGraphStrings()
    )

    /**
     * Passes 73478 to dispatch. The cast to a non-null type throws if dispatch returns null, so
     * this succeeds only when 73478 modulo the seeded divisor equals 2. With a divisor of 12, for
     * instance, 73478 - 12 * 6123 = 2 and the collection comes back.
     */
    @JvmStatic
    fun analyticsStrings(): AnalyticsStringCollection = dispatch(73478) as AnalyticsStringCollection

    // Selector 2 (after the seeded modulus) yields the analytics strings; anything else yields null.
    @JvmStatic
    fun dispatch(selector: Int, vararg args: Any?): Any? =
        when (selector % (0xbe4e639f.toInt() xor SeedSource.get())) {
            // 0xbe4e639f is a Long literal, so toInt keeps its low 32 bits, and that value xored
            // with SeedSource.get() is the divisor, read again on each call. A zero divisor makes
            // % throw ArithmeticException. Kotlin's remainder takes the dividend's sign, so a
            // negative selector never lands on 2.
            2 -> analyticsStrings
            else -> null
        }

    // Decodes the obfuscated trend graph texts; each one uses its own seeds and shift rule.
    private fun buildTrendGraphStrings(): TrendGraphStringCollection {
        // The two seeds are read in this order before the decode call. The first is keyed with
        // 0x4861 and the second with 0x6e2c, and toShort keeps only the low 16 bits of each xor.
        val firstSeed = SeedSource.get()
        val secondSeed = SeedSource.get()
        // trendText14 and trendText15 are computed first but passed last to the positional
        // TrendGraphStringCollection constructor. Moving a statement changes when its seed getter
        // runs, not which slot its text fills.
        val trendText14 = TextDecoder.decode(
            "",
            (firstSeed xor 0x4861).toShort(),
            (secondSeed xor 0x6e2c).toShort()
        )
        val shift15 = (ShiftSeed.get() xor 0x2f90).toShort()
        // Each decoded value drops by shift15 plus its code-point index. With shift15 = 5, a
        // decoded 100 at index 2 becomes 100 - 7 = 93 before it is encoded again.
        val trendText15 = decodeCodePoints("") { decoded, index -> decoded - (shift15 + index) }
        // maskSeed supplies the first key, and the second key calls MaskSeed.get() again inside
        // the argument list, after the first.
        val maskSeed = MaskSeed.get()
        val trendText1 = LabelDecoder.decode(
            "",
            (maskSeed xor 0x2a8).toShort(),
            (MaskSeed.get() xor 0x3d24).toShort()
        )
        // Same pattern as the mask keys: offsetSeed is read first, then OffsetSeed.get() is called
        // again for the second key.
        val offsetSeed = OffsetSeed.get()
        val trendText2 = CaptionDecoder.decode(
            "",
            (offsetSeed xor 0x302c).toShort(),
            (OffsetSeed.get() xor 0x359a).toShort()
        )
        // Both keys come from successive StepSeed.get() calls. The rule adds offset3 and the index
        // and subtracts mask3, so offset3 = 10, mask3 = 4, index 1 and decoded 50 give 57.
        val offset3 = (StepSeed.get() xor 0x4211).toShort()
        val mask3 = (StepSeed.get() xor 0x6f2a).toShort()
        val trendText3 = decodeCodePoints("") { decoded, index -> offset3 + index + decoded - mask3 }
        val shift4 = (StepSeed.get() xor 0x25bd).toShort()
        // shift4 counts twice here: with shift4 = 3 at index 0, a decoded 70 becomes 64.
        val trendText4 = decodeCodePoints("") { decoded, index -> decoded - (shift4 + shift4 + index) }
        val shift5 = (ShiftSeed.get() xor 0x37ff).toShort()
        // Subtracts three times shift5 plus the index: with shift5 = 2 at index 4, a decoded 90
        // becomes 80.
        val trendText5 = decodeCodePoints("") { decoded, index -> decoded - (shift5 + shift5 + shift5 + index) }
        val mask6 = (StepSeed.get() xor 0x7954).toShort()
        val step6 = (StepSeed.get() xor 0x4502).toShort()
        // The amount subtracted is index times step6, xored with mask6. With step6 = 3 and mask6 =
        // 1 at index 2, that is 6 xor 1 = 7, so 40 becomes 33.
        val trendText6 = decodeCodePoints("") { decoded, index -> decoded - ((index * step6) xor mask6.toInt()) }
        // WordDecoder takes a single key: the bitwise complement of the xor, taken before
        // narrowing to Short.
        val trendText7 = WordDecoder.decode("", (FlipSeed.get() xor 0x2319).inv().toShort())
        val shift8 = (SeedSource.get() xor 0x4d1d).toShort()
        // Unlike the rules above, this one adds three times shift8, the index and the decoded
        // value, so shift8 = 1 at index 2 turns 20 into 25.
        val trendText8 = decodeCodePoints("") { decoded, index -> shift8 + shift8 + shift8 + index + decoded }
        // TokenDecoder also takes one key, here from a further ShiftSeed.get() call.
        val trendText9 = TokenDecoder.decode("", (ShiftSeed.get() xor 0x7471).toShort())
        val mask10 = (SaltSeed.get() xor 0x5e6a).toShort()
        // Subtracts index xor mask10: with mask10 = 5 at index 3 the amount is 6, so 50 becomes
        // 44.
        val trendText10 = decodeCodePoints("") { decoded, index -> decoded - (index xor mask10.toInt()) }
        // Both twist seeds are read before the call, first for the 0x3def key and second for the
        // 0x21b8 key.
        val twistSeed = TwistSeed.get()
        val secondTwistSeed = TwistSeed.get()
        val trendText11 = PhraseDecoder.decode(
            "",
            (twistSeed xor 0x3def).toShort(),
            (secondTwistSeed xor 0x21b8).toShort()
        )
        // Another SeedSource.get() call, separate from the ones in dispatch and at the top of this
        // builder, keys SnippetDecoder.
        val trendText12 = SnippetDecoder.decode("", (SeedSource.get() xor 0x67a5).toShort())
        val offset13 = (OffsetSeed.get() xor 0x2da0).toShort()
        val extra13 = (OffsetSeed.get() xor 0x1397).toShort()
        // Adds offset13, extra13 and the index: with 2 and 3 at index 1, a decoded 10 becomes 16.
        val trendText13 = decodeCodePoints("") { decoded, index -> offset13 + index + decoded + extra13 }
        // The constructor is positional and takes the texts numbered 1 through 15 in order,
        // whatever order they were computed in above.
        return TrendGraphStringCollection(
            trendText1,
            trendText2,
            trendText3,
            trendText4,
            trendText5,
            trendText6,
            trendText7,
            trendText8,
            trendText9,
            trendText10,
            trendText11,
            trendText12,
            trendText13,
            trendText14,
            trendText15
        )
    }

    // Maps every code point of the encoded text through its codec, shifted by the given rule.
    private inline fun decodeCodePoints(encoded: String, shift: (decoded: Int, index: Int) -> Int): String {
        // encoded.length counts UTF-16 chars, and no code point takes fewer than one char. The
        // array is therefore never too small, even when a surrogate pair folds two chars into one
        // entry.
        val codePoints = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        // count is both the write position and the index handed to shift, so the index counts code
        // points, not chars.
        var count = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            // The codec is chosen from the encoded code point and used both ways: decode gives the
            // value that shift works on, and encode turns the shifted value back into a code
            // point.
            val codec = CharCodec.forCodePoint(codePoint)
            codePoints[count] = codec.encode(shift(codec.decode(codePoint), count))
            count++
        }
        // Only the first count entries become text, so unused slots left at the end by surrogate
        // pairs are dropped.
        return String(codePoints, 0, count)
    }
}
