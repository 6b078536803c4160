/*
 * Declares a marker interface with no members, so implementing it requires nothing.
 */
package app.ui

interface ActionMarker
