/*
 * Another empty class, likewise holding no members, state or parameters.
 */
package app.ui

class NoArgsHolderB
