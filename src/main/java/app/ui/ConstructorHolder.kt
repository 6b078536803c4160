/*
 * Declares an empty class with no members, properties or constructor parameters.
 */
package app.ui

class ConstructorHolder
