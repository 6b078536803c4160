/*
 * Declares an empty class with no body or members.
 */
package app.ui

class UtilityHolder5
