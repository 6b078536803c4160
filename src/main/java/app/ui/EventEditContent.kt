/*
 * Renders the edit screen for one MealEntry as a scrollable form above a pinned save button. The
 * form holds a header with a back icon, an optional add-photo button and photo picker, an optional
 * name field, a numeric note field and date/time inputs. Edits are never written into entry; each
 * one goes out through a constructor callback, so the screen changes only when the caller supplies
 * a new entry. The back gesture sets the shared showDialog flag when canDelete() is true, and
 * either dialog choice clears it.
 */
package app.ui

import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import com.fendaria.appco.dexeventsui.cloudservice.PhotoInfo
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.theme.applyScreenModifiers
import com.fendaria.appco.dexpolarisui.widget.DexButton
import com.fendaria.appco.dexpolarisui.widget.DexMediumSpacer
import com.fendaria.appco.dexpolarisui.widget.DexSmallSpacer
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.appco.dexpolarisui.widget.DexTextField
import com.fendaria.appco.dexpolarisui.widget.TextFieldStringCollection
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId
import java.time.LocalDate
import java.time.LocalTime

class EventEditContent(
  private val connectionStrings: ConnectionStrings,
  private val showDialog: MutableState<Boolean>,
  private val onCancel: () -> Unit,
  private val onDelete: () -> Unit,
  private val onClose: () -> Unit,
  private val canDelete: () -> Boolean,
  private val entry: MealEntry,
  private val onSave: () -> Unit,
  private val options: GraphDisplayOptions,
  private val onAddPhoto: () -> Unit,
  private val onPhotoSelected: (PhotoInfo) -> Unit,
  private val onImagePicked: (Uri) -> Unit,
  private val onPhotoChanged: (String) -> Unit,
  private val onPhotoPickerDismiss: () -> Unit,
  private val strings: StringTable5,
  private val screenFlags: Int,
  private val onTitleChanged: (String) -> Unit,
  private val onTextChanged: (String) -> Unit,
  private val onDateChanged: (LocalDate) -> Unit,
  private val onTimeChanged: (LocalTime) -> Unit,
  private val onBack: () -> Unit,
) : @Composable (PaddingValues) -> Unit {

  @Composable
  override fun invoke(innerPadding: PaddingValues) {
    // The outer column gives the weighted scroll area all spare height, keeping the divider and
    // save button fixed at the bottom.
    Column(
      modifier = Modifier.applyScreenModifiers(innerPadding, DexPolarisUITheme.colorScheme.backgroundSecondary)
    ) {
      // Scrollable form content; the save button stays pinned below it
      Column(
        modifier = Modifier
          .weight(1f)
          .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(DexPolarisUITheme.spacing.small, Alignment.Top),
        horizontalAlignment = Alignment.Start
      ) {

        Row(
          modifier = Modifier.padding(horizontal = DexPolarisUITheme.spacing.large),
          verticalAlignment = Alignment.Top
        ) {

          DexText(
            text = strings.title,
            style = DexPolarisUITheme.typography.title3.medium.textPrimary,
            testTag = DualKeyCipher.decode("", (KeySeed.value() xor 0x3860).toShort(), (KeySeed.value() xor 0x4a85).toShort())
          )
          // This weighted spacer takes the leftover row width, pushing the back icon to the row's
          // far end.
          Spacer(modifier = Modifier.weight(1f))

          // Tapping this icon calls onBack only; it does not run the onClose and canDelete logic
          // that the system back gesture gets from the BackHandler below.
          Icon(
            painter = painterResource(R.drawable.ico_back),
            contentDescription = "",
            modifier = Modifier
              .clickable(onClick = { onBack() })
              .setTagAndId(XorCipher.decode("", (MaskSeed.value() xor 0xffffa0af.toInt()).toShort())),
            tint = DexPolarisUITheme.colorScheme.interactiveAccent1
          )
        }
        DexSmallSpacer()

        // The add-photo button shows only when showFirst is on and the entry has no photoFlag, so
        // it disappears once photoFlag becomes true.
        if (options.showFirst && !entry.photoFlag) {
          AddPhotoButton(
            Modifier.padding(horizontal = DexPolarisUITheme.spacing.large),
            connectionStrings,
            onAddPhoto,
          )
          DexSmallSpacer()
        }

        // The picker needs both showFirst and showSecond. Its boolean argument is true only when
        // the entry has photoFlag and showThird is also set.
        if (options.showFirst) {
          if (options.showSecond) {
            PhotoPicker(
              Modifier.padding(DexPolarisUITheme.spacing.large),
              entry.photoUri,
              onPhotoSelected,
              onImagePicked,
              entry.photoFlag && options.showThird,
              connectionStrings,
              entry.photoList,
              onPhotoChanged,
              onPhotoPickerDismiss,
            )
          }
        }
        DexSmallSpacer()

        // The name field shows only while photoList is empty. With even one photo in the list it
        // is hidden, and onTitleChanged cannot fire from this screen.
        if (entry.photoList.isEmpty()) {
          LabeledTextInput(
            Modifier.padding(horizontal = DexPolarisUITheme.spacing.large),
            entry.label,
            strings.nameLabel,
            connectionStrings.fieldStrings,
            screenFlags,
            PairKeyCipher.decode("", (SaltSeed.value() xor 0x2fc3).toShort(), (SaltSeed.value() xor 0x79b2).toShort()),
            ImeAction.Next,
            onTitleChanged,
          )
        }
        // The field state is keyed on entry.text, so new text from the caller rebuilds it with the
        // cursor at the end. For example, the text "12" gives TextRange(2). Without the key, the
        // old field value would survive recomposition.
        val noteFieldState = remember(entry.text) { mutableStateOf(TextFieldValue(entry.text, TextRange(entry.text.length))) }

        // Both typing and committing send the text to onTextChanged. Focus loss does nothing, and
        // input uses a decimal keyboard limited to 3 characters.
        DexTextField(
          s = TextFieldStringCollection(
            textFieldValue = noteFieldState,
            title = strings.label,
            error = strings.error,
            hint = strings.hint,
            inputText = entry.text
          ),
          modifier = Modifier.padding(horizontal = DexPolarisUITheme.spacing.large),
          iconRes = com.fendaria.appco.dexpolarisui.R.drawable.ico_cancel,
          onValueChange = { onTextChanged(it) },
          maxLength = 3,
          keyboardType = KeyboardType.Decimal,
          imeAction = ImeAction.Done,
          readOnly = false,
          testTag = SingleKeyCipher.decode("", (SaltSeed.value() xor 0x32f0).toShort()),
          onFocusLost = {},
          onTextCommitted = { _, text -> onTextChanged(text) },
        )
        DexSmallSpacer()

        // Date and time edits go straight to the caller. dateTimeFlags is passed through without
        // being read here.
        DateTimeInputFields(
          date = entry.date,
          time = entry.time,
          dateTimeFlags = entry.dateTimeFlags,
          strings = connectionStrings,
          onDateChanged = onDateChanged,
          onTimeChanged = onTimeChanged,
        )
        DexMediumSpacer()
      }
      BottomDivider()

      // Whether saving is allowed follows entry.enabled. A tap calls onSave directly, with no
      // confirmation dialog.
      DexButton(
        s = connectionStrings.bodySize, enabled = entry.enabled, modifier = Modifier.fillMaxWidth().padding(horizontal = DexPolarisUITheme.spacing.large),
        testTag = ShortKeyCipher.decode("", (CipherSeed.value() xor 0x65ab).toShort()),
        onClick = onSave,
      )
    }

    // Visibility is read from showDialog.value on each recomposition. Confirming hides the dialog,
    // then calls onCancel and then onDelete. Dismissing only hides it.
    DiscardChangesDialog(
      showDialog.value,
      connectionStrings,
      {
        showDialog.value = false
        onCancel()
        onDelete()
      },
      { showDialog.value = false },
    )

    // onClose always runs first. If canDelete() is true, the dialog opens and the rest waits for
    // the user's choice. Otherwise onCancel and onDelete run at once, in the same order as the
    // dialog's confirm path.
    BackHandler(onBack = {
      onClose()
      if (canDelete()) {
        showDialog.value = true
      } else {
        onCancel()
        onDelete()
      }
    })
  }
}
