/*
 * A zero-argument function reference bound to an AddEditMedicationViewModel receiver that records
 * a back-button click when called. Both invoke and callById go through one private dispatch, whose
 * matching branch logs the click and returns Unit. The companion builds the reference's signature
 * string by mapping code points.
 */
package app.ui

import com.fendaria.appco.dexeventsui.events.addEditEvent.medication.presentation.AddEditMedicationViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

class AddEditMedicationBackAction(receiver: Any?) : FunctionReferenceImpl(0, receiver, AddEditMedicationViewModel::class.java, BoundServiceConnection.decode("", (RandomSource.nextInt3() xor 0x426e).toShort()), decodeSignature(), 0), Function0<Any?> {

    // The call id selects the body to run; any other id yields null.
    private fun dispatch(id: Int, vararg args: Any?): Any? {
        return when (id % (0xbe4e639f.toInt() xor RandomSource.nextInt3())) {
            5814 -> {
                // The cast throws ClassCastException if the bound receiver is not an
                // AddEditMedicationViewModel.
                val viewModel = receiver as AddEditMedicationViewModel
                // The screen name comes from a newly constructed MedicationRecord, not from the
                // view model.
                viewModel.bulkDataLogger.logBackButtonClicked(MedicationRecord().screenName)
                Unit
            }
            else -> null
        }
    }

    override fun invoke(): Any? {
        return dispatch(201750)
    }

    fun callById(id: Int, vararg args: Any?): Any? {
        return dispatch(id, *args)
    }

    companion object {
        private fun decodeSignature(): String {
            val offset = (KeySeed.value() xor 0x2d5d).toShort()
            val shift = (KeySeed.value() xor 0xc75).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val mapper = CharMapper.of(codePoint)
                val ordinal = mapper.toOrdinal(codePoint)
                // Each code point is moved by offset plus its position minus shift within its
                // mapper's ordinal range, so the same character can map differently at different
                // positions.
                codes[index] = mapper.fromOrdinal(offset + index + ordinal - shift)
                index++
            }
            return String(codes, 0, index)
        }
    }
}
