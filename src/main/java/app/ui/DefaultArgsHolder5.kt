/*
 * Declares an empty class that holds no state and defines no members.
 */
package app.ui

class DefaultArgsHolder5
