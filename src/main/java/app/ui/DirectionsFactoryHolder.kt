/*
 * Empty class whose only member is an unnamed companion object.
 */
package app.ui

class DirectionsFactoryHolder {

  companion object
}
