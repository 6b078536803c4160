/*
 * Shows a list of strings as rows that display sound-setting names. Each string is matched against
 * the SoundSettingType constants by their toString form, and the matched type's name goes to the
 * row holder. The compact flag chooses the row layout for every holder the adapter creates.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fendaria.phoenix.ui.screens.settings.alerts.SoundSettingViewModel.SoundSettingType

class SoundSettingsAdapter(
    val items: List<String>,
    val compact: Boolean = false
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {

        // The cast holds because onCreateViewHolder only ever returns ProfileViewHolder; a holder
        // of any other type would throw ClassCastException.
        val profileHolder = holder as ProfileViewHolder

        // position must lie between 0 and items.size minus one, the range that getItemCount
        // reports.
        val item = items[position]

        // The last matching entry wins; unknown values fall back to BRIEF_SENSOR_ISSUE
        var type = SoundSettingType.BRIEF_SENSOR_ISSUE
        for (candidate in SoundSettingType.values()) {
            if (candidate.toString() == item) {
                type = candidate
            }
        }

        profileHolder.setTextRes(type.getName())
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        return if (compact) {
            val view = LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.recycler_items_sound_setting_layout_compact,
                    parent,
                    false
                )
            ProfileViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.recycler_items_sound_setting_layout,
                    parent,
                    false
                )
            ProfileViewHolder(view)
        }
    }
}
