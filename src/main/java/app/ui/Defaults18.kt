/*
 * Empty class whose only member is an empty companion object.
 */
package app.ui

class Defaults18 {

  companion object
}
