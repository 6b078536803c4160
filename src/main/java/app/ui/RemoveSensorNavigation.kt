/*
 * Handles a link press on the sensor removal screen. It logs the press with the link text, then
 * builds two strings one code point at a time and passes them to the removal directions. Finally
 * it navigates with the fragment's nav controller. The press is always logged before navigation.
 */
package app.ui

import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.glucose.inappalerts.CorCheckRemoveSensorFragment

/**
 * Logs the link press on the sensor removal screen and navigates to the link's destination.
 */
internal class RemoveSensorNavigation(
    private val receiver: CorCheckRemoveSensorFragment,
    ) {
    operator fun invoke() {
        receiver.bulkDataLogger.uiControlPress(
            ButtonName.UrlLink,
            ScreenName.SensorRemovalFragment,
            receiver.linkText.toString()
        )

        // Builds the two string arguments for the removal directions.
        val seedA = SeedProvider5.nextInt()
        // Keeping the seed's bits outside 0x41a8 and inverting those inside equals seedA xor
        // 0x41a8, cut to 16 bits; the step uses the same pattern with 0x6066.
        val urlA = ((seedA.inv() and 0x41a8) or (seedA and 0x41a8.inv())).toShort()
        val stepSeedA = SeedProvider5.nextInt()
        val stepA = ((stepSeedA.inv() and 0x6066) or (stepSeedA and 0x6066.inv())).toShort()
        val bytesA = IntArray("".length)
        var iA = 0
        val stA = StringCursor("")
        // Each code point is combined with a repeating key and a mask of twice urlA plus index
        // times stepA, then re-encoded by its codec. iA counts the entries written and bounds the
        // string built afterwards.
        while (stA.hasNext()) {
            val cpA = stA.nextCodePoint()
            val codecA = FieldCodec.of(cpA)
            val plainA = codecA.offset(cpA)
            val keyA = KeyTable2.keys[iA % KeyTable2.keys.size].toInt()
            val maskA = (urlA + urlA) + iA * stepA
            val sealedA = (keyA xor maskA) + plainA
            bytesA[iA] = codecA.encode(sealedA)
            iA++
        }
        val hrefA = String(bytesA, 0, iA)
        val seedB = SeedSource.nextInt()
        // Here the bits are kept where the mask is set and inverted elsewhere, giving the inverse
        // of seedB xor 0x79d6.
        val versionB = ((seedB and 0x79d6) or (seedB.inv() and 0x79d6.inv())).toShort()
        val stepSeedB = SeedSource.nextInt()
        val stepB = ((stepSeedB and 0x5a41) or (stepSeedB.inv() and 0x5a41.inv())).toShort()
        val bytesB = IntArray("".length)
        var iB = 0
        val stB = StringCursor("")
        while (stB.hasNext()) {
            val cpB = stB.nextCodePoint()
            val codecB = FieldCodec.of(cpB)
            val plainB = codecB.offset(cpB)
            // Unlike the first loop, no key table is used; the mask is only index times stepB
            // xored with versionB.
            val sealedB = ((iB * stepB) xor versionB.toInt()) + plainB
            bytesB[iB] = codecB.encode(sealedB)
            iB++
        }
        val titleB = String(bytesB, 0, iB)
        val urlarray = SensorRemovalStability.directions(hrefA, titleB)

        receiver.findNavController().navigate(urlarray)
    }
}
