package app.ui

import java.util.Date

/**
 * An item that forwards clicks to an optional listener.
 */
abstract class GlucoseReading3 {

    private var listener: ClickHandler2? =
        null

    fun getOnClickListener(): ClickHandler2? {
        return listener
    }

    fun setOnClickListener(listener: ClickHandler2?) {
        this.listener = listener
    }

    fun performClick() {
        listener?.onClick(this)
    }

    /**
     * Return the timestamp of this item
     */
    abstract fun timestamp(): Date

    abstract fun setSequence(sequence: Int)

    /**
     * Set the text of the label for this item
     */
    abstract fun setLabel(label: String)

    /**
     * Return the display text
     */
    abstract fun displayText(): String

    abstract fun unit(): String

    /**
     * Returns the source of the event
     */
    abstract fun source(): EventSource

    /**
     * @return the category for the event
     */
    abstract fun category(): String

    abstract fun value(): Int

    abstract fun trend(): String

    /**
     * Return the id of this item.
     */
    abstract fun id(): Long

    /**
     * Set the note for this item
     */
    abstract fun setNote(text: String)
    companion object {
        const val EMPTY_STRING:String = ""
    }
}
