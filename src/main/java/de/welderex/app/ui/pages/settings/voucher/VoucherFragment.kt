/*
 * Shows the voucher settings screen, where the user enters a code and sees their free-minute
 * wallets. Data binding ties the layout to VoucherViewModel, and the send button calls
 * sentVoucherCode. LiveData observers are registered on the view lifecycle. They rebuild the
 * wallet rows, enable the button only for a non-blank code, pass errors to ErrorController and
 * show a snackbar after a redemption. The data is loaded again on every resume and after each
 * successful redemption.
 */
package de.welderex.app.ui.pages.settings.voucher

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.snackbar.Snackbar
import de.welderex.app.R
import de.welderex.app.common.AutoClearedValue
import de.welderex.app.common.DateConverter
import de.welderex.app.data.controller.ErrorController
import de.welderex.app.data.viewmodels.VoucherViewModel
import de.welderex.app.data.viewmodels.utils.EventObserver
import de.welderex.app.databinding.FragmentVoucherBinding
import de.welderex.app.ui.common.BaseFragment
import de.welderex.app.ui.common.FreeMinutesView
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.navigation.fragment.findNavController

class VoucherFragment : BaseFragment() {
  private val errorController: ErrorController by inject()

  private val viewModel: VoucherViewModel by viewModel()

  /**
   * This is assigned in onCreateView, and every later callback reads the binding through it.
   */
  public var binding: FragmentVoucherBinding by AutoClearedValue<FragmentVoucherBinding>(this)

  public override fun onDataReady() {
    viewModel.retryIfNetworkError()
  }

  public override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    val binding = FragmentVoucherBinding.inflate(inflater, container, false).apply {
          // The lifecycle owner lets LiveData expressions in the layout update themselves, and the
          // view model is passed in as a layout variable.
          lifecycleOwner = this@VoucherFragment
          viewModel = this@VoucherFragment.viewModel
        }
    this.binding = binding
    return this.binding.root
  }

  override fun onVisible() {
  }

  public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.toolbar.setNavigationOnClickListener {
          findNavController().navigateUp()
        }
    binding.btnVoucherCodeSend.setOnClickListener {
          viewModel.sentVoucherCode()
          // The keyboard is closed after sending so that the result is not hidden behind it.
          hideKeyboard()
        }
  }

  public override fun onDestroy() {
    super.onDestroy()
  }

  public override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    // The observers use viewLifecycleOwner, so they stop when the view is destroyed, and the
    // binding already exists by this point.
    viewModel.minuteWalletsLive.observe(viewLifecycleOwner) { wrapper ->
        if (wrapper.wallets.isEmpty()) {
          binding.tvFreeMinutesEmpty.visibility = View.VISIBLE
          binding.llFreeMinutesContainer.visibility = View.GONE
        } else {
          // Old rows are removed first so that each new emission rebuilds the list without
          // duplicates.
          binding.freeMinutesList.removeAllViews()
          binding.tvFreeMinutesTotal.text =
              getString(R.string.settings__voucher_free_minutes_individual_title, wrapper.totalFreeMinutes)
          wrapper.wallets.forEach { wallet ->
              binding.freeMinutesList.apply {
                  val view = FreeMinutesView(context)
                  view.setKey(getString(R.string.settings__voucher_reddemed_remaining_count,
                      wallet.remainingMinutes() ?: 0))
                  val dateFormat = DateConverter.format(DateConverter.toDate(wallet.expiresAt()))
                  // A wallet without an expiry date is shown as unlimited
                  val value = when {
                    dateFormat.isBlank() -> getString(R.string.settings__voucher_reddemed_remaining_infity)
                    else -> getString(R.string.settings__voucher_reddemed_remaining_date, dateFormat)
                  }
                  view.setValue(value)

                  addView(view)
                }
            }

          binding.tvFreeMinutesEmpty.visibility = View.GONE
          binding.llFreeMinutesContainer.visibility = View.VISIBLE
        }
      }
    viewModel.errorEvents.observe(viewLifecycleOwner, EventObserver { it ->
        errorController.dispatchError(it)
      })
    viewModel.voucherCode.observe(viewLifecycleOwner) { code ->
        binding.btnVoucherCodeSend.isEnabled = !code.isBlank()
      }
    viewModel.redeemEventLive.observe(viewLifecycleOwner, EventObserver { minutes ->
        val message = getString(
            R.string.settings__voucher_reddem_success_message,
            minutes
            )
        // The fragment's view can be null here, and in that case no snackbar is shown.
        view?.apply {
            Snackbar.make(this, message, Snackbar.LENGTH_LONG).apply {
                // Inside the Snackbar scope, view is the snackbar's own view, so screen readers
                // also speak the message.
                view.announceForAccessibility(message)
            }.show()
          }

        // Reloading after a redemption makes the wallet list include the newly added minutes.
        viewModel.load()
      })
  }

  public override fun onResume() {
    super.onResume()
    // Data is loaded on every resume, and that includes returning from other screens.
    viewModel.load()
  }
}
