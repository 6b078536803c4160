/*
 * Two-way binding listener that copies the profile name text into the view model when it changes,
 * then updates name validity and any error message and notifies bound properties.
 */
package app.ui

import androidx.databinding.InverseBindingListener
import androidx.databinding.adapters.TextViewBindingAdapter

/**
 * Two-way binding listener for profile name edit text in AddNewProfileBinding.
 * Syncs with AddNewProfileViewModel.
 */
open class ProfileNameBindingListener(
    private val owner: AddNewProfileBinding6
) : InverseBindingListener {
    override fun onChange() {
        val value = TextViewBindingAdapter.getTextString(owner.profileNameEdit)
        owner.viewModel?.let { vm ->
            val current = value
            // Unchanged text returns early, so no validity post or property notification fires for
            // a change that leaves the name the same.
            if (current != vm._profileName) {
                vm._profileName = current
                // Uniqueness is checked on the trimmed text, while the validity check below
                // receives the untrimmed text.
                vm._isNameValid.postValue(vm.isNameNotUsed(current.trim()))
                if (!vm.isProfileNameValid(current)) {
                    vm.setErrorMessage(vm.resourceProvider.getProfileNameValidationErrorMessage())
                    vm.notifyPropertyChanged(11)
                }
                vm.notifyPropertyChanged(29)
            }
        }
    }
}
