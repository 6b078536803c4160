/*
 * Declares an interface with no members, so implementing it adds no behaviour.
 */
package app.ui

interface Marker20
