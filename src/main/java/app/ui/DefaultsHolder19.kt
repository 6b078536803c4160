/*
 * Declares an empty class with no members, constructor parameters or behaviour.
 */
package app.ui

class DefaultsHolder19
