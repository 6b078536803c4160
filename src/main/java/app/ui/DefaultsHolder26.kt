/*
 * Empty class with a no-argument constructor and no members or state.
 */
package app.ui

class DefaultsHolder26()
