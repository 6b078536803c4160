/*
 * Function reference bound to a receiver that must be a TrendsViewModel. Each call maps an integer
 * option to a label and logs it as a button click through the view model's bulkDataLogger, under a
 * screen name. The reference's name and signature, the screen name and every label are computed at
 * run time by helper calls from integer keys.
 */
package app.ui

import com.fendaria.appco.dexanalytics.presentation.screen.trends.TrendsViewModel
import com.fendaria.appco.dexutils.bulkdata.IDexBulkDataLogger
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

class TrendsLogHandler(receiver: Any) : FunctionReferenceImpl(
    1,
    receiver,
    TrendsViewModel::class.java,
    `_u1acd_3`.`ࡧ`("", (`_u1ad8_6`.`ࡳ`() xor 0xfffff5f1.toInt()).toShort()),
    run {
        val firstKey = `u860u873`.`ࡳ`()
        val secondKey = `u860u873`.`ࡳ`()
        `_u1ad7_u1ac6`.`_᫖_6`(
            "",
            (29198.inv() and firstKey or (firstKey.inv() and 0x720e)).toShort(),
            ((secondKey or 0x2737) and (secondKey.inv() or 10039.inv())).toShort()
        )
    },
    0
), Function1<Int, Any?> {

    // Reports the selected trends option as a button click.
    override fun invoke(option: Int) {
        // The cast throws ClassCastException when the bound receiver is not a TrendsViewModel.
        val viewModel = receiver as TrendsViewModel
        val screenName = `u870_u1ac6`.`ࡡ`("", (`_u1ac3u865`.`ࡳ`() xor 0x781a).toShort())
        // Option 0 takes the last branch, 1 takes the middle one, and any other value takes the
        // first.
        if (option != 0) {
            if (option != 1) {
                val bulkDataLogger: IDexBulkDataLogger = viewModel.bulkDataLogger
                val firstKey = `_u1acbu1acb_6`.`ࡳ`()
                // Both this form and the (k or c) and (k.inv() or c.inv()) form below equal k xor
                // c.
                val base = (9914.inv() and firstKey or (firstKey.inv() and 0x26ba)).toShort()
                val secondKey = `_u1acbu1acb_6`.`ࡳ`()
                val step = ((secondKey or 0x12f9) and (secondKey.inv() or 4857.inv())).toShort()
                val codePoints = IntArray("".length)
                val reader = `_u1ad4u865`("")
                var index = 0
                while (reader.`_᫑ᫍ᫑`()) {
                    val codePoint = reader.`_᫄ᫍ᫑`()
                    val charCodec = `u864u861`.`_ᪿ_6`(codePoint)
                    val value = charCodec.`ࡣ᫃`(codePoint)
                    val mask = `u872`.`ࡳ`[index % `u872`.`ࡳ`.size]
                    // (a and a) + (a or a) is 2a, so base 5 gives 10.
                    val doubled = (base.toInt() and base.toInt()) + (base.toInt() or base.toInt())
                    val offset = index * step
                    // (x and y) + (x or y) equals x + y, so with doubled 10 and offset 3 the shift
                    // is mask xor 13, added to the value.
                    codePoints[index] = charCodec.`_᫃᫃`((mask.toInt() xor ((doubled and offset) + (doubled or offset))) + value)
                    // Adds 1 to index using xor and carries: from 3 it goes (2,2), then (0,4),
                    // then (4,0), which yields 4.
                    var carry = 1
                    while (carry != 0) {
                        val sum = index xor carry
                        carry = (index and carry) shl 1
                        index = sum
                    }
                }
                // Only the first index slots, the ones that were filled, form the label.
                bulkDataLogger.logButtonClicked(screenName, String(codePoints, 0, index))
            } else {
                val bulkDataLogger: IDexBulkDataLogger = viewModel.bulkDataLogger
                val firstKey = `_u1acbu1acb_6`.`ࡳ`()
                val base = ((firstKey or 0xc9f) and (firstKey.inv() or 3231.inv())).toShort()
                val secondKey = `_u1acbu1acb_6`.`ࡳ`()
                val step = ((secondKey or 0x64de) and (secondKey.inv() or 25822.inv())).toShort()
                val codePoints = IntArray("".length)
                val reader = `_u1ad4u865`("")
                var index = 0
                while (reader.`_᫑ᫍ᫑`()) {
                    val codePoint = reader.`_᫄ᫍ᫑`()
                    val charCodec = `u864u861`.`_ᪿ_6`(codePoint)
                    val value = charCodec.`ࡣ᫃`(codePoint)
                    val offset = index * step
                    // (o or b) and (o.inv() or b.inv()) is o xor b, so each shift is offset xor
                    // base.
                    codePoints[index] = charCodec.`_᫃᫃`(((offset or base.toInt()) and (offset.inv() or base.toInt().inv())) + value)
                    index++
                }
                bulkDataLogger.logButtonClicked(screenName, String(codePoints, 0, index))
            }
        } else {
            // Option 0 takes its label from one helper call instead of a per-code-point loop.
            val bulkDataLogger: IDexBulkDataLogger = viewModel.bulkDataLogger
            val key = `_u1ad2u1ad1_6`.`ࡳ`()
            bulkDataLogger.logButtonClicked(
                screenName,
                `_u1ad6u1ac6`.`ࡳ`("", ((key or 0x7dca) and (key.inv() or 32202.inv())).toShort())
            )
        }
    }
}
