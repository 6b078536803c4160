/*
 * Declares EmptyHolder5, a class with no members.
 */
package app.ui

class EmptyHolder5
