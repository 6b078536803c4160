/*
 * Declares an empty object, a single stateless instance with no members.
 */
package app.ui

object EmptySingleton
