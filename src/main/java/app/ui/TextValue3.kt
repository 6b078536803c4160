package app.ui

/**
 * A [ValueHolder] holding a plain string; its string form is the value itself.
 */
data class TextValue3(override val value: String) : ValueHolder {
    override fun toString(): String = value
}
