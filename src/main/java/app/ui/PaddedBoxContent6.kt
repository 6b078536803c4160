package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun PaddedBoxContent6() = Box(modifier  
 = Modifier.padding(16.dp), contentAlignment  
 = Alignment.TopStart, content = { ModalSheet( state = StateHolder10(StateValue(Version)), onDismiss  
 = EmptyAction21, content  
 = StringCheckLambda6 ) })
