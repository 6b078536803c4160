/*
 * A route object whose path text is decoded at initialization from seed-derived keys.
 */
package app.ui

object GraphRoute2 : ScreenRoute(
    RoutePaths.decodeText(
        "",
        (DispatchSeed.value() xor 20764).toShort(),
        (DispatchSeed.value() xor 4856).toShort()
    )
)
