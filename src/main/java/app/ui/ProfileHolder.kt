/*
 * Empty class holding only an empty companion object and no state.
 */
package app.ui

public class ProfileHolder {
    companion object
}
