/*
 * Shows a page of version details: the web URL and client version come from the injected
 * environment, and a second field holds a fixed version string. A number typed into the minutes
 * field is handed to the notification controller. The binding is inflated in onCreateView and kept
 * in an auto-cleared holder, and every later access goes through the binding getter, so the setup
 * in onViewCreated relies on inflation having run first.
 */
package de.welderex.app.ui.pages.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.findNavController
import de.welderex.app.common.AutoClearedValue
import de.welderex.app.data.BaseEnvironment
import de.welderex.app.data.controller.NotificationController
import de.welderex.app.databinding.FragmentVersionBinding
import de.welderex.app.ui.common.BaseFragment
import org.koin.android.ext.android.inject

class VersionFragment : BaseFragment() {

    private val environment: BaseEnvironment by inject()
    /**
     * The holder is tied to this fragment, and reading through the binding getter fails once the
     * holder has no value.
     */
    private val bindingHolder = AutoClearedValue<FragmentVersionBinding>(this)
    private val notificationController: NotificationController by inject()

    private val binding: FragmentVersionBinding
        get() = this.bindingHolder.value ?: error("should never call auto-cleared-value get when it might not be available")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentVersionBinding.inflate(inflater, container, false)
        // The binding is stored before the getter is used on the next line, because the getter
        // raises an error while the holder is empty.
        this.bindingHolder.value = binding

        return this.binding.root
    }

    /**
     * The base fragment receives the same inflated binding through this override.
     */
    override val binding2: ViewDataBinding get() {
        return this.binding
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.editFour.run {
            setText(environment.getWebUrl())
            setupEditText(isEnabled = true)
        }

        binding.editTwo.run {
            // This value is a literal in the code and is not read from the environment.
            setText("1.4.4.118")
            setupEditText(isEnabled = true)
        }

        binding.editThree.run {
            setText(environment.getClientInfo().version)
            setupEditText(isEnabled = true)
        }

        this.binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        this.binding.tvVersionMinutesNotificationInfo.text = "It is triggered when there are 30 minutes left"
        // Only a whole number of minutes is passed on; other input is ignored
        this.binding.actionButton.setOnClickListener {
            // For example, "45" passes 45 and "-5" passes -5, while "", " 45" and "4.5" all give
            // null, so nothing is sent.
            this.binding.editVersionMinutesNotificationIn.text?.toString()?.toIntOrNull()?.let {
                this.notificationController.setNotificationMinutes(it)
            }
        }
    }

    override fun onVisible() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}

/**
 * The version fields can be selected and copied only while enabled.
 */
private fun android.widget.EditText.setupEditText(isEnabled: Boolean) {
    // The parameter shadows the view property, so the view's own flag needs the explicit this.
    this.isEnabled = isEnabled
    isFocusable = isEnabled
    isFocusableInTouchMode = isEnabled
}
