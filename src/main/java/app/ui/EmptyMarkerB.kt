/*
 * Declares no members, state or behavior; its type is its only content.
 */
package app.ui

class EmptyMarkerB
