package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fendaria.phoenix.R

/** The express onboarding form of the cancel-search sheet: its message, cancel the search or go back. */
@Composable
fun TransmitterCancelSearchContent(onCancelSearch: () -> Unit, onGoBack: () -> Unit) {
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Text(text = stringResource(R.string.transmitter_cancel_search_title))
        Text(text = stringResource(R.string.transmitter_cancel_search_message))
        Button(onClick = onCancelSearch, modifier = Modifier.fillMaxWidth()) {
            Text(text = stringResource(R.string.transmitter_cancel_search_button))
        }
        TextButton(onClick = onGoBack, modifier = Modifier.fillMaxWidth()) {
            Text(text = stringResource(R.string.transmitter_cancel_search_go_back))
        }
    }
}
