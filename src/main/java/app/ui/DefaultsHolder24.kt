/*
 * Declares an empty class that has no members or constructor parameters.
 */
package app.ui

class DefaultsHolder24
