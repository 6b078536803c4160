/*
 * Adds a copy of the AlertSettingsRules.rules() entries to the given module's definitions.
 */
package app.ui

class SettingsItemsAppender : (DiModule2) -> Unit {
    override fun invoke(p1: DiModule2) {
        val frags = AlertSettingsRules.rules()
        val newDefs = frags.copyOf()
        p1.definitions.addAll(elements = newDefs)
    }
}
