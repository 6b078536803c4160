/*
 * Marker interface with no members, so it constrains nothing in implementing types.
 */
package app.ui

interface StateTag
