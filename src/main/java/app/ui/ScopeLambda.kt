/*
 * Adapts a SettingScreenTagOne callback into one taking Selection, wrapping each in SessionToken.
 */
package app.ui

class ScopeLambda(
    private val block: (SettingScreenTagOne) -> Unit
) : (Selection) -> Unit {

    override fun invoke(screenTagOne: Selection) {
        block(SessionToken(screenTagOne))
    }
}
