/*
 * Declares an empty class with only an explicit no-argument constructor.
 */
package app.ui

class EmptyHolder80()
