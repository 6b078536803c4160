/*
 * Declares an empty class with no fields, constructor parameters or any methods.
 */
package app.ui

class ReservedHolder
