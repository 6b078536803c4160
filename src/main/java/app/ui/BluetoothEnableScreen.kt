package app.ui

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.text.format.DateFormat
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId
import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.phoenix.ui.screens.onboarding.express.allowbluetooth.BluetoothEnableViewModel
import java.text.SimpleDateFormat
import java.util.Locale
import app.ui.ViewModelResolver.resolveViewModel

fun updateState(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

fun createFlagValue(flag: Boolean) = FlagValue(FlagValueSource.get(), flag)

@Composable
fun BluetoothEnableScreen(
    onClose: () -> Unit,
    model: BluetoothEnableViewModel = run {
        val owner = LocalViewModelStoreOwner.current ?: throw IllegalStateException("")
        val extras = defaultCreationExtras(owner)
        val scope = currentDependencyScope()
        resolveViewModel(
            BluetoothEnableViewModel::class,
            owner.viewModelStore,
            null,
            extras,
            null,
            scope,
            null
        ) as BluetoothEnableViewModel
    },
) {
    val context = LocalContext.current
    val openEnableEvent by model.openEnableEvent.collectAsStateWithLifecycle()
    val isBluetoothOn by model.isBluetoothOn.collectAsStateWithLifecycle()
    LaunchedEffect(openEnableEvent) {
        if (openEnableEvent == true) {
            context.startActivity(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
        }
    }
    LifecycleEffect(Lifecycle.Event.ON_RESUME) {
        model.refreshBluetoothState()
    }
    LaunchedEffect(isBluetoothOn) {
        if (isBluetoothOn) {
            model.onBluetoothEnabled()
            onClose.invoke()
        }
    }
    // Back navigation is consumed on this screen.
    BackHandler { }
    Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
    ) {
        Column(
                modifier = Modifier
                        .fillMaxWidth()
                        .statusBarsPadding(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
        ) {
            Image(
                    painter = painterResource(id = DrawableIds.bluetoothEnableImage),
                    contentDescription = null,
                    modifier = Modifier
                            .aspectRatio(1f)
                            .padding(horizontal = DexPolarisUITheme.spacing.xxLarge)
                            .clip(shape = RoundedCornerShape(DexPolarisUITheme.spacing.large))
                            .setTagAndId(""),
                    contentScale = ContentScale.Crop
            )
            val titleDescription: String = stringResource(id = StringIds.bluetoothEnableTitleDescription)
            val bodyDescription: String = stringResource(id = StringIds.bluetoothEnableBodyDescription)
            DexText(
                    text = stringResource(id = StringIds.bluetoothEnableTitle),
                    modifier = Modifier.padding(
                            start = DexPolarisUITheme.spacing.xxLarge,
                            top = DexPolarisUITheme.spacing.large,
                            end = DexPolarisUITheme.spacing.xxLarge
                    ),
                    style = DexPolarisUITheme.typography.title1.medium.textPrimary,
                    semantics = { contentDescription = titleDescription },
                    testTag = ""
            )
            DexText(
                    text = stringResource(id = StringIds.bluetoothEnableBody),
                    modifier = Modifier.padding(
                            top = DexPolarisUITheme.spacing.medium,
                            start = DexPolarisUITheme.spacing.xxLarge,
                            end = DexPolarisUITheme.spacing.xxLarge
                    ),
                    style = DexPolarisUITheme.typography.body1.regular.textPrimary,
                    semantics = { contentDescription = bodyDescription },
                    testTag = ""
            )
        }
        Row(
                modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                                horizontal = DexPolarisUITheme.spacing.xxLarge,
                                vertical = DexPolarisUITheme.spacing.huge
                        )
                        .navigationBarsPadding()
                        .align(Alignment.BottomCenter),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
        ) {
            ContinueButton(Modifier.fillMaxWidth(), StringIds.bluetoothEnableButton, "") {
                if (isBluetoothOn) {
                    onClose.invoke()
                } else {
                    model.requestBluetoothEnable()
                }
            }
        }
    }
}

@Composable
private fun ThemePreview() {
    DexPolarisUITheme {
        InstructionCard(shouldShowButtonOneSubText = true)
    }
}

@Composable
fun ShowIconAndText() {
    Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
    ) {
        Image(
                painter = painterResource(id = IconIds.headerIcon),
                contentDescription = stringResource(id = StringIds.headerText)
        )
        DexText(
                text = stringResource(id = StringIds.headerText),
                modifier = Modifier.padding(start = 8.dp),
                style = DexPolarisUITheme.typography.title3.regular.textPrimary,
                testTag = ""
        )
    }
}

@Composable
fun InstructionCard(
    modifier: Modifier = Modifier,
    shouldShowButtonOneSubText: Boolean = false,
) {
    Column(
            modifier = modifier
                    .fillMaxWidth()
                    .background(
                            color = DexPolarisUITheme.colorScheme.surfaceTertiary,
                            shape = RoundedCornerShape(DexPolarisUITheme.shapes.radius40)
                    )
                    .border(
                            width = 1.dp,
                            color = DexPolarisUITheme.colorScheme.borderPrimary,
                            shape = RoundedCornerShape(DexPolarisUITheme.shapes.radius40)
                    )
                    .setTagAndId(""),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
    ) {
        val stepModifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp)
        val firstNumber = StepNumberFormatter.format(1)
        InstructionStep(stepText(FirstStepText), StepIcons.first, firstNumber, stepModifier)
        val secondNumber = StepNumberFormatter.format(2)
        InstructionStep(
                stringResource(id = InstructionStringIds.stepTwo),
                StepIcons.second,
                secondNumber,
                stepModifier
        )
        val thirdNumber = StepNumberFormatter.format(3)
        InstructionStep(stepText(ThirdStepText), StepIcons.third, thirdNumber, stepModifier)
        val fourthNumber = StepNumberFormatter.format(4)
        InstructionStep(stepText(FourthStepText), StepIcons.fourth, fourthNumber, stepModifier)
        if (shouldShowButtonOneSubText) {
            val fifthNumber = StepNumberFormatter.format(5)
            InstructionStep(stepText(FifthStepText), StepIcons.fifth, fifthNumber, stepModifier)
            val sixthNumber = StepNumberFormatter.format(6)
            InstructionStep(stepText(SixthStepText), StepIcons.sixth, sixthNumber, stepModifier)
        }
    }
}

fun mapEntries(matrix: NumericMatrix): NumericMatrix {
    val rows = matrix.rowCount()
    val columns = matrix.columnCount()
    val data = Array(rows) { DoubleArray(columns) }
    var row = 0
    while (row < matrix.rowCount()) {
        var column = 0
        while (column < matrix.columnCount()) {
            data[row][column] = EntryMapper.map(matrix.entry(row, column))
            column++
        }
        row++
    }
    return ArrayNumericMatrix(data, false)
}

fun formatTime(inputTime: CalculatedTime, context: Context): String {
    val pattern: String
    if (DateFormat.is24HourFormat(context)) {
        pattern = ""
    } else {
        pattern = ""
    }
    return SimpleDateFormat(pattern, Locale.getDefault()).format(inputTime.epochTime)
}
