/*
 * Declares an empty class with no members, state or behavior beyond its default constructor.
 */
package app.ui

class Defaults45
