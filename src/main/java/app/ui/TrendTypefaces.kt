package app.ui

import android.graphics.Typeface

object TrendTypefaces {
    // Font family names are stored encoded and decoded at runtime.
    val regular: Typeface = Typeface.create(ComposeHelpers.dec("", (SeedRandom.nextInt() xor -19806).toShort()), 0)
    val bold: Typeface = Typeface.create(
        TypographyComposables.dec(
            "",
            (SeedProviderB.nextShort().toInt() xor 0x2643).toShort(),
            (SeedProviderB.nextShort().toInt() xor 0x4707).toShort()
        ),
        1
    )
}
