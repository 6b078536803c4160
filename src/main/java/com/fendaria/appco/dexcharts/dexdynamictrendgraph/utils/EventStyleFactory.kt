package com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils

import androidx.compose.runtime.Composable
import app.ui.MarkerAnnotation
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.BarFillType
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.CapsuleStyle
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.EventDisplayType
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.EventStyle
import com.fendaria.appco.dexpolarisui.R
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.theme.designexport.dexRed100

@MarkerAnnotation
internal class EventStyleFactory 
{ 
    
    companion object
    {
        // These are getters, not stored values. Each read builds a new EventStyle from
        // DexPolarisUITheme, so it must happen inside a composable and picks up the current theme.
        val activityStyle @Composable get() = 
        EventStyle(eventDisplayType = EventDisplayType.Band,
                   color = DexPolarisUITheme.colorScheme.eventsDefault,
                   opacity = DexPolarisUITheme.opacity.medium,
                   resourceId = R.drawable.ico_activity_fill)
        
        // The third positional argument is the bar's fill fraction.
        val fastActingStyle @Composable get() = 
            EventStyle(eventDisplayType = EventDisplayType.Bar,
                       color = DexPolarisUITheme.colorScheme.eventsShort,
                       0.5f,
                       placeHolderResourceId = R.drawable.ico_question_mark_ld,
                       barFillType = BarFillType.Solid)
        
        val fastingStyle @Composable get() = 
            EventStyle(eventDisplayType = EventDisplayType.Capsule,
                       resourceId = R.drawable.ico_sun_rise_fill,
                       color = DexPolarisUITheme.colorScheme.eventsDefault)

        val glucoseStyle @Composable get() = 
            EventStyle(eventDisplayType = EventDisplayType.Capsule,
                       resourceId = R.drawable.ico_blood_fill,
                       color = DexPolarisUITheme.colorScheme.eventsDefault)
        
        // The unnamed 0.3f compiles only because the named arguments before it sit in their own
        // positions. Reordering them or adding a named argument ahead of it breaks this.
        val longActingStyle @Composable get() = 
            EventStyle(eventDisplayType = EventDisplayType.Bar,
                       color = DexPolarisUITheme.colorScheme.eventsLong,
                       0.3f,
                       placeHolderResourceId = R.drawable.ico_question_mark_ld,
                       barFillType = BarFillType.Diagonals)
        
        val mealStyle @Composable get() = 
            EventStyle(eventDisplayType = EventDisplayType.Capsule,
                       resourceId = R.drawable.ico_bowl_fill,
                       color = DexPolarisUITheme.colorScheme.eventsDefault)
        
        // Unlike the other capsule styles, this one sets no resourceId. CapsuleStyle.MiniCircle
        // gives its shape.
        val miniCircleStyle @Composable get() = 
            EventStyle(eventDisplayType = EventDisplayType.Capsule,
                       color = DexPolarisUITheme.colorScheme.eventsDefault,
                       capsuleStyle = CapsuleStyle.MiniCircle)

        val noteStyle @Composable get() = 
            EventStyle(eventDisplayType = EventDisplayType.Capsule,
                       resourceId = R.drawable.ico_notes_fill,
                       color = DexPolarisUITheme.colorScheme.eventsDefault)

        // Its colour is dexRed100 rather than a DexPolarisUITheme.colorScheme entry like the other
        // styles.
        val premixStyle @Composable get() = 
            EventStyle(eventDisplayType = EventDisplayType.Bar,
                       color = dexRed100,
                       0.3f,
                       placeHolderResourceId = R.drawable.ico_question_mark_ld,
                       barFillType = BarFillType.Horizontals)

        // This is the only style with a secondaryResourceId, and it uses interactivePrimary
        // instead of eventsDefault.
        val spikeStyle @Composable get() = 
            EventStyle(eventDisplayType = EventDisplayType.Capsule,
                       color = DexPolarisUITheme.colorScheme.interactivePrimary,
                       resourceId = R.drawable.ico_spike,
                       secondaryResourceId = R.drawable.ico_bowl_fill,
                       capsuleStyle = CapsuleStyle.Square)
    }
}
