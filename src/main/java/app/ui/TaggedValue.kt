/*
 * Pairs any value with an optional tag string, and toString renders both together.
 */
package app.ui

data class TaggedValue(val value: Any?, val tag: String?) {
    override fun toString(): String {
        return "${value}${tag})"
    }
}
