/*
 * Adapts a bound reference to AddEditActivityViewModel.onDateSelected into a function of one
 * LocalDate. The view model is kept as the reference's receiver and cast back in invoke before the
 * date is forwarded, and the companion builds the reference's name and signature at construction.
 */
package app.ui

import com.fendaria.appco.dexeventsui.events.addEditEvent.activity.presentation.AddEditActivityViewModel
import java.time.LocalDate
import kotlin.jvm.internal.FunctionReferenceImpl

class DateSelectedReference3(viewModel: Any?) :
    FunctionReferenceImpl(
        1,
        viewModel,
        AddEditActivityViewModel::class.java,
        referenceName(),
        referenceSignature(),
        0,
    ),
    Function1<LocalDate, Any?> {
    /**
     * The cast throws if the receiver passed at construction is null or not an
     * AddEditActivityViewModel.
     */
    override fun invoke(p1: LocalDate) {
        (receiver as AddEditActivityViewModel).onDateSelected(p1)
    }

    private companion object {
        // Decodes the referenced function's signature
        fun referenceSignature(): String {
            val key = SignatureKeySource.key()
            return OneKeyStringDecoder.decode("", (key xor 0x49c3).toShort())
        }

        // Decodes the referenced function's name, shifting each character by key plus its position
        fun referenceName(): String {
            val key = (NameKeySource.key() xor 0x5df7).toShort()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val codec = CharCodec.forChar(ch)
                codes[index] = codec.encode(key + index + codec.decode(ch))
                index++
            }
            // Only the first index codes are used, one per character the cursor returned.
            return String(codes, 0, index)
        }
    }
}
