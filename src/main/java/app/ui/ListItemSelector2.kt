/*
 * Maps the menu item at a given index to a page through PageConverter.
 */
package app.ui

internal class ListItemSelector2(private val args: List<MenuItem4>) {
    operator fun invoke(index: Int) = PageConverter.toPage(args.get(index));
}
