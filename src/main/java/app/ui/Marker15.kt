/*
 * Declares an empty interface, so implementing it requires no members.
 */
package app.ui

interface Marker15
