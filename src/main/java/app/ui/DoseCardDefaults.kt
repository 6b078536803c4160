/*
 * Empty class with no members, constructor logic or behaviour.
 */
package app.ui

class DoseCardDefaults
