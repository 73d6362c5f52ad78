/*
 * Shows updated terms in a full-height bottom sheet and lets the user accept or decline them
 * through NewTermsViewModel. The view model is built with the navigation argument firstSeen and is
 * loaded on every onStart. Its LiveData streams drive the UI. currentTerms fills the title, the
 * decline button and a body text with a tappable link. uiState toggles the progress view, and
 * termsResult closes the sheet on success. Errors from errorEvents go to the injected
 * ErrorController, while network errors from termsResult are shown in a local alert, and all
 * observers are bound to viewLifecycleOwner.
 */
package de.welderex.app.ui.pages.onboarding

import android.content.res.Resources
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import de.welderex.app.R
import de.welderex.app.common.AutoClearedValue
import de.welderex.app.common.DateConverter
import de.welderex.app.data.common.Error
import de.welderex.app.data.common.Result
import de.welderex.app.data.controller.ErrorController
import de.welderex.app.data.viewmodels.NewTermsViewModel
import de.welderex.app.data.viewmodels.utils.EventObserver
import de.welderex.app.databinding.FragmentDialogNewTermsBinding
import de.welderex.app.query.fragment.TermsFragment
import de.welderex.app.ui.common.LinkOpenHelper
import de.welderex.app.ui.common.Loading
import de.welderex.app.ui.common.UIState
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import kotlin.text.RegexOption

/**
 * Bottom Sheet Dialog that shows the new terms to the user.
 */
class NewTermsBottomSheetDialog: BottomSheetDialogFragment() {

    private val args: NewTermsBottomSheetDialogArgs by navArgs()
    /**
     * firstSeen is handed to the view model's constructor through Koin, so args must be readable
     * when viewModel is first touched, which happens in onCreateView.
     */
    private val viewModel: NewTermsViewModel by viewModel { parametersOf(args.firstSeen) }

    /**
     * AutoClearedValue ties the binding to this fragment, so reading it before onCreateView
     * assigns it is not valid.
     */
    private var binding by AutoClearedValue<FragmentDialogNewTermsBinding>(this)
    private val errorController by inject<ErrorController>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The theme must be set in onCreate, before the dialog is built, or the sheet ignores it.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.ThemeOverlay_Custom_BottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dialog_new_terms, container, false)
        // Gives the layout's data-binding expressions direct access to the view model.
        binding.viewModel = viewModel

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Because this runs on every start, returning to the app triggers a fresh load.
        viewModel.load()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.closeButton.setOnClickListener {
            dismiss()
        }

        // Expand the sheet to full screen height as soon as it is shown
        dialog?.setOnShowListener { dialog ->
            val bottomSheetDialog = dialog as? BottomSheetDialog ?: return@setOnShowListener
            val bottomSheet =
                bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) ?: return@setOnShowListener
            // Uses the full display height in pixels, for example 2340 on a 1080x2340 screen, as
            // the sheet's minimum height so it fills the screen.
            val height = Resources.getSystem().displayMetrics.heightPixels
            bottomSheet.minimumHeight = height
            val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            // With collapsing skipped and dragging off, the sheet cannot be pulled into a
            // half-open state. It closes only through the close button or on success.
            bottomSheetBehavior.skipCollapsed = true
            bottomSheetBehavior.isHideable = true
            bottomSheetBehavior.isDraggable = false
        }

        // View-model errors are forwarded as they are, with no handling in this fragment.
        viewModel.errorEvents.observe(viewLifecycleOwner, EventObserver {
            errorController.dispatchError(it)
        })

        // A network failure shows an alert with the error's own title and message and leaves the
        // sheet open. Any other error goes to ErrorController, and success dismisses the sheet.
        viewModel.termsResult.observe(viewLifecycleOwner, EventObserver { result: Result<Error, Boolean> ->
            result.handle(onError = { error ->
                when (error) {
                    is Error.NetworkError -> {
                        context?.let {
                            MaterialAlertDialogBuilder(it)
                                .setTitle(error.titleResId)
                                .setMessage(error.messageResId)
                                .setPositiveButton(R.string.button_ok) { dialog, _ ->
                                    dialog.dismiss()
                                }
                                .create()
                                .show()
                        }
                    }
                    else -> errorController.dispatchError(error)
                }
            }, onSuccess = {
                dismiss()
            })
        })

        // A null emission is ignored, so the previously shown content stays in place.
        viewModel.currentTerms.observe(viewLifecycleOwner, Observer { terms: TermsFragment? -> terms ?: return@Observer
            val termsUrl = terms.termsUrl ?: ""
            val parsedDate = DateConverter.parseDate(terms.releasedAt)
            val formattedDate = DateConverter.formatDate(parsedDate)

            // The listener is rebound on each emission so it always captures the latest terms. If
            // the version is null, a tap does nothing.
            binding.btnNewTermsDecline.setOnClickListener {
                val version = terms.version ?: return@setOnClickListener

                context?.let {
                    // Declining needs confirmation: only the positive button calls declineTerms,
                    // and cancel just closes the alert.
                    MaterialAlertDialogBuilder(it)
                        .setTitle(getString(R.string.terms__reject_alert_title, version))
                        .setMessage(getString(R.string.terms__reject_alert_message))
                        .setPositiveButton(getString(R.string.terms__reject_alert_button)) { _, _ ->
                            viewModel.declineTerms()
                        }
                        .setNegativeButton(getString(R.string.general_cancel)) { _, _ -> }
                        .create()
                        .show()
                }
            }

            // When the version is null, both strings are formatted with an empty argument.
            binding.titleText.text = getString(R.string.terms__accept_accept_button_title, terms.version?.toString() ?: "")
            binding.btnNewTermsDecline.text = getString(R.string.terms__accept_reject_button_title, terms.version?.toString() ?: "")

            if (terms.version != null) {
                context?.let {
                    val clickableContent = it.getString(
                        R.string.terms__accept_content_clickable,
                        terms.version,
                        formattedDate
                    )
                    val formattedContent = SpannableString(
                        it.getString(
                            R.string.terms__accept_content,
                            clickableContent
                        )
                    )
                    // LITERAL keeps characters such as '.' in the version or date from acting as
                    // regex syntax. If the clickable text starts at index 10 and is 20 characters
                    // long, the range is 10..29. The span end becomes 30 because setSpan takes an
                    // exclusive end. If the text is not found, no span is set.
                    clickableContent.toRegex(RegexOption.LITERAL).find(formattedContent)?.let {
                        formattedContent.setSpan(object: ClickableSpan() {
                            override fun onClick(widget: View) {
                                context?.let { LinkOpenHelper.openUrl(it, termsUrl) }
                            }
                        }, it.range.first, it.range.last + 1, 0)
                    }

                    // Without LinkMovementMethod, the ClickableSpan would never receive taps.
                    binding.tvNewTermsContent.movementMethod = LinkMovementMethod.getInstance()
                    binding.tvNewTermsContent.text = formattedContent
                }
            } else {
                // Clears the body so that no text is shown without a version.
                binding.tvNewTermsContent.text = ""
            }
        })

        // The progress view is visible only while the state is Loading, and every other state
        // hides it.
        viewModel.uiState.observe(viewLifecycleOwner, Observer { uiState: UIState ->
            if (uiState == Loading) {
                binding.plNewTerms.visibility = View.VISIBLE
            } else {
                binding.plNewTerms.visibility = View.GONE
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
