/*
 * Holds one pen's settings (model, medication, colour and insulin action type) and turns a
 * free-text medication type into an InsulinActionType. The secondary constructor and
 * copyAndUpdatePenConfig both send the medication type through convertMedicationTypeToActionType,
 * so callers never set actionType directly. Every text constant is built at run time, either by
 * decodeCodePoints or by one of the imported decoders, keyed by a seed value XORed with a
 * constant. toString interleaves those decoded labels with the field values.
 */
package com.fendaria.appco.dextherapeutics.dexpens.models.novo

import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenModel
import com.fendaria.coresdk.cgmkit.persistence.model.InsulinActionType
import app.ui.CharMapper
import app.ui.CodePointCursor
import app.ui.DualKeyDecoder
import app.ui.KeySeed
import app.ui.LabelDecoder
import app.ui.MaskSeed
import app.ui.PairKeyDecoder
import app.ui.SaltSeed
import app.ui.StepSeed
import app.ui.TableSeed
import app.ui.TextDecoder

data class NFCPenConfiguration(
    var penModel: PenModel?,
    var medication: String?,
    var penColor: String?,
    internal var actionType: InsulinActionType?
) {
    /**
     * Unlike the primary constructor, this one lists penColor before medication, so positional
     * calls must follow this order.
     */
    constructor(
        penModel: PenModel = PenModel.NovoPen6,
        penColor: String? = null,
        medication: String? = null,
        medicationType: String? = null
    ) : this(
        penModel,
        medication,
        penColor,
        convertMedicationTypeToActionType(medicationType)
    )

    /**
     * A null argument keeps the current value, but actionType is always recomputed, so leaving
     * medicationType out converts null and sets actionType to UNKNOWN.
     */
    fun copyAndUpdatePenConfig(
        penModel: PenModel? = null,
        penColor: String? = null,
        medication: String? = null,
        medicationType: String? = null
    ): NFCPenConfiguration {
        return copy(
            penModel = penModel ?: this.penModel,
            medication = medication ?: this.medication,
            penColor = penColor ?: this.penColor,
            actionType = convertMedicationTypeToActionType(medicationType)
        )
    }

    companion object {
        /**
         * Null input stays null through every safe call, matches no branch and returns UNKNOWN.
         */
        fun convertMedicationTypeToActionType(medicationType: String?): InsulinActionType {
            // The three decoded substrings are removed in order, case-sensitively, and only then
            // is the text lowercased for the match below.
            val normalizedType = medicationType
                ?.replace(
                    run {
                        // toShort keeps only the low 16 bits, sign-extended by toInt; for example,
                        // 0x18000 becomes -32768.
                        val key = (KeySeed.value() xor 0x4b5c).toShort().toInt()
                        decodeCodePoints("") { index, value -> value - (key + key + key + index) }
                    },
                    ""
                )
                ?.replace(
                    run {
                        val offset = (StepSeed.value() xor 0x3de9).toShort().toInt()
                        val step = (StepSeed.value() xor 0x2b66).toShort().toInt()
                        decodeCodePoints("") { index, value -> value - ((index * step) xor offset) }
                    },
                    ""
                )
                ?.replace(
                    run {
                        val key = (KeySeed.value() xor 0x446b).toShort().toInt()
                        decodeCodePoints("") { index, value -> (index xor key) + value }
                    },
                    ""
                )
                ?.lowercase()

            // Branches are checked top to bottom with equals, and the first match wins; two
            // different labels both give FAST_ACTING.
            return when (normalizedType) {
                run {
                    val key = (KeySeed.value() xor 0x668).toShort().toInt()
                    decodeCodePoints("") { index, value -> key + key + index + value }
                },
                run {
                    val key = (MaskSeed.value() xor 0x5dbf).toShort().toInt()
                    decodeCodePoints("") { index, value -> value - (key xor index) }
                } -> InsulinActionType.FAST_ACTING

                DualKeyDecoder.decode(
                    "",
                    (MaskSeed.value() xor 0x271f).toShort(),
                    (MaskSeed.value() xor 0x4b4e).toShort()
                ) -> InsulinActionType.PREMIX

                run {
                    val key = (TableSeed.value() xor 0x55a5).toShort().toInt()
                    decodeCodePoints("") { index, value -> key + index + value }
                } -> InsulinActionType.LONG_ACTING

                else -> InsulinActionType.UNKNOWN
            }
        }

        /** Decodes an obfuscated string, mapping each code point through [transform] with its index. */
        private inline fun decodeCodePoints(encoded: String, transform: (index: Int, value: Int) -> Int): String {
            // encoded.length counts UTF-16 units, which is never fewer than the code points, so
            // the array cannot overflow.
            val codePoints = IntArray(encoded.length)
            val cursor = CodePointCursor(encoded)
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val mapper = CharMapper.forCodePoint(codePoint)
                // Each code point is moved into its mapper's index space, shifted by transform
                // with its position, and mapped back to a code point.
                codePoints[index] = mapper.fromIndex(transform(index, mapper.toIndex(codePoint)))
                index++
            }
            // Only the filled slots are used, so a surrogate pair (length 2, one code point)
            // yields a single character.
            return String(codePoints, 0, index)
        }
    }

    /**
     * Replaces the generated data-class toString, and it decodes every label again on each call.
     */
    override fun toString(): String {
        return buildString {
            append(TextDecoder.decode("", (MaskSeed.value() xor 0x6642).toShort()))
            append(penModel)
            append(LabelDecoder.decode("", (SaltSeed.value() xor 0xffffaf39.toInt()).toShort()))
            append(medication)
            append(
                PairKeyDecoder.decode(
                    "",
                    (MaskSeed.value() xor 0x1c14).toShort(),
                    (MaskSeed.value() xor 0x4580).toShort()
                )
            )
            append(penColor)
            append(
                run {
                    val offset = (KeySeed.value() xor 0x34a6).toShort().toInt()
                    val step = (KeySeed.value() xor 0x2a1b).toShort().toInt()
                    decodeCodePoints("") { index, value -> ((index * step) xor offset) + value }
                }
            )
            append(actionType)
            append(
                run {
                    val key = (TableSeed.value() xor 0x53f8).toShort().toInt()
                    decodeCodePoints("") { index, value -> value - (key + index) }
                }
            )
        }
    }
}
