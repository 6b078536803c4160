/*
 * Declares an empty interface: implementers gain no members or behaviour from it.
 */
package app.ui

interface CombinedFlowMarker
