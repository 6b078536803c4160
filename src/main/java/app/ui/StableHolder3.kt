/*
 * Declares a stateless singleton object with no members.
 */
package app.ui

object StableHolder3
