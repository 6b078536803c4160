/*
 * Empty class whose only member is a companion object with no body.
 */
package app.ui

class ModuleInfo {

    companion object
}
