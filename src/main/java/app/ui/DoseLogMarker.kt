/*
 * Declares an empty marker interface with no members, for dose-log types.
 */
package app.ui

interface DoseLogMarker
