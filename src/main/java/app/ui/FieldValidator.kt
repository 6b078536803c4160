package app.ui

import java.util.concurrent.CopyOnWriteArrayList

/**
 * A chain of field validators (e.g. the share screens' nickname and email checks). A text passes when every
 * validator of the chain accepts it; otherwise the error of the first validator that rejects it is reported.
 * Validators may be added while the screen already validates (the follower list arrives later).
 */
open class FieldValidator {

    private val validators = CopyOnWriteArrayList<ErrorHolder>()

    fun addValidator(validator: ErrorHolder): FieldValidator {
        validators.add(validator)
        return this
    }

    /** Adds [validator] to the chain, as [addValidator]. */
    fun validate(validator: ErrorHolder): FieldValidator = addValidator(validator)

    fun validate(text: String, onValid: () -> Unit = {}, onFailed: (String) -> Unit) {
        val failed = validators.firstOrNull { !it.validate(text) }
        if (failed == null) onValid() else onFailed(failed.error)
    }

    companion object {
        fun validate(validator: FieldValidator, text: String, onValid: () -> Unit = {}, onFailed: (String) -> Unit) {
            validator.validate(text, onValid, onFailed)
        }
    }
}
