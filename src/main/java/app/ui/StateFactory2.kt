/*
 * Builds the app's connection string bundle, routes several small operations through one numbered
 * dispatcher, and recursively partitions edges into a tree of plus and minus nodes. buildUiState
 * fills a ConnectionStrings object from factory results, UiResources values and texts produced at
 * run time by decodeText or the TextDecoder objects, each keyed by a seed value xored with a
 * constant and narrowed to 16 bits. setStateValue, logIfEnabled, createLimitedStage,
 * submitGattOperation and appendBytes do no work of their own. Each passes a numeric id and its
 * arguments to dispatch, which reduces the id with a modulo whose divisor comes from a seed and
 * casts the arguments back in the order the wrapper sent them. partitionEdges picks a cut edge per
 * node, sorts the remaining edges to either side of it, and recurses until every leaf has its
 * attribute set.
 */
package app.ui

import android.bluetooth.BluetoothGatt
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.fendaria.appco.dexeventsui.utils.HealthConnectionStringCollection

object StateFactory2 {

    // Sign-extends a 16-bit key the way a short key is widened to int.
    private fun key(value: Int): Int = value.toShort().toInt()

    /**
     * Picks a key table entry cyclically, so any index from zero upward stays in range: with a
     * table of 4 entries, index 6 reads entry 2 and index 4 wraps back to entry 0. decodeText
     * passes only counts starting at zero, so the remainder is never negative here.
     */
    private fun tableKey(index: Int): Int = KeyTable.values[index % KeyTable.values.size].toInt()

    // Decodes an encoded string code point by code point; the transform gets the code, its index and the keys.
    private inline fun decodeText(
        encoded: String,
        first: Int,
        second: Int = 0,
        transform: (code: Int, index: Int, first: Int, second: Int) -> Int
    ): String {
        // Sized by the UTF-16 length, which is never less than the number of code points. A
        // surrogate pair fills one slot and leaves a spare one at the end, and the final String
        // call skips those spares.
        val decoded = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var index = 0
        while (reader.hasNext()) {
            val point = reader.next()
            // The codec is chosen separately for each code point, so one string may mix codecs.
            // toCode turns the point into the number the transform adjusts, and fromCode turns the
            // adjusted number back into a code point.
            val codec = GlyphCodec.forPoint(point)
            // The transform sees the position as well as the keys, so equal characters at
            // different positions come out differently. For example, with code - (first + index),
            // first 5 and index 2, a code of 100 becomes 93, while at index 3 it becomes 92.
            decoded[index] = codec.fromCode(transform(codec.toCode(point), index, first, second))
            index++
        }
        // Only the first index slots were written, so the string is cut at index and not at the
        // array length.
        return String(decoded, 0, index)
    }

    /**
     * Every call evaluates all factory calls and all decodes again, because nothing here keeps the
     * result. The constructor arguments are positional, including the literal 0 near the end, so
     * adding or removing one entry shifts every later parameter. Keys pass through key() or
     * toShort(), so only the low 16 bits of each seed-xor-constant value matter. The leading ffff
     * of constants such as 0xffffe38e.toInt() therefore has no effect on the key.
     */
    @JvmStatic
    fun buildUiState(): ConnectionStrings {
        // The nested collections (alert engine adapter, analytics, health connection, card, device
        // details and dashboard ring strings) are built as arguments first, each mixing decoded
        // texts with UiResources values. Each entry's lambda, seed object and constants belong
        // together: changing any one of them changes that entry's decoded text. The same
        // TextDecoder may appear many times with different keys.
        return ConnectionStrings(
            PluralStringsFactory.create(),
            AlertEngineAdapter(
                decodeText("", key(SeedCharlie.seed() xor -30303)) { code, index, first, _ -> code - (index xor first) },
                UiResources.alertEngineRes,
                UiResources.alertEngineRes,
                decodeText("", key(SeedDelta.seed() xor 0x5647), key(SeedDelta.seed() xor 0x829)) { code, index, first, second -> code - (first + index) - second },
                TextDecoderBravo.decode("", (SeedBravo.seed() xor 0x62a2).toShort()),
                TextDecoderKilo.decode("", (SeedAlpha.seed() xor 0xcb6).toShort(), (SeedAlpha.seed() xor 0x507f).toShort()),
                TextDecoderCharlie.decode("", (SeedBravo.seed() xor 0x78).toShort()),
                decodeText("", key(SeedAlpha.seed() xor 0x635f)) { code, index, first, _ -> code - (tableKey(index) xor (first + index)) },
                decodeText("", key(SeedEcho.seed() xor 0x2aa4), key(SeedEcho.seed() xor 0x7672)) { code, index, first, second -> (tableKey(index) xor (first + first + index * second)) + code },
                decodeText("", key(SeedAlpha.seed() xor 0x33d), key(SeedAlpha.seed() xor 0x4cc5)) { code, index, first, second -> ((index * second) xor first) + code },
                decodeText("", key(SeedDelta.seed() xor 0x30ed)) { code, index, first, _ -> code - (first + index) },
                decodeText("", key(SeedBravo.seed() xor 0x203e), key(SeedBravo.seed() xor 0x3106)) { code, index, first, second -> code - ((index * second + first) xor tableKey(index)) },
                decodeText("", key(SeedAlpha.seed() xor 0x157c), key(SeedAlpha.seed() xor 0x4768)) { code, index, first, second -> code - (first + index) + second },
                TextDecoderLima.decode("", (SeedAlpha.seed() xor 0x6917).toShort(), (SeedAlpha.seed() xor 0x7d57).toShort()),
                TextDecoderDelta.decode("", (SeedDelta.seed() xor 0x2828).toShort()),
                decodeText("", key(SeedDelta.seed() xor 0x3fff)) { code, index, first, _ -> code - (first + first + first + index) },
                TextDecoderMike.decode("", (SeedDelta.seed() xor 0x94b).toShort(), (SeedDelta.seed() xor 0x6ee8).toShort()),
                decodeText("", key(SeedHotel.seed() xor 0x25c4)) { code, index, first, _ -> (first xor index) + code },
                TextDecoderAlpha.decode("", (SeedBravo.seed() xor 0x1cc4).toShort()),
                TextDecoderEcho.decode("", (SeedFoxtrot.seed() xor 0x61cd).toShort()),
                TextDecoderFoxtrot.decode("", (SeedFoxtrot.seed() xor 0x257f).toShort()),
                decodeText("", key(SeedDelta.seed() xor 0x4950), key(SeedDelta.seed() xor 0x67db)) { code, index, first, second -> code - (first + index) - second },
                TextDecoderAlpha.decode("", (SeedAlpha.seed() xor 0x5e1d).toShort()),
                decodeText("", key(SeedBravo.seed() xor 0x42a9)) { code, index, first, _ -> code + first + index }
            ),
            EventServiceAdapterFactory.create(),
            HomeViewModelStringProviderFactory.create(),
            AnalyticsStringCollection(
                decodeText("", key(SeedFoxtrot.seed() xor 0x565e)) { code, index, first, _ -> (tableKey(index) xor (first + first + index)) + code },
                decodeText("", key(SeedGolf.seed() xor 0x2387)) { code, index, first, _ -> code - (tableKey(index) xor (first + index)) },
                UiResources.analyticsFourthRes,
                UiResources.analyticsFifthRes,
                TextDecoderNovember.decode("", (SeedHotel.seed() xor 0x1a31).toShort(), (SeedHotel.seed() xor 0x3d1f).toShort()),
                decodeText("", key(SeedGolf.seed() xor 0x6276), key(SeedGolf.seed() xor 0x38f)) { code, index, first, second -> ((index * second) xor first) + code },
                TextDecoderGolf.decode("", (SeedAlpha.seed() xor 0x9da).toShort()),
                decodeText("", key(SeedFoxtrot.seed() xor 0x72c1), key(SeedFoxtrot.seed() xor 0x2d0d)) { code, index, first, second -> code - ((index * second + first) xor tableKey(index)) },
                UiResources.analyticsFirstRes,
                TextDecoderOscar.decode("", (SeedBravo.seed() xor 0x78d7).toShort(), (SeedBravo.seed() xor 0x647c).toShort()),
                UiResources.analyticsSecondRes,
                UiResources.analyticsThirdRes,
                UiResources.analyticsSixthRes,
                UiResources.analyticsSeventhRes,
                decodeText("", key(SeedDelta.seed() xor 0x1274)) { code, index, first, _ -> first + first + index + code },
                decodeText("", key(SeedBravo.seed() xor 0x43cf), key(SeedBravo.seed() xor 0xfc)) { code, index, first, second -> first + index + code + second }
            ),
            DateTimeStringsFactory.create(),
            NetworkStringsFactory.create(),
            HealthConnectionStringCollection(
                decodeText("", key(SeedHotel.seed() xor 0x2cf8)) { code, index, first, _ -> code - (first + first + index) },
                decodeText("", key(SeedCharlie.seed() xor 0xffffe38e.toInt())) { code, index, first, _ -> code - (first + first + first + index) },
                UiResources.healthFirstRes,
                UiResources.healthSecondRes,
                UiResources.healthThirdRes,
                UiResources.healthFourthRes,
                UiResources.healthFifthRes,
                TextDecoderMike.decode("", (SeedCharlie.seed() xor 0xffff9fb0.toInt()).toShort(), (SeedCharlie.seed() xor 0xffffdef7.toInt()).toShort()),
                decodeText("", key(SeedHotel.seed() xor 0x2b9f)) { code, index, first, _ -> (index xor first) + code },
                UiResources.healthSixthRes,
                UiResources.healthSeventhRes,
                decodeText("", key(SeedHotel.seed() xor 0x13c5), key(SeedHotel.seed() xor 0x3731)) { code, index, first, second -> first + index + code - second }
            ),
            DashboardRingStringsFactory.create(),
            LanguageTextsFactory.create(),
            ViewModelErrorStringsFactory.create(),
            HomeCardDialogStringsFactory.create(),
            CardStringsViewModelStrings(
                decodeText("", key(SeedHotel.seed() xor 0x7333)) { code, index, first, _ -> code - (index xor first) },
                TextDecoderPapa.decode("", (SeedHotel.seed() xor 0x709a).toShort(), (SeedHotel.seed() xor 0x4ae5).toShort()),
                decodeText("", key(SeedDelta.seed() xor 0x6363)) { code, index, first, _ -> first + first + first + index + code },
                decodeText("", key(SeedGolf.seed() xor 0x7f57)) { code, index, first, _ -> first + index + code }
            ),
            DeviceDetailsStringGroups(
                decodeText("", key(SeedFoxtrot.seed() xor 0x39bc)) { code, index, first, _ -> (tableKey(index) xor (first + first + index)) + code },
                decodeText("", key(SeedCharlie.seed() xor 0xffffa163.toInt())) { code, index, first, _ -> code - ((first + index) xor tableKey(index)) },
                TextDecoderNovember.decode("", (SeedDelta.seed() xor 0x6789).toShort(), (SeedDelta.seed() xor 0x43ce).toShort()),
                TextDecoderQuebec.decode("", (SeedAlpha.seed() xor 0x438c).toShort(), (SeedAlpha.seed() xor 0x54e6).toShort()),
                TextDecoderGolf.decode("", (SeedGolf.seed() xor 0x66a2).toShort()),
                TextDecoderRomeo.decode("", (SeedDelta.seed() xor 0x41b5).toShort(), (SeedDelta.seed() xor 0x3d55).toShort()),
                TextDecoderOscar.decode("", (SeedBravo.seed() xor 0x4945).toShort(), (SeedBravo.seed() xor 0x4761).toShort()),
                TextDecoderLima.decode("", (SeedHotel.seed() xor 0x4a02).toShort(), (SeedHotel.seed() xor 0x364b).toShort()),
                TextDecoderDelta.decode("", (SeedDelta.seed() xor 0x1b7).toShort()),
                TextDecoderHotel.decode("", (SeedBravo.seed() xor 0x7d39).toShort()),
                TextDecoderMike.decode("", (SeedHotel.seed() xor 0x492f).toShort(), (SeedHotel.seed() xor 0x18c0).toShort()),
                decodeText("", key(SeedAlpha.seed() xor 0x4e85)) { code, index, first, _ -> (first xor index) + code },
                TextDecoderAlpha.decode("", (SeedGolf.seed() xor 0x13fa).toShort()),
                TextDecoderEcho.decode("", (SeedBravo.seed() xor 0x33e3).toShort()),
                TextDecoderFoxtrot.decode("", (SeedAlpha.seed() xor 0x6d0).toShort()),
                decodeText("", key(SeedGolf.seed() xor 0x957)) { code, index, first, _ -> first + first + index + code },
                TextDecoderKilo.decode("", (SeedHotel.seed() xor 0x6c3e).toShort(), (SeedHotel.seed() xor 0x5c0d).toShort())
            ),
            TextDecoderLima.trendGraphStrings(),
            StringCollectionsFactory.create(),
            AlertStringsFactory.create(),
            DashboardRingStringProvider(
                decodeText("", key(SeedAlpha.seed() xor 0x4d59), key(SeedAlpha.seed() xor 0x46a2)) { code, index, first, second -> first + index + code + second },
                decodeText("", key(SeedGolf.seed() xor 0x48a5)) { code, index, first, _ -> (tableKey(index) xor (first + first + index)) + code },
                TextDecoderPapa.decode("", (SeedCharlie.seed() xor 0xffffbc95.toInt()).toShort(), (SeedCharlie.seed() xor 0xffffc256.toInt()).toShort()),
                decodeText("", key(SeedDelta.seed() xor 0x2e97)) { code, index, first, _ -> first + first + index + code }
            ),
            TextDecoderQuebec.decode("", (SeedAlpha.seed() xor 0x1fcb).toShort(), (SeedAlpha.seed() xor 0x67a7).toShort()),
            UiResources.connectionFirstRes,
            UiResources.connectionSecondRes,
            UiResources.connectionThirdRes,
            TextDecoderGolf.decode("", (SeedBravo.seed() xor 0x22b4).toShort()),
            decodeText("", key(SeedGolf.seed() xor 0x6668), key(SeedGolf.seed() xor 0x6095)) { code, index, first, second -> code - (tableKey(index) xor (index * second + first)) },
            UiResources.connectionFourthRes,
            UiResources.connectionFifthRes,
            UiResources.connectionSixthRes,
            UiResources.connectionSeventhRes,
            UiResources.connectionEighthRes,
            UiResources.connectionNinthRes,
            UiResources.connectionTenthRes,
            decodeText("", key(SeedHotel.seed() xor 0x4120), key(SeedHotel.seed() xor 0x205f)) { code, index, first, second -> code - (first + index) + second },
            TextDecoderLima.decode("", (SeedFoxtrot.seed() xor 0x4fd).toShort(), (SeedFoxtrot.seed() xor 0x1228).toShort()),
            decodeText("", key(SeedGolf.seed() xor 0x5d88)) { code, index, first, _ -> code - (first + first + index) },
            TextDecoderHotel.decode("", (SeedBravo.seed() xor 0x1f43).toShort()),
            TextDecoderMike.decode("", (SeedFoxtrot.seed() xor 0x2431).toShort(), (SeedFoxtrot.seed() xor 0x1fee).toShort()),
            decodeText("", key(SeedFoxtrot.seed() xor 0x575a)) { code, index, first, _ -> (index xor first) + code },
            TextDecoderAlpha.decode("", (SeedHotel.seed() xor 0x117f).toShort()),
            decodeText("", key(SeedAlpha.seed() xor 0x6cc0)) { code, index, first, _ -> first + index + code },
            TextDecoderFoxtrot.decode("", (SeedEcho.seed() xor 0x3935).toShort()),
            decodeText("", key(SeedFoxtrot.seed() xor 0x12d2), key(SeedFoxtrot.seed() xor 0x6fe6)) { code, index, first, second -> code - (first + index) - second },
            TextDecoderBravo.decode("", (SeedBravo.seed() xor 0x1c75).toShort()),
            TextDecoderKilo.decode("", (SeedEcho.seed() xor 0x17e0).toShort(), (SeedEcho.seed() xor 0x7c8a).toShort()),
            TextDecoderCharlie.decode("", (SeedBravo.seed() xor 0x7673).toShort()),
            decodeText("", key(SeedCharlie.seed() xor -16432)) { code, index, first, _ -> code - (tableKey(index) xor (first + index)) },
            TextDecoderNovember.decode("", (SeedHotel.seed() xor 0x7f0e).toShort(), (SeedHotel.seed() xor 0x1314).toShort()),
            decodeText("", key(SeedHotel.seed() xor 0x7c52), key(SeedHotel.seed() xor 0x551a)) { code, index, first, second -> ((index * second) xor first) + code },
            decodeText("", key(SeedGolf.seed() xor 0x4130)) { code, index, first, _ -> code - (first + index) },
            TextDecoderRomeo.decode("", (SeedBravo.seed() xor 0xe4e).toShort(), (SeedBravo.seed() xor 0x79f9).toShort()),
            UiResources.connectionEleventhRes,
            decodeText("", key(SeedHotel.seed() xor 0x7abf), key(SeedHotel.seed() xor 0x6de7)) { code, index, first, second -> code - (first + index) + second },
            TextDecoderLima.decode("", (SeedDelta.seed() xor 0x5532).toShort(), (SeedDelta.seed() xor 0x47fd).toShort()),
            decodeText("", key(SeedFoxtrot.seed() xor 0x7e84)) { code, index, first, _ -> code - (first + first + index) },
            TextDecoderHotel.decode("", (SeedHotel.seed() xor 0x3adb).toShort()),
            decodeText("", key(SeedFoxtrot.seed() xor 0x47ab), key(SeedFoxtrot.seed() xor 0x6fd2)) { code, index, first, second -> code - ((index * second) xor first) },
            decodeText("", key(SeedAlpha.seed() xor 0x70f0)) { code, index, first, _ -> (index xor first) + code },
            decodeText("", key(SeedBravo.seed() xor 0x7c88)) { code, index, first, _ -> first + first + first + index + code },
            TextDecoderEcho.decode("", (SeedFoxtrot.seed() xor 0x5cc4).toShort()),
            TextDecoderFoxtrot.decode("", (SeedAlpha.seed() xor 0x6f85).toShort()),
            decodeText("", key(SeedEcho.seed() xor 0x3332), key(SeedEcho.seed() xor 0x28e2)) { code, index, first, second -> code - (first + index) - second },
            TextDecoderBravo.decode("", (SeedDelta.seed() xor 0x7a5e).toShort()),
            decodeText("", key(SeedCharlie.seed() xor 0xffff9906.toInt()), key(SeedCharlie.seed() xor 0xffff8019.toInt())) { code, index, first, second -> first + index + code + second },
            TextDecoderCharlie.decode("", (SeedBravo.seed() xor 0x5d13).toShort()),
            decodeText("", key(SeedFoxtrot.seed() xor 0x6085)) { code, index, first, _ -> code - (tableKey(index) xor (first + index)) },
            decodeText("", key(SeedGolf.seed() xor 0x668), key(SeedGolf.seed() xor 0x7467)) { code, index, first, second -> (tableKey(index) xor (first + first + index * second)) + code },
            TextDecoderQuebec.decode("", (SeedEcho.seed() xor 0x34c8).toShort(), (SeedEcho.seed() xor 0x60ba).toShort()),
            TextDecoderGolf.decode("", (SeedHotel.seed() xor 0x710c).toShort()),
            TextDecoderRomeo.decode("", (SeedHotel.seed() xor 0x2ca5).toShort(), (SeedHotel.seed() xor 0xd26).toShort()),
            TextDecoderOscar.decode("", (SeedBravo.seed() xor 0x4cd).toShort(), (SeedBravo.seed() xor 0x608c).toShort()),
            UiResources.connectionTwelfthRes,
            decodeText("", key(SeedDelta.seed() xor 0x3209), key(SeedDelta.seed() xor 0x1ab5)) { code, index, first, second -> first + index + code - second },
            UiResources.connectionThirteenthRes,
            TextDecoderDelta.decode("", (SeedAlpha.seed() xor 0x182c).toShort()),
            TextDecoderHotel.decode("", (SeedAlpha.seed() xor 0x10bd).toShort()),
            decodeText("", key(SeedEcho.seed() xor 0x4a88), key(SeedEcho.seed() xor 0x5f84)) { code, index, first, second -> code - ((index * second) xor first) },
            TextDecoderIndia.decode("", (SeedAlpha.seed() xor 0x150b).toShort()),
            TextDecoderAlpha.decode("", (SeedAlpha.seed() xor 0x664c).toShort()),
            TextDecoderEcho.decode("", (SeedCharlie.seed() xor -30427).toShort()),
            TextDecoderFoxtrot.decode("", (SeedCharlie.seed() xor -11311).toShort()),
            TextDecoderPapa.decode("", (SeedGolf.seed() xor 0x6729).toShort(), (SeedGolf.seed() xor 0x123a).toShort()),
            TextDecoderBravo.decode("", (SeedCharlie.seed() xor -22886).toShort()),
            TextDecoderKilo.decode("", (SeedFoxtrot.seed() xor 0x6652).toShort(), (SeedFoxtrot.seed() xor 0x1d73).toShort()),
            TextDecoderCharlie.decode("", (SeedGolf.seed() xor 0x4da4).toShort()),
            TextDecoderJuliett.decode("", (SeedBravo.seed() xor 0x3507).toShort()),
            TextDecoderNovember.decode("", (SeedFoxtrot.seed() xor 0x68e7).toShort(), (SeedFoxtrot.seed() xor 0x6c7).toShort()),
            TextDecoderQuebec.decode("", (SeedAlpha.seed() xor 0x3e32).toShort(), (SeedAlpha.seed() xor 0x5653).toShort()),
            TextDecoderGolf.decode("", (SeedHotel.seed() xor 0x3ba4).toShort()),
            TextDecoderRomeo.decode("", (SeedDelta.seed() xor 0x7868).toShort(), (SeedDelta.seed() xor 0x2553).toShort()),
            TextDecoderOscar.decode("", (SeedGolf.seed() xor 0x42f).toShort(), (SeedGolf.seed() xor 0x42f8).toShort()),
            TextDecoderLima.decode("", (SeedEcho.seed() xor 0x12ab).toShort(), (SeedEcho.seed() xor 0x2a84).toShort()),
            TextDecoderDelta.decode("", (SeedCharlie.seed() xor 0xffffe0bc.toInt()).toShort()),
            TextDecoderHotel.decode("", (SeedCharlie.seed() xor 0xfffffb58.toInt()).toShort()),
            TextDecoderMike.decode("", (SeedAlpha.seed() xor 0x5c33).toShort(), (SeedAlpha.seed() xor 0x4e68).toShort()),
            TextDecoderIndia.decode("", (SeedEcho.seed() xor 0x4162).toShort()),
            TextDecoderAlpha.decode("", (SeedGolf.seed() xor 0x4712).toShort()),
            TextDecoderEcho.decode("", (SeedGolf.seed() xor 0x7412).toShort()),
            TextDecoderFoxtrot.decode("", (SeedBravo.seed() xor 0xad5).toShort()),
            TextDecoderPapa.decode("", (SeedAlpha.seed() xor 0x5d54).toShort(), (SeedAlpha.seed() xor 0x197c).toShort()),
            TextDecoderBravo.decode("", (SeedFoxtrot.seed() xor 0x562).toShort()),
            TextDecoderKilo.decode("", (SeedCharlie.seed() xor 0xffff8124.toInt()).toShort(), (SeedCharlie.seed() xor 0xffff94d1.toInt()).toShort()),
            TextDecoderCharlie.decode("", (SeedCharlie.seed() xor 0xffff8cd8.toInt()).toShort()),
            TextDecoderJuliett.decode("", (SeedAlpha.seed() xor 0x60fc).toShort()),
            TextDecoderNovember.decode("", (SeedCharlie.seed() xor 0xffffbb3a.toInt()).toShort(), (SeedCharlie.seed() xor -1863).toShort()),
            TextDecoderQuebec.decode("", (SeedDelta.seed() xor 0x6c37).toShort(), (SeedDelta.seed() xor 0x352f).toShort()),
            UiResources.connectionFourteenthRes,
            TextDecoderGolf.decode("", (SeedHotel.seed() xor 0x6bab).toShort()),
            TextDecoderRomeo.decode("", (SeedCharlie.seed() xor -15459).toShort(), (SeedCharlie.seed() xor 0xfffffae5.toInt()).toShort()),
            0,
            TextDecoderOscar.decode("", (SeedAlpha.seed() xor 0x2f6e).toShort(), (SeedAlpha.seed() xor 0x57fe).toShort()),
            TextDecoderLima.decode("", (SeedDelta.seed() xor 0xeb2).toShort(), (SeedDelta.seed() xor 0x311c).toShort()),
            TextDecoderDelta.decode("", (SeedAlpha.seed() xor 0x5f66).toShort()),
            TextDecoderHotel.decode("", (SeedEcho.seed() xor 0x7b8b).toShort()),
            UiResources.connectionFifteenthRes,
            decodeText("", key(SeedHotel.seed() xor 0x6b05)) { code, index, first, _ -> code - (tableKey(index) xor (first + index)) },
            decodeText("", key(SeedCharlie.seed() xor -29145), key(SeedCharlie.seed() xor 0xffffee48.toInt())) { code, index, first, second -> (tableKey(index) xor (first + first + index * second)) + code }
        )
    }

    @JvmStatic
    fun setStateValue(valueState: MutableState<Boolean>, value: Boolean) {
        // The id is turned into a case number inside dispatch. Whatever case it reaches must cast
        // args[0] to MutableState<Boolean> and args[1] to Boolean, so the argument order here has
        // to stay as it is.
        dispatch(85724, valueState, value)
    }

    /**
     * logFunction is passed without being called, so the message string is built only when the
     * logger's level lets the call through.
     */
    @JvmStatic
    fun logIfEnabled(appLogger: AppLogger2, tag: String, level: Int, logFunction: () -> String) {
        // dispatch logs only when appLogger.level() <= level. With a logger level of 3, a call at
        // level 2 never runs the lambda, and a call at level 4 runs it once and logs its result
        // under tag.
        dispatch(636795, appLogger, tag, level, logFunction)
    }

    @JvmStatic
    fun createLimitedStage(limit: Int): PipelineStage<*> {
        // The cast is needed because dispatch returns Any?. It throws if dispatch returns null, as
        // its else branch does.
        return dispatch(1102144, limit) as PipelineStage<*>
    }

    @JvmStatic
    fun isInfinite(value: Float): Boolean {
        // True for both positive and negative infinity. False for NaN and for every finite value,
        // including Float.MAX_VALUE.
        return value.isInfinite()
    }

    @Composable
    @JvmStatic
    fun <T> AppScaffold(
        state: State<T>,
        onPrimaryAction: () -> Unit,
        onValueChange: (T) -> Unit,
        onSecondaryAction: () -> Unit,
        onTopBarAction: () -> Unit
    ) {
        // The body receives the Scaffold's content padding so it is laid out clear of the top bar.
        // The callbacks reach AppScaffoldContent in a different order (secondary, value change,
        // primary) than they are declared here, so this order must follow that function's
        // parameters, not this one's.
        Scaffold(
            topBar = { AppScaffoldTopBar(onTopBarAction) }
        ) { padding ->
            AppScaffoldContent(state, onSecondaryAction, onValueChange, onPrimaryAction, padding)
        }
    }

    @JvmStatic
    fun submitGattOperation(
        session: GattSession,
        gatt: BluetoothGatt,
        value: Int,
        callback: GattResultCallback
    ): Boolean {
        // Returns true only when the value is supported and GattOperations.submit also reports
        // success. The Boolean cast throws if dispatch returns null.
        return dispatch(183698, session, gatt, value, callback) as Boolean
    }

    // Splits the node by the first edge whose line can be inserted as its cut, then distributes the rest.
    @JvmStatic
    fun partitionEdges(thickness: Double, node: TreeNode, edges: List<Edge>) {
        // Edges whose node is already set were used as cuts higher up the tree, so the scan skips
        // them. The first edge that is free and whose line node.insertCut accepts becomes this
        // node's cut and is tied to the node.
        var index = 0
        var inserted: Edge? = null
        // Stops at the first accepted edge, so edges after it are never offered as cuts at this
        // node.
        while (inserted == null && index < edges.size) {
            val candidate = edges[index++]
            if (candidate.node == null && node.insertCut(candidate.line)) {
                candidate.node = node
                inserted = candidate
            }
        }
        // Either no edge was free or the node accepted none of their lines, so the node gets no
        // children and only its attribute is set.
        if (inserted == null) {
            // No cut possible: the node stays a leaf, inside unless it is a plus child
            val parent = node.parent
            // The test compares by identity, so a node counts as the minus child only if it is
            // that exact object. A root node has no parent and takes the else branch, ending up
            // true like a minus child.
            if (parent != null && node !== parent.minus) {
                node.attribute = false
            } else {
                node.attribute = true
            }
            return
        }
        // Collect the pieces for each side of the chosen cut. The cut edge itself is left out
        // because it now belongs to this node.
        val plusList = ArrayList<Edge>()
        val minusList = ArrayList<Edge>()
        for (edge in edges) {
            if (edge !== inserted) {
                // Signed offsets of both endpoints from the cut line decide each endpoint's side.
                val startOffset = inserted.line.offset(edge.start.location)
                val endOffset = inserted.line.offset(edge.end.location)
                // Offsets within thickness of zero count as on the line (HYPER). With thickness
                // 0.001, an offset of -0.0005 is HYPER, -0.002 is MINUS and 0.002 is PLUS.
                val startSide = if (MathOps.abs(startOffset) <= thickness) LineSide.HYPER
                else if (startOffset < 0.0) LineSide.MINUS else LineSide.PLUS
                val endSide = if (MathOps.abs(endOffset) <= thickness) {
                    LineSide.HYPER
                } else if (endOffset < 0.0) {
                    LineSide.MINUS
                } else {
                    LineSide.PLUS
                }
                when (startSide) {
                    LineSide.PLUS -> {
                        // An edge going from plus to minus crosses the cut, so it is split at the
                        // line: split.outgoing goes to the minus list and split.incoming to the
                        // plus list.
                        if (endSide == LineSide.MINUS) {
                            val split = edge.split(inserted.line)
                            minusList.add(split.outgoing)
                            plusList.add(split.incoming)
                        } else {
                            // The edge starts on the plus side and ends on the plus side or on the
                            // line, so the whole edge stays plus.
                            plusList.add(edge)
                        }
                    }
                    LineSide.MINUS -> {
                        // The reverse crossing: split.incoming goes to the minus list and
                        // split.outgoing to the plus list, mirroring the plus-to-minus case.
                        if (endSide == LineSide.PLUS) {
                            val split = edge.split(inserted.line)
                            minusList.add(split.incoming)
                            plusList.add(split.outgoing)
                        } else {
                            minusList.add(edge)
                        }
                    }
                    else -> {
                        // The start lies on the line, so the edge follows the side of its end. If
                        // both ends are within thickness, the edge runs along the cut and is
                        // dropped from both lists.
                        if (endSide == LineSide.PLUS) {
                            plusList.add(edge)
                        } else if (endSide == LineSide.MINUS) {
                            minusList.add(edge)
                        }
                    }
                }
            }
        }
        // A side with no edges gets no further cut and becomes a leaf. Empty plus children are
        // marked false and empty minus children true, matching the leaf rule above.
        if (plusList.isNotEmpty()) {
            // Each recursion level ties one more edge to a node through the search above, so
            // deeper calls choose their cuts only from edges still free.
            partitionEdges(thickness, node.plus, plusList)
        } else {
            node.plus.attribute = false
        }
        if (minusList.isNotEmpty()) {
            partitionEdges(thickness, node.minus, minusList)
        } else {
            node.minus.attribute = true
        }
    }

    @JvmStatic
    fun appendBytes(hash: StreamingHash, bytes: ByteArray): HashState {
        // While hash.finished is false, the bytes are added to the hash engine and the state
        // returned is read after that update. Once finished is set, dispatch throws
        // IllegalStateException instead.
        return dispatch(1065412, hash, bytes) as HashState
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun dispatch(methodId: Int, vararg args: Any?): Any? {
        // Stays null for the state and logging cases, which produce no value.
        var result: Any? = null
        // The divisor is a constant xored with SeedGolf.seed(), so which case an id reaches
        // depends on that seed, and each wrapper's id must leave the remainder for its own case.
        // Kotlin's % keeps the sign of the dividend, and every id passed above is positive, so
        // these remainders are never negative. A divisor of zero would throw ArithmeticException.
        when (methodId % (0xbe4e639f.toInt() xor SeedGolf.seed())) {
            // Writing value to a Compose MutableState notifies the composables that read it, so
            // they recompose.
            2 -> (args[0] as MutableState<Boolean>).value = args[1] as Boolean
            3 -> {
                val appLogger = args[0] as AppLogger2
                val tag = args[1] as String
                val level = args[2] as Int
                // The lambda is cast to () -> Any? and its result is cast to String only after the
                // level check below passes. Filtered-out calls therefore never run it.
                val logFunction = args[3] as () -> Any?
                if (appLogger.level() <= level) {
                    // The fourth argument to log is null here.
                    appLogger.log(tag, level, logFunction() as String, null)
                }
            }
            4 -> {
                val limit = args[0] as Int
                // A new stage and a new CountLimit are built on each call, so stages returned by
                // separate calls never share a limit.
                result = PipelineStage<Any?>().attach(CountLimit<Any?>(limit)) as PipelineStage<*>
            }
            8 -> {
                val session = args[0] as GattSession
                val gatt = args[1] as BluetoothGatt
                val value = args[2] as Int
                val callback = args[3] as GattResultCallback
                // Because && short-circuits, GattOperations.submit is never called and no
                // GattOperation is built for a value that GattValues.isSupported rejects. The case
                // then yields false.
                result = GattValues.isSupported(value) &&
                    GattOperations.submit(session, GattOperation(gatt, value, callback))
            }
            10 -> {
                val hash = args[0] as StreamingHash
                val bytes = args[1] as ByteArray
                // A finished hash takes no more input. Otherwise current() is read after update,
                // so the returned state includes these bytes.
                if (!hash.finished) {
                    hash.engine.update(bytes)
                    result = hash.current()
                } else {
                    // The error message is decoded only on this failing path, using the same
                    // decodeText and tableKey scheme as the strings in buildUiState.
                    val message = decodeText("", key(SeedBravo.seed() xor 0x3a2e)) { code, index, first, _ ->
                        code - ((first + index) xor tableKey(index))
                    }
                    throw IllegalStateException(message)
                }
            }
            else -> return null
        }
        // Reached only from the handled cases. Any other remainder has already returned null from
        // the else branch.
        return result
    }
}
