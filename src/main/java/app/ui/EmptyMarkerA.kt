/*
 * Empty class with no members, so only its type identity matters.
 */
package app.ui

class EmptyMarkerA
