/*
 * Declares a class with no constructor parameters, members or behavior.
 */
package app.ui

class DefaultArgsHolder7
