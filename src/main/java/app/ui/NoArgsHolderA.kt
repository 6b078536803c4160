/*
 * An empty class: no members, no state, no constructor parameters.
 */
package app.ui

class NoArgsHolderA
