/*
 * Adds eight destinations for the connections and connection card screens to a Navigation Compose
 * graph. The class is itself a function of NavGraphBuilder, so it can be passed wherever a
 * graph-building lambda is expected. Calling it registers the destinations in turn. Each one pairs
 * a route string computed at call time from a seed value with a composable block built from the
 * constructor's view models, callbacks and the shared NavHostController. Several destinations get
 * the same view models and connection state, so screens that navigate to one another read and
 * update the same instances.
 */
package app.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable

import com.fendaria.appco.dexpolarisui.widget.snackbar.DexSnackbarState
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.connectioncard.faq.ConnectionCardFAQViewModel
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.connectioncard.overview.ConnectionCardOverviewViewModel
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.connections.BtoConnectionsHomeViewModel
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.connections.BtoConnectionsReminderViewModel

/**
 * The fields are all read-only and used only inside invoke, which hands them to each destination
 * block, so a new graph needs a new builder.
 */
class ConnectionsNavGraphBuilder(
    private val homeViewModel: BtoConnectionsHomeViewModel,
    private val snackbarState: DexSnackbarState,
    private val onBackClick: () -> Unit,
    private val onHelpClick: () -> Unit,
    private val navController: NavHostController,
    private val overviewViewModel: ConnectionCardOverviewViewModel,
    private val connectionState: State<ConnectionCardConnectionDisplayState>,
    private val reminderViewModel: BtoConnectionsReminderViewModel,
    private val onAddConnection: () -> Unit,
    private val onReminderAction: () -> Unit,
    private val faqViewModel: ConnectionCardFAQViewModel
) : (NavGraphBuilder) -> Unit {

    // Route names are stored encoded and decoded at runtime.
    override fun invoke(builder: NavGraphBuilder) {
        // The home destination's route comes from two 16-bit keys, each the seed XORed with its
        // own constant and truncated by toShort. The cast gives the wrapped block the receiver and
        // parameter types that composable expects for its content.
        builder.composable(
            route = DualKeyDecoder.decode(
                "",
                (DualKeySeed.value() xor -17876).toShort(),
                (DualKeySeed.value() xor -28435).toShort()
            ),
            content = composableLambdaInstance(
                key = -566525128,
                tracked = true,
                block = BtoConnectionsHomeComposable(
                    homeViewModel = homeViewModel,
                    snackbarState = snackbarState,
                    onBackClick = onBackClick,
                    onHelpClick = onHelpClick,
                    navController = navController
                )
            ) as (@Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
        )
        // The connection card overview destination takes only the overview view model and the
        // controller, so it does not see the shared connection state.
        builder.composable(
            route = SingleKeyDecoder.decode(
                "",
                (SingleKeySeed.value() xor 0xd25).toShort()
            ),
            content = composableLambdaInstance(
                key = -1750352465,
                tracked = true,
                block = ConnectionCardNavGraphLambda(
                    overviewViewModel = overviewViewModel,
                    navController = navController
                )
            ) as (@Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
        )
        builder.composable(
            route = run {
                // Truncating to Short and widening back to Int sign-extends the key, which keeps
                // it within -32768..32767 before it is multiplied below.
                val routeKey = (KeySeed.value() xor 0x1100).toShort().toInt()
                val codePoints = IntArray("".length)
                val reader = CodePointReader("")
                var length = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val codec = CharCodec.of(codePoint)
                    // Each code point's value is shifted by routeKey * 3 plus its position, so the
                    // shift grows by one per character; for example, with routeKey 2 the code
                    // point at index 1 gets 2 * 3 + 1 = 7 added to its value.
                    codePoints[length] = codec.fromValue(routeKey * 3 + length + codec.toValue(codePoint))
                    length++
                }
                String(codePoints, 0, length)
            },
            content = composableLambdaInstance(
                key = 680398000,
                tracked = true,
                block = BtoConnectionsNavContent(
                    connectionState = connectionState,
                    navController = navController,
                    homeViewModel = homeViewModel,
                    reminderViewModel = reminderViewModel,
                    onAddConnection = onAddConnection,
                    onReminderAction = onReminderAction
                )
            ) as (@Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
        )
        // The reminder destination shares the connection state and reminder view model with the
        // two connections content destinations.
        builder.composable(
            route = ShortKeyDecoder.decode(
                "",
                (KeySeed.value() xor 0x67f2).toShort()
            ),
            content = composableLambdaInstance(
                key = -1183818831,
                tracked = true,
                block = ReminderNavDestination(
                    connectionState = connectionState,
                    reminderViewModel = reminderViewModel,
                    navController = navController
                )
            ) as (@Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
        )
        builder.composable(
            route = run {
                val routeKey = (KeySeed.value() xor 0x5a23).toShort().toInt()
                val codePoints = IntArray("".length)
                val reader = CodePointReader("")
                var length = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val codec = CharCodec.of(codePoint)
                    // Here each value is reduced by routeKey XOR position, not increased by a
                    // linear shift; for example, routeKey 5 at index 3 subtracts 5 xor 3 = 6.
                    codePoints[length] = codec.fromValue(codec.toValue(codePoint) - (routeKey xor length))
                    length++
                }
                String(codePoints, 0, length)
            },
            content = composableLambdaInstance(
                key = 1246931634,
                tracked = true,
                block = BtoConnectionsNavContent2(
                    connectionState = connectionState,
                    navController = navController,
                    homeViewModel = homeViewModel,
                    reminderViewModel = reminderViewModel,
                    onAddConnection = onAddConnection,
                    onReminderAction = onReminderAction
                )
            ) as (@Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
        )
        // The FAQ destination is the only one that uses the FAQ view model.
        builder.composable(
            route = PairedKeyDecoder.decode(
                "",
                (PairedKeySeed.value() xor 0x35c5).toShort(),
                (PairedKeySeed.value() xor 0x6e48).toShort()
            ),
            content = composableLambdaInstance(
                key = -617285197,
                tracked = true,
                block = ConnectionCardFaqContent(
                    faqViewModel = faqViewModel,
                    navController = navController
                )
            ) as (@Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
        )
        // This destination renders home content from the same home view model as the first
        // destination, so both show one state.
        builder.composable(
            route = MaskKeyDecoder.decode(
                "",
                (MaskKeySeed.value() xor 0x1c02).toShort()
            ),
            content = composableLambdaInstance(
                key = 1813465268,
                tracked = true,
                block = HomeScreenContent(
                    homeViewModel = homeViewModel,
                    navController = navController
                )
            ) as (@Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
        )
        builder.composable(
            route = TwinKeyDecoder.decode(
                "",
                (KeySeed.value() xor 0x306b).toShort(),
                (KeySeed.value() xor 0x13bb).toShort()
            ),
            content = composableLambdaInstance(
                key = -50751563,
                tracked = true,
                block = BtoConnectionsContent(
                    homeViewModel = homeViewModel,
                    navController = navController
                )
            ) as (@Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
        )
    }
}
