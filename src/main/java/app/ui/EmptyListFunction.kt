/*
 * Function object that ignores the glucose sample it receives and always returns an empty list.
 */
package app.ui

object EmptyListFunction : (GlucoseSample) -> List<Any?> {
    override fun invoke(sample: GlucoseSample): List<Any?> = emptyList()
}
