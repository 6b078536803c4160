/*
 * Declares an empty class that holds no state and defines no behavior.
 */
package app.ui

class UtilityHolder2
