/*
 * A singleton string callback that accepts any string and ignores it.
 */
package app.ui

object StringCheckLambda5 : (String) -> Unit {

    override fun invoke(s: String) {

    }

}
