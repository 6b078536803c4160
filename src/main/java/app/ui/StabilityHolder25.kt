/*
 * Class with only an empty companion object, holding no state or behaviour.
 */
package app.ui

@CommonMethod
class StabilityHolder25 {
    companion object
}
