package app.ui

import com.fendaria.phoenix.ui.screens.settings.help.howto.HowToSettingsViewModel

// Передаёт источник перехода в originFlowProvider модели.
class HowToOriginLambda(
    private val model: HowToSettingsViewModel
) : suspend () -> Unit {

    override suspend fun invoke() {
        // Строка расшифровывается во время выполнения ключами из CipherSeed.
        model.originFlowProvider.setOriginFor(
            TextCipher.decode(
                "",
                (CipherSeed.value() xor -12469).toShort(),
                (CipherSeed.value() xor -4816).toShort()
            ),
            9
        )
    }
}
