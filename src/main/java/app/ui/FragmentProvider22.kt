/*
 * Wraps a fragment in a provider that always returns that same instance.
 */
package app.ui

import androidx.fragment.app.Fragment

fun currentFragmentProvider(fragment: Fragment): () -> Fragment = {
        fragment
    }
