/*
 * Fragment for an unrecoverable error state. It inflates its view binding, blocks back navigation
 * and tells its view model that the view was created. It also sends clicks on the icon to a reset
 * listener and launches a warning coroutine each time it resumes.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import com.fendaria.dexcomone.ui.screens.glucose.screenstates.UnrecoverableErrorStateViewModel
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class UnrecoverableErrorFragment : Fragment() {
    private var binding: ItemViewBinding by viewBinding()
    private val viewModel: UnrecoverableErrorStateViewModel by viewModel()
    private val keyValueRepositoryProvider: Lazy<Any> = inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflated without attaching to the container. onViewCreated reads binding.icon, so this
        // assignment must happen first.
        binding = ItemViewBinding.inflate(inflater, container, false)

        // Consume back presses without doing anything
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { }

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so returning to this screen starts a new coroutine. The scope
        // comes from the injected lazy, which is resolved on first use.
        coroutineScopeLazy.value.launch(block = UnrecoverableWarningCoroutine(this, null))
    }

    override fun onViewCreated(mainView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(mainView, savedInstanceState)
        viewModel.onViewCreated()

        binding.icon.setOnClickListener(ResetAppClickListener2(this))
    }

    private val bulkDataLogger: IBulkDataLogger by inject()
    private val coroutineScopeLazy: Lazy<CoroutineScope> = inject()
}
