/*
 * A bound, zero-argument function reference whose receiver must be an EventSettingsViewModel. When
 * invoked, it logs a button click whose label is the view model's title, a separator rebuilt from
 * an encoded source, and a second string from the same collection, in that order.
 */
package app.ui

import com.fendaria.appco.dexeventsui.settings.presentation.EventSettingsViewModel
import com.fendaria.appco.dexutils.bulkdata.IDexBulkDataLogger

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The reference's name and signature are produced by the decoders from seeded shorts rather than
 * written as literals.
 */
class EventSettingsLogFunction2(boundReceiver: Any?) : FunctionReferenceImpl(
    0,
    boundReceiver,
    EventSettingsViewModel::class.java,
    DoubleKeyDecoder.decode(
        "",
        (ReferenceNameSeed.value() xor 0x4e87).toShort(),
        (ReferenceNameSeed.value() xor 0x13ae).toShort()
    ),
    SingleKeyDecoder.decode("", (SignatureSeed.value() xor 0x5901).toShort()),
    0
), () -> Any? {
    override fun invoke() {
        // This throws ClassCastException if the bound receiver is not an EventSettingsViewModel.
        val viewModel = receiver as EventSettingsViewModel
        val bulkDataLogger: IDexBulkDataLogger = viewModel.bulkDataLogger
        val title = viewModel.eventsContentStringCollection.title
        val suffix = viewModel.eventsContentStringCollection.resourceId172
        // The separator between both parts is kept encoded
        val separatorBase = (DispatchSeed.value() xor 0x6a84).toShort().toInt()
        val separatorStep = (DispatchSeed.value() xor 0x2fc0).toShort().toInt()
        val separatorSource = ""
        // The array is sized by UTF-16 length, and a string never has more code points than that,
        // so the writes fit. The count actually used is tracked separately.
        val separatorChars = IntArray(separatorSource.length)
        val separatorReader = CodePointReader(separatorSource)
        var separatorLength = 0
        while (separatorReader.hasNext()) {
            val codePoint = separatorReader.next()
            val mapper = CharMapper.forCodePoint(codePoint)
            separatorChars[separatorLength] =
                mapper.encode(((separatorLength * separatorStep) xor separatorBase) + mapper.decode(codePoint))
            separatorLength++
        }
        // Only the first separatorLength entries are used, which matters when surrogate pairs make
        // the code-point count smaller than the array.
        val message = title + String(separatorChars, 0, separatorLength) + suffix
        bulkDataLogger.logButtonClicked(
            EventPayload2().screenName,
            message
        )
    }
}
