/*
 * Declares a class with no properties, constructor parameters or members.
 */
package app.ui

class EmptyHolder56
