package app.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.fendaria.phoenix.ui.screens.clarity.ClarityCardHostFragment
import com.fendaria.phoenix.ui.screens.clarity.InsulinCardHostFragment

// Pager adapter holding an optional Clarity card page and an optional insulin card page
class InsightsPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    var clarityFragment: ClarityCardHostFragment? = null
    var insulinFragment: InsulinCardHostFragment? = null

    override fun getItemCount(): Int {
        // One page per card that has been added
        val activeFragments = listOfNotNull(clarityFragment, insulinFragment)
        return activeFragments.size
    }

    // Each card keeps its own item id at whichever position it shows, so an added card gets a page of its own
    override fun getItemId(position: Int): Long = if (position == 0 && clarityFragment != null) 0L else 1L

    override fun containsItem(itemId: Long): Boolean =
        if (itemId == 0L) clarityFragment != null else itemId == 1L && insulinFragment != null

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> {
                clarityFragment ?: insulinFragment ?: ClarityCardHostFragment()
            }
            else -> {
                insulinFragment ?: InsulinCardHostFragment()
            }
        }
    }

    fun addClarityFragment() {
        if (clarityFragment == null) {
            clarityFragment = ClarityCardHostFragment()
            notifyItemInserted(0)
        } else {
            notifyItemChanged(0)
        }
    }

    fun addInsulinFragment() {
        if (insulinFragment == null) {
            insulinFragment = InsulinCardHostFragment()
            notifyItemInserted(if (clarityFragment != null) 1 else 0)
        } else {
            notifyItemChanged(if (clarityFragment != null) 1 else 0)
        }
    }
}
