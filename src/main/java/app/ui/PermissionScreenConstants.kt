/*
 * Declares an empty class that has only a bare companion object and no members.
 */
package app.ui

class PermissionScreenConstants {
    companion object
}
