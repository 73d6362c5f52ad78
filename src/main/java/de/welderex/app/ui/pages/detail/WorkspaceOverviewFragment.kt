/*
 * Shows the header of one workspace passed in as a navigation argument and routes the meeting
 * buttons to a booking screen or a terms dialog. The view is inflated into a binding held by
 * AutoClearedValue. onViewCreated postpones the shared-element enter transition, and bindSpace
 * resumes it when the header image load reports back, whatever the outcome. Each account emission
 * from the view model sets canManage, which decides where the first meeting button leads. load()
 * runs on every start, and onDataReady repeats bindSpace until an image load has succeeded.
 */
package de.welderex.app.ui.pages.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updatePadding
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.transition.TransitionInflater
import com.bumptech.glide.Glide
import de.welderex.app.NavGraphDirections
import de.welderex.app.R
import de.welderex.app.common.AutoClearedValue
import de.welderex.app.common.doOnViewDestroyed
import de.welderex.app.common.openGoogleMaps
import de.welderex.app.data.models.isEmailEmpty
import de.welderex.app.data.models.isTermsAcceptedAtLeast
import de.welderex.app.data.models.navargs.NavArgSpaceData
import de.welderex.app.data.viewmodels.WorkspaceOverviewViewModel
import de.welderex.app.databinding.FragmentWorkspaceOverviewBinding
import de.welderex.app.ui.common.BaseFragment
import de.welderex.app.ui.common.MinuteMeetingButtonView
import org.koin.androidx.viewmodel.ext.android.viewModel
import de.welderex.app.ui.common.loadImage

class WorkspaceOverviewFragment : BaseFragment(), MinuteMeetingButtonView.OnClickListener {

    private val viewModel by viewModel<WorkspaceOverviewViewModel>()
    /**
     * Assigned in onCreateView; every later step reads it, so none of them may run before view
     * creation.
     */
    private var binding by AutoClearedValue<FragmentWorkspaceOverviewBinding>(this)
    /**
     * Becomes true only when a header image load reports success; until then onDataReady keeps
     * calling bindSpace.
     */
    private var spaceLoaded = false
    /**
     * Stays false until the first account arrives, so an early click on the first button opens the
     * terms dialog.
     */
    private var canManage = false

    private val args by navArgs<WorkspaceOverviewFragmentArgs>()

    override val binding2: ViewDataBinding?
        get() = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onViewCreated holds this platform move transition back until the header image callback
        // fires.
        sharedElementEnterTransition =TransitionInflater.from(requireContext()).inflateTransition(android.R.transition.move)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentWorkspaceOverviewBinding.inflate(inflater, container, false)
        this.binding = binding
        return this.binding.rootLayout
    }

    /**
     * If an earlier image load failed, the space is bound again from the same navigation argument.
     */
    override fun onDataReady() {
        if(!spaceLoaded) {
            bindSpace(args.spaceData)
        }
    }

    /**
     * Called from both onViewCreated and onDataReady, so every step here must be safe to repeat on
     * the same views.
     */
    private fun bindSpace(space: NavArgSpaceData) {
        binding.tvWorkspaceOverviewSpaceTitle.text = space.providerName ?: getString(R.string.provider_fallback)
        binding.tvWorkspaceOverviewSpaceSubtitle.text = space.name
        binding.backgroundImage.loadImage(
            url = space.headerImageUrl ,
            glide = Glide.with(this),
            placeholder = R.drawable.background_placeholder_header,
            fallbackRes = if (space.isPartner) R.drawable.background_placeholder_header else R.drawable.glide_background,
            resultListener = { isSuccess ->
                startPostponedEnterTransition()
                spaceLoaded = isSuccess
            }
        )

        // Both coordinates are needed. If either is null the button is GONE and takes no layout
        // space.
        if (space.lat != null && space.long != null) {
            binding.btnWorkspaceOverviewMaps.setOnClickListener { openGoogleMaps(context,space.lat, space.long) }
            binding.btnWorkspaceOverviewMaps.visibility = View.VISIBLE
        } else {
            binding.btnWorkspaceOverviewMaps.visibility = View.GONE
        }
    }

    override fun onStart() {
        super.onStart()
        viewModel.load()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        postponeEnterTransition()

        binding.rootLayout.setOnApplyWindowInsetsListener { _, insets ->
            binding.ibWorkspaceOverviewClose.updatePadding(top = insets.systemWindowInsetTop + resources.getDimensionPixelSize(R.dimen.top_margin))
            insets.consumeSystemWindowInsets()
        }

        binding.ibWorkspaceOverviewClose.setOnClickListener { findNavController().navigateUp() }
        binding.meetingButtonView.setClickListener(this)

        bindSpace(args.spaceData)

        viewModel.account.observe(viewLifecycleOwner, Observer { account ->
            canManage = account.isEmailEmpty() || account.isTermsAcceptedAtLeast(2)
            // The location info click is only wired once an account has arrived, and the listener
            // reads canManage when it is clicked.
            binding.locationInfoLayout.setOnClickListener { openLocationInfoFragment(args.spaceData.spaceId, canManage, true, childFragmentManager) }
            binding.meetingButtonView.updateAvailability(args.spaceData.reservablesAvailable)
        })

        // Release the click listener reference once the view is gone
        doOnViewDestroyed {
            binding.meetingButtonView.setClickListener(null)
        }

    }

    override fun onFirstButtonClick() {
        // Without management rights the terms dialog opens with false instead of the room
        // overview.
        val bundle = if(!canManage) {
            NavGraphDirections.actionGlobalOpenNewTermsDialog(false)
        } else {
            val spaceId = args.spaceData.spaceId
            val spaceName = args.spaceData.name
            NavGraphDirections.actionGlobalOpenMeetingRoomOverviewFragment(spaceId, spaceName)
        }
        findNavController().navigate(bundle)
    }

    override fun onSecondButtonClick() {
        // The second button does not check canManage.
        val bundle = NavGraphDirections.actionGlobalOpenMinuteSeatFragment(args.spaceData.spaceId)

        findNavController().navigate(bundle)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onVisible() {
    }

    override fun isLightStatusBar(): Boolean {
        return false
    }
}
