/*
 * Lets the user type a follower nickname or fill it, along with an email, from an item picked in
 * another activity. The view model drives the flow. It is bound into the layout, emits navigation
 * targets and intent requests that this fragment carries out, and receives the picked name and
 * email in onActivityResult. That handler looks up the content resolver by reflection, queries the
 * returned URI and reads two columns whose names are rebuilt character by character at runtime.
 */
package com.fendaria.phoenix.ui.screens.connections.share.invitefollower

import android.content.ContentResolver
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavDirections
import app.ui.AbstractNavigationFragment
import app.ui.LaunchHook
import app.ui.CharCodec
import app.ui.CodePointIterator
import app.ui.ContactDetails
import app.ui.IntentRequest
import app.ui.InviteFollowerNicknameBinding
import app.ui.KeyTable
import app.ui.MarkerAnnotation
import app.ui.ResourceIds
import app.ui.SeedHolder
import app.ui.SeedProvider
import app.ui.SeedSource
import app.ui.SeedTable
import app.ui.StringDecoder
import app.ui.StringUnscrambler
import app.ui.viewBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

@MarkerAnnotation
class ShareInviteFollowerNicknameFragment: AbstractNavigationFragment() {

    /**
     * Koin supplies this instance, and the view model is shared by the data-binding layout and
     * every observer below.
     */
    private val viewModel: ShareInviteFollowerNicknameViewModel by viewModel()

    private var binding by viewBinding<InviteFollowerNicknameBinding>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val inflated = InviteFollowerNicknameBinding.inflate(inflater, container, false)
        // The view model and lifecycle owner must be set before use so that binding expressions
        // follow the view's lifecycle and stop when the view is destroyed.
        inflated.setViewModel(viewModel)
        inflated.lifecycleOwner = viewLifecycleOwner
        binding = inflated
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupWithNavController(binding.toolbar)

        val nicknameViewModel = viewModel
        nicknameViewModel.nickname.observeForever { nicknameViewModel.validateNickname(it) }

        binding.nicknameLayout.setEndIconOnClickListener { onClearNicknameClicked(it) }

        // The error background appears only when the nickname is invalid and the field holds
        // non-blank text, so an empty field keeps the normal background even while it is invalid.
        viewModel.isNicknameValid.observe(viewLifecycleOwner) {
            binding.nicknameInput.setBackgroundResource(
                when(!it && binding.nicknameInput.text.toString().isNotBlank()) {
                    true -> ResourceIds.editTextErrorBackground
                    else -> ResourceIds.editTextBackground
                }
            )
        }

        // Plain destination ids and NavDirections come from separate callbacks, and both end in
        // navigateTo with this view.
        viewModel.observeNavigation(
            viewLifecycleOwner,
            { onNavigateToId(view, it) },
            { onNavigateWithDirections(view, it) }
        )

        viewModel.startActivityData.observe(viewLifecycleOwner) {
            onStartActivityData(it)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val model = viewModel
        val context = requireContext()
        // Only request code 2 with result -1, which is Activity.RESULT_OK, is handled; a cancelled
        // pick or any other request leaves the view model unchanged.
        if (requestCode == 2 && resultCode == -1) {
            val uri = data?.data
            if (uri != null) {
                // The content resolver is obtained through reflection with encoded names
                val targetClass = Class.forName(StringDecoder.decode("", (SeedHolder.seed() xor 0x822).toShort()))
                val getter: Method = targetClass.getMethod(
                    StringUnscrambler.decode("", (SeedProvider.seed() xor 0x8d4).toShort())
                )
                // The InvocationTargetException is unwrapped so that the caller sees the getter's
                // own exception instead of the reflection wrapper.
                val resolved: Any? = try {
                    getter.isAccessible = true
                    getter.invoke(context)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                // Passing a null projection asks for all columns, so both columns read below are
                // available if the row has them.
                val cursor = (resolved as ContentResolver).query(uri, null, null, null, null)
                val contact: ContactDetails?
                if (cursor != null && cursor.count > 0) {
                    cursor.moveToFirst()

                    // Column names are stored encoded and decoded at runtime
                    val nicknameColumnKey = (SeedSource.seed() xor 0x571a).toShort()
                    val nicknameColumnStep = (SeedSource.seed() xor 0x218c).toShort()
                    val nicknameColumnChars = IntArray("".length)
                    val nicknameColumnIterator = CodePointIterator("")
                    var nicknameColumnLength = 0
                    while (nicknameColumnIterator.hasNext()) {
                        val codePoint = nicknameColumnIterator.nextCodePoint()
                        val codec = CharCodec.forCodePoint(codePoint)
                        val value = codec.toValue(codePoint)
                        val key = KeyTable.keys[nicknameColumnLength % KeyTable.keys.size].toInt() xor
                            (nicknameColumnKey + nicknameColumnKey + nicknameColumnLength * nicknameColumnStep)
                        nicknameColumnChars[nicknameColumnLength] = codec.fromValue(key + value)
                        nicknameColumnLength++
                    }
                    val nicknameColumn = String(nicknameColumnChars, 0, nicknameColumnLength)

                    // getString is forced non-null, so a null value in this column throws instead
                    // of producing a contact.
                    var name = cursor.getString(cursor.getColumnIndex(nicknameColumn))!!
                    // Text after the first comma is kept, so "Smith, Anna" becomes "Anna". A comma
                    // at index 0 fails the > 0 test, and the name is left whole.
                    val commaIndex = name.indexOf(',')
                    if (commaIndex > 0) {
                        name = name.substring(commaIndex + 1).trim()
                    }
                    // With a nicknameLimit of 20, a 30-character name keeps its first 21
                    // characters, and a shorter name is kept whole.
                    val nickname = name.substring(0, minOf(name.length, model.nicknameLimit + 1))

                    // This column name uses a different formula: key plus index plus the character
                    // value, minus the offset, with no key table.
                    val emailColumnKey = (SeedTable.seed() xor 0xffff9973.toInt()).toShort()
                    val emailColumnOffset = (SeedTable.seed() xor 0xffffd9ff.toInt()).toShort()
                    val emailColumnChars = IntArray("".length)
                    val emailColumnIterator = CodePointIterator("")
                    var emailColumnLength = 0
                    while (emailColumnIterator.hasNext()) {
                        val codePoint = emailColumnIterator.nextCodePoint()
                        val codec = CharCodec.forCodePoint(codePoint)
                        val value = codec.toValue(codePoint)
                        emailColumnChars[emailColumnLength] =
                            codec.fromValue(emailColumnKey + emailColumnLength + value - emailColumnOffset)
                        emailColumnLength++
                    }
                    val emailColumn = String(emailColumnChars, 0, emailColumnLength)

                    val email = cursor.getString(cursor.getColumnIndex(emailColumn))
                    // The cursor is closed only after both reads, and the email's forced non-null
                    // check then runs on the value already read.
                    cursor.close()
                    contact = ContactDetails(nickname, email!!)
                } else {
                    contact = null
                }
                // postValue delivers the update on the main thread later, and the nickname
                // observer set up in onViewCreated then validates it.
                model.nickname.postValue(contact?.name ?: "")
                model.email = contact?.email
            }
        }
    }

    /**
     * The clear icon logs the click before it empties the nickname.
     */
    private fun onClearNicknameClicked(view: View) {
        viewModel.logNavId(view)
        viewModel.nickname.postValue("")
    }

    private fun onStartActivityData(data: IntentRequest) {
        if (data.intent != null) {
            // The request is replaced with an empty IntentRequest before launch, so a later
            // re-observation finds a null intent and does not start the activity again.
            viewModel._startActivityData.value = IntentRequest()
            val intent = data.intent
            // The request's flags serve as the request code, which is what onActivityResult
            // compares against 2.
            val requestCode = data.flags
            LaunchHook.notifyLaunch()
            startActivityForResult(intent, requestCode)
        }
    }

    private fun onNavigateToId(view: View, id: Int) = navigateTo(view, id)

    private fun onNavigateWithDirections(view: View, dir: NavDirections) = navigateTo(view, dir)
}
