/*
 * The class holds no state and its companion object is empty.
 */
package app.ui

class ThresholdsHolder {
    companion object
}
