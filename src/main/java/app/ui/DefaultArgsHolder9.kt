/*
 * Empty class with no members, state or behavior of its own.
 */
package app.ui

class DefaultArgsHolder9
