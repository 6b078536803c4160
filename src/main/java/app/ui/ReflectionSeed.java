package app.ui;

/**
 * Helper of the hidden strings: each seed gives the seed that the constants at its call sites are built on (they
 * share its high 16 bits): {@code value()} gives {@link SeedHolder#seedKey()} (SettingsScreens: {@code 0x5185443A ^
 * seed} = 16929).
 */
public final class ReflectionSeed {
    public static int value() {
        return SeedHolder.seedKey();
    }
}
