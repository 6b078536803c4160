/*
 * Declares UtilHolder, a class with no members, fields or behavior.
 */
package app.ui

@Keep
class UtilHolder
