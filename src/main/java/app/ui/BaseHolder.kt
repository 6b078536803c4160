/*
 * Declares an abstract base type that has no members or behavior.
 */
package app.ui

abstract class BaseHolder {

}
