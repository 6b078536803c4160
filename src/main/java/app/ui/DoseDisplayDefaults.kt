/*
 * Declares an empty class with no members, constructor parameters or supertypes.
 */
package app.ui

class DoseDisplayDefaults
