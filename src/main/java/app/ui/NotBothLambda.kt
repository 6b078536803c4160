/*
 * A suspend predicate that is true only when neither flag is set.
 */
package app.ui

internal class NotBothLambda : suspend (Boolean, Boolean) -> Boolean {
    override suspend fun invoke(first: Boolean, second: Boolean): Boolean {
        // For example, (false, false) gives true, while (true, false) and (true, true) give false.
        return !first && !second
    }
}
