/*
 * Declares an empty singleton object, SelectNovoPenTypeDefaults, with no members.
 */
package app.ui

object SelectNovoPenTypeDefaults
