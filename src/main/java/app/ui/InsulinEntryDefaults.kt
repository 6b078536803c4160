/*
 * Holds only an empty companion object, which extension members can target as
 * InsulinEntryDefaults.
 */
package app.ui

class InsulinEntryDefaults {
    companion object
}
