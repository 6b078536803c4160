/*
 * Tracks edits to the insulin units text field and keeps the view model's stored text and
 * save-enabled state in step with it. When the text listener fires, it routes a fixed id through
 * the private dispatcher, which reads the field, writes it to the view model when it differs,
 * re-parses the value and announces the change.
 */
package app.ui

import androidx.databinding.InverseBindingListener
import androidx.databinding.adapters.TextViewBindingAdapter

class LogInsulinTextListener(binding: LogInsulinFragmentBinding) : InverseBindingListener {
    @JvmField
    val binding: LogInsulinFragmentBinding

    /**
     * The id is reduced by a modulus built from a seed value, and only the resulting index 6854
     * does any work. Every other index returns null with no side effect.
     */
    private fun dispatch(id: Int, vararg list: Any?): Any? {
        when (id % (-0x41b19c61 xor SeedProvider4.get())) {
            6854 -> {
                val textString = TextViewBindingAdapter.getTextString(this.binding.insulinUnitsText)
                binding._viewModel?.let {
                    // Writing and notifying only when the text differs stops a repeated callback
                    // with the same text from raising a new property change.
                    if (textString != it._insulinUnitsValue) {
                        it._insulinUnitsValue = textString
                        try {
                            val insulinUnitsValue = it.insulinUnitsValue
                            val separator = TextDecoder.decode("", (OffsetSource.get() xor 7704).toShort())
                            val firstKey = SaltSource.get()
                            val secondKey = SaltSource.get()
                            val replacement = KeyPairDecoder.decode(
                                "", (firstKey xor 2224).toShort(), (secondKey xor 603).toShort()
                            )
                            val doubleValue = insulinUnitsValue.replace(separator, replacement).toDouble()
                            // Save is enabled only for non-negative numbers. For example, "2.5"
                            // enables it, while "-1" and the NaN parsed from "NaN" both fail the
                            // test and disable it.
                            it._isSaveEnabled.setValue(doubleValue >= 0.0)
                        } catch (e: NumberFormatException) {
                            // Text that cannot be parsed, such as an empty field, lands here and
                            // disables saving instead of propagating the exception.
                            it._isSaveEnabled.setValue(false)
                        }
                        // This runs after either branch, so observers of property 20 refresh
                        // whether parsing succeeded or failed.
                        it.notifyPropertyChanged(20)
                    }
                }
                return null
            }
            else -> return null
        }
    }

    fun dispatchOther(id: Int, vararg args: Any?): Any? {
        return dispatch(id, *args)
    }

    init {
        this.binding = binding
    }

    public override fun onChange() {
        dispatch(1023272)
    }
}
