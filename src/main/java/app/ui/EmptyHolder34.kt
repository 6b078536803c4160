/*
 * Declares an empty class with a no-argument constructor and no members.
 */
package app.ui

class EmptyHolder34()
