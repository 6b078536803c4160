/*
 * Declares an empty class with no members and no constructor parameters.
 */
package app.ui

class Defaults47
