/*
 * Maps any ArchiveHeader to 0.0 through one shared instance.
 */
package app.ui

class ValueCheckLambda : Function1<ArchiveHeader, Double> {
    override operator fun invoke(header: ArchiveHeader): Double = 0.0
    companion object {
        val instance = ValueCheckLambda()
    }
}
