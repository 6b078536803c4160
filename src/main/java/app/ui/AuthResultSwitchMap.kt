/*
 * Declares an empty class with no fields, constructor parameters or behavior.
 */
package app.ui

class AuthResultSwitchMap
