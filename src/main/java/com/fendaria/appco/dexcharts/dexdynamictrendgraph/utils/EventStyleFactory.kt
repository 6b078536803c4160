/*
 * Builds the EventStyle for each kind of graph event, picking a Band, Bar or Capsule display with
 * its colour, icon and fill details. Each style is a @Composable getter, not a stored value, so it
 * can only be read from composable code, and each read builds a new EventStyle from the current
 * DexPolarisUITheme colours and opacity. The bar styles share the same fallback nullIcon, while
 * most capsule styles carry one icon on the eventsDefault colour.
 */
package com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils

import androidx.compose.runtime.Composable
import app.ui.MarkerAnnotation
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.BarFillType
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.CapsuleStyle
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.EventDisplayType
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.EventStyle
import com.fendaria.appco.dexpolarisui.R
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.theme.designexport.DexRed100

@MarkerAnnotation
internal class EventStyleFactory 
{ 
    
    companion object
    {
        // This is the only Band style, and its fill alpha comes from the theme's medium opacity
        // rather than a fixed number.
        val activityStyle @Composable get() = 
        EventStyle(displayType = EventDisplayType.Band,
                   fillColor = DexPolarisUITheme.colorScheme.eventsDefault,
                   bandFillAlpha = DexPolarisUITheme.opacity.medium,
                   icon = R.drawable.ico_activity_fill)
        
        // The third positional argument is the bar's fill fraction.
        val fastActingStyle @Composable get() = 
            EventStyle(displayType = EventDisplayType.Bar,
                       fillColor = DexPolarisUITheme.colorScheme.eventsShort,
                       0.5f,
                       nullIcon = R.drawable.ico_question_mark_ld,
                       barFillType = BarFillType.Solid)
        
        // Like glucoseStyle, mealStyle and noteStyle, this capsule sets no capsuleStyle, so it
        // takes whatever default EventStyle gives that parameter.
        val fastingStyle @Composable get() = 
            EventStyle(displayType = EventDisplayType.Capsule,
                       icon = R.drawable.ico_sun_rise_fill,
                       fillColor = DexPolarisUITheme.colorScheme.eventsDefault)

        // It shares eventsDefault and the default shape with the other plain capsules, so only its
        // icon sets a glucose event apart from them.
        val glucoseStyle @Composable get() = 
            EventStyle(displayType = EventDisplayType.Capsule,
                       icon = R.drawable.ico_blood_fill,
                       fillColor = DexPolarisUITheme.colorScheme.eventsDefault)
        
        // This style and premixStyle both pass 0.3f, against 0.5f for fastActingStyle, so here the
        // fill pattern (Diagonals against Horizontals) is what tells the two apart.
        val longActingStyle @Composable get() = 
            EventStyle(displayType = EventDisplayType.Bar,
                       fillColor = DexPolarisUITheme.colorScheme.eventsLong,
                       0.3f,
                       nullIcon = R.drawable.ico_question_mark_ld,
                       barFillType = BarFillType.Diagonals)
        
        val mealStyle @Composable get() = 
            EventStyle(displayType = EventDisplayType.Capsule,
                       icon = R.drawable.ico_bowl_fill,
                       fillColor = DexPolarisUITheme.colorScheme.eventsDefault)
        
        // Unlike the other capsule styles, this one sets no icon. CapsuleStyle.MiniCircle
        // gives its shape.
        val miniCircleStyle @Composable get() = 
            EventStyle(displayType = EventDisplayType.Capsule,
                       fillColor = DexPolarisUITheme.colorScheme.eventsDefault,
                       capsuleStyle = CapsuleStyle.MiniCircle)

        val noteStyle @Composable get() = 
            EventStyle(displayType = EventDisplayType.Capsule,
                       icon = R.drawable.ico_notes_fill,
                       fillColor = DexPolarisUITheme.colorScheme.eventsDefault)

        // Its colour is DexRed100 rather than a DexPolarisUITheme.colorScheme entry like the other
        // styles.
        val premixStyle @Composable get() = 
            EventStyle(displayType = EventDisplayType.Bar,
                       fillColor = DexRed100,
                       0.3f,
                       nullIcon = R.drawable.ico_question_mark_ld,
                       barFillType = BarFillType.Horizontals)

        // This is the only style with an iconSecondary, and it uses interactivePrimary
        // instead of eventsDefault.
        val spikeStyle @Composable get() = 
            EventStyle(displayType = EventDisplayType.Capsule,
                       fillColor = DexPolarisUITheme.colorScheme.interactivePrimary,
                       icon = R.drawable.ico_spike,
                       iconSecondary = R.drawable.ico_bowl_fill,
                       capsuleStyle = CapsuleStyle.Square)
    }
}
