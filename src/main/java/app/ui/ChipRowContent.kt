/*
 * Renders one row that fills the width with padding and spaces its children apart: a left Column
 * holding the header title and the subtitle from strings, and a right chip labelled with
 * strings.chipLabel that calls onClick. Each of the three widgets gets a test tag made of text
 * plus a suffix. The suffix is built by mapping the code points of a string through GlyphMapper
 * with key-dependent offsets. Layout nodes are emitted directly: each is started, configured
 * through an Updater, filled with children, and closed by endNode. The column's endNode must
 * therefore come before the row's.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexChipComposableKt
import com.fendaria.appco.dexpolarisui.widget.DexTextComposableKt

class ChipRowContent(private val modifier: Modifier, private val text: String, private val strings: ConnectionStrings, private val onClick: Function0<Unit>) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // When the change flags and the composer both allow skipping, the previous output is kept
        // and nothing below runs; skipToGroupEnd is followed by an immediate return.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The trace label is only built while a trace is active, and the end event at the bottom
        // is guarded by the same check so start and end stay paired.
        if (isTraceInProgress()) {
            val seed = MessageKey.value()
            val seed2 = MessageKey.value()
            traceEventStart(-1465503843, changed, -1, StringDecoderB.decode("", (seed xor 0x2c00).toShort(), (seed2 xor 0x4df5).toShort()))
        }
        val stable = DexPolarisUITheme.`$stable`
        // Padding uses the theme's medium spacing read from the current composition, so a theme
        // change alters the row's inset.
        val rowModifier = modifier.fillMaxWidth().padding(DexPolarisUITheme.getSpacing(composer, stable).medium)

        // Row node: title/subtitle column on the left, chip on the right
        val rowPolicy = RowKt.rowMeasurePolicy(Arrangement.SpaceBetween, Alignment.CenterVertically, composer, 54)
        // The key hash, the locals and the materialized modifier are captured here and pushed into
        // the node below through the updater.
        val rowKeyHash = composer.compoundKeyHash
        val rowLocals = composer.currentCompositionLocalMap
        val rowMaterialized = composer.materialize(rowModifier)
        val rowFactory = ComposeUiNode.Constructor
        // A null applier means this composer cannot emit UI nodes, so invalidApplier is called
        // before any node is started.
        if (composer.applier == null) {
            invalidApplier()
        }
        composer.startReusableNode()
        // On first composition a new node is built from the factory; on recomposition the node
        // already at this position is reused.
        if (composer.inserting) {
            composer.createNode(rowFactory)
        } else {
            composer.useNode()
        }
        val rowUpdater = Updater<ComposeUiNode>(composer)
        rowUpdater.set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
        rowUpdater.set(rowLocals, ComposeUiNode.SetResolvedCompositionLocals)
        val rowSetKeyHash = ComposeUiNode.SetCompositeKeyHash
        // The key hash is kept as a remembered value and reapplied only when inserting or when it
        // differs from the stored one, so an unchanged recomposition skips this node update.
        if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
            composer.updateRememberedValue(rowKeyHash)
            composer.apply(rowKeyHash, rowSetKeyHash)
        }
        rowUpdater.set(rowMaterialized, ComposeUiNode.SetModifier)

        // Column node holding the two text lines
        val columnArrangement = Arrangement.spacedBy(DexPolarisUITheme.getSpacing(composer, stable).xxSmall)
        val columnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, Alignment.Start, composer, 0)
        val columnKeyHash = composer.compoundKeyHash
        val columnLocals = composer.currentCompositionLocalMap
        // The column gets a bare Modifier, so its size comes from its two text children.
        val columnMaterialized = composer.materialize(Modifier)
        val columnFactory = ComposeUiNode.Constructor
        if (composer.applier == null) {
            invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(columnFactory)
        } else {
            composer.useNode()
        }
        val columnUpdater = Updater<ComposeUiNode>(composer)
        columnUpdater.set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
        columnUpdater.set(columnLocals, ComposeUiNode.SetResolvedCompositionLocals)
        val columnSetKeyHash = ComposeUiNode.SetCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
            composer.updateRememberedValue(columnKeyHash)
            composer.apply(columnKeyHash, columnSetKeyHash)
        }
        columnUpdater.set(columnMaterialized, ComposeUiNode.SetModifier)

        // Test tag of the title: text followed by a decoded suffix
        val titleKey = (TitleTagKey.value() xor 0x2d89).toShort().toInt()
        // The array is sized by the input's char count, and a code point takes one or two chars,
        // so the count can never pass the array size.
        val titleCodes = IntArray("".length)
        val titleReader = CodePointReader("")
        var titleCount = 0
        while (titleReader.hasMore()) {
            val codePoint = titleReader.nextCodePoint()
            val mapper = GlyphMapper.forCodePoint(codePoint)
            val offset = mapper.toOffset(codePoint)
            // The output offset is the input offset plus twice the key plus the position, so the
            // same character maps differently at each index.
            titleCodes[titleCount] = mapper.fromOffset(titleKey + titleKey + titleCount + offset)
            titleCount++
        }
        // Only the first titleCount entries are used, because surrogate pairs leave the count
        // below the array length.
        val titleTag = text + String(titleCodes, 0, titleCount)
        DexTextComposableKt.DexText_edWjEy0_2(this.strings.header.title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, DexPolarisUITheme.getTypography(composer, stable).body1.bold.textPrimary, null, titleTag, composer, 0, 0, 196606)

        // Test tag of the subtitle: text followed by a decoded suffix
        val subtitleKey = (SubtitleTagKey.value() xor 0x75b).toShort().toInt()
        // A second key from the same source is added as a constant shift alongside the position.
        val subtitleShift = (SubtitleTagKey.value() xor 0x2821).toShort().toInt()
        val subtitleCodes = IntArray("".length)
        val subtitleReader = CodePointReader("")
        var subtitleCount = 0
        while (subtitleReader.hasMore()) {
            val codePoint = subtitleReader.nextCodePoint()
            val mapper = GlyphMapper.forCodePoint(codePoint)
            // With subtitleKey 3, subtitleShift 5, position 2 and offset 10, the mapped offset is
            // 3+2+10+5 = 20.
            subtitleCodes[subtitleCount] = mapper.fromOffset(subtitleKey + subtitleCount + mapper.toOffset(codePoint) + subtitleShift)
            subtitleCount++
        }
        val subtitleTag = text + String(subtitleCodes, 0, subtitleCount)
        DexTextComposableKt.DexText_edWjEy0_2(this.strings.subtitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, DexPolarisUITheme.getTypography(composer, stable).footnote2.regular.textSecondary, null, subtitleTag, composer, 0, 0, 196606)
        // Closes the column node, so the chip that follows becomes the row's second child.
        composer.endNode()

        // Test tag of the chip: text followed by a decoded suffix
        val chipKey = (ChipTagKey.value() xor 0x2224).toShort().toInt()
        val chipCodes = IntArray("".length)
        val chipReader = CodePointReader("")
        var chipCount = 0
        while (chipReader.hasMore()) {
            val codePoint = chipReader.nextCodePoint()
            val mapper = GlyphMapper.forCodePoint(codePoint)
            val offset = mapper.toOffset(codePoint)
            // The table is read cyclically: with 4 entries, position 5 reads entry 1.
            val tableEntry = ShiftTable.values[chipCount % ShiftTable.values.size].toInt()
            // Unlike the title and subtitle, the key term is xored with the table entry before the
            // character offset is added.
            val mixed = tableEntry xor (chipKey + chipKey + chipCount)
            chipCodes[chipCount] = mapper.fromOffset(mixed + offset)
            chipCount++
        }
        val chipTag = text + String(chipCodes, 0, chipCount)
        // onClick is passed straight through, so pressing the chip calls the caller's lambda.
        DexChipComposableKt.DexChip_b2K_x9E(this.strings.chipLabel, false, false, 0L, 0L, null, null, 0L, 0L, 0L, null, null, chipTag, this.onClick, composer, 0, 0, 4094)
        // Closes the row node opened first; it must come after the chip so the chip stays inside
        // the row.
        composer.endNode()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
