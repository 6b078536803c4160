/*
 * Empty class whose only member is an empty companion object.
 */
package app.ui

public class ConfigHolder {
    companion object
}
