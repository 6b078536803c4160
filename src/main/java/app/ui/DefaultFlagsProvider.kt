/*
 * Supplies the default graph display options, with all four flags enabled.
 */
package app.ui

/**
 * Default flags provider.
 */
object DefaultFlagsProvider {
    /**
     * Builds a new instance on each call.
     */
    fun getDefaults(): GraphDisplayOptions = GraphDisplayOptions(
        showFirst = true,
        showSecond = true,
        showThird = true,
        showFourth = true
    )
}
