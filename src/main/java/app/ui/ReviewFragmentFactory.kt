/*
 * Builds a Fragment on demand: each invoke fills ten factory parameters, in order, with values
 * resolved from the holder as Any with no qualifier or parameters, and returns what factory
 * produces.
 */
package app.ui

import androidx.fragment.app.Fragment

class ReviewFragmentFactory(val factory: (Any, Any, Any, Any, Any, Any, Any, Any, Any, Any) -> Fragment) : Function2<ComponentHolder, SearchQuery, Fragment> {
    override fun invoke(
        holder: ComponentHolder,
        query: SearchQuery
    ): Fragment {
        // The query argument is not used, and all ten lookups use the same request, so which
        // object lands in each slot depends on holder.resolve alone.
        return factory.invoke(
            holder.resolve(Any::class, null, null),
            holder.resolve(Any::class, null, null),
            holder.resolve(Any::class, null, null),
            holder.resolve(Any::class, null, null),
            holder.resolve(Any::class, null, null),
            holder.resolve(Any::class, null, null),
            holder.resolve(Any::class, null, null),
            holder.resolve(Any::class, null, null),
            holder.resolve(Any::class, null, null),
            holder.resolve(Any::class, null, null),
        )
    }
}
