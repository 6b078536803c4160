/*
 * A share list state that pairs immutable item states with a separate list of names.
 */
package app.ui

import kotlinx.collections.immutable.ImmutableList

data class ShareMembersList(
    val items: ImmutableList<ItemListState>,
    val names: List<String>
) : ShareListState
