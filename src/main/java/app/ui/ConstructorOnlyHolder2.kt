/*
 * An empty class that has only its implicit no-argument constructor and holds no state.
 */
package app.ui

class ConstructorOnlyHolder2 {
}
