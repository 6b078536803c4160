/*
 * A single shared PageSource instance, set up with an IconSpec and with title and description
 * resource IDs taken from ResourceIds79.
 */
package app.ui

object StableSingleton : PageSource(
    IconSpec(ResourceIds100.iconResId, ResourceIds79.subtitleResId),
    ResourceIds79.titleResId,
    ResourceIds79.descriptionResId,
    ""
)
