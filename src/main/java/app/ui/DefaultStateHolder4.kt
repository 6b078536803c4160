/*
 * Defines one shared MenuItem4 instance built from constant resource ids.
 */
package app.ui

object DefaultStateHolder4 : MenuItem4(
    ResourceIdPair(PrimaryResourceIds.itemId, ResourceIds.secondaryId),
    ResourceIds.iconRes,
    ResourceIds.labelRes,
    "",
    null
)
