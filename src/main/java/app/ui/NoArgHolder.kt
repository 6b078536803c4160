/*
 * Declares a singleton object with no members, so every reference yields one shared instance.
 */
package app.ui

object NoArgHolder
