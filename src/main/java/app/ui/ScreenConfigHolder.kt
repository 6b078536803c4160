/*
 * Holds one shared card model, built when the object is first accessed, from six icon resources
 * and a title resource.
 */
package app.ui

internal object ScreenConfigHolder {
    val instance = CardModel(
        LabelResources2(
            ResourceIds71.icon1,
            ResourceIds71.icon2,
            ResourceIds71.icon3,
            ResourceIds71.icon4,
            ResourceIds71.icon5,
            ResourceIds71.icon6
        ), ResourceIds71.cardTitle
    )
}
