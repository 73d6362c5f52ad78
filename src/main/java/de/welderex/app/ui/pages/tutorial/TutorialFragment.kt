/*
 * Runs a video tutorial: TutorialViewModel holds the current page and play state, and observers
 * turn them into texts, buttons, progress and ExoPlayer calls. The player exists only between
 * onStart and onStop, so onStart also calls showPage to load the current page's raw video. A
 * player listener advances the view model when a video ends and starts progressUpdate, which
 * reposts itself every PROGRESS_INTERVAL_MS while playing.
 */
package de.welderex.app.ui.pages.tutorial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.findNavController
import androidx.transition.TransitionInflater
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.RawResourceDataSource
import de.welderex.app.common.AutoClearedValue
import de.welderex.app.data.models.TutorialPage
import de.welderex.app.databinding.FragmentTutorialBinding
import de.welderex.app.ui.common.BaseFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Plays the tutorial pages' videos one after the other, with title, description, paging and
 * play/pause. A finished video moves on to the next page.
 */
class TutorialFragment : BaseFragment() {

    /**
     * Koin builds the view model for TutorialViewModel.TUTORIAL_VERSION.
     */
    private val viewModel: TutorialViewModel by viewModel { parametersOf(TutorialViewModel.TUTORIAL_VERSION) }
    private val dataSourceFactory: DataSource.Factory by inject()
    private var binding by AutoClearedValue<FragmentTutorialBinding>(this)
    private var player: SimpleExoPlayer? = null

    /**
     * Pages come from the tutorialPages argument, keeping only TutorialPage entries; without that
     * array every page from TutorialPage.getAll() is used. requireArguments throws if the fragment
     * has no arguments at all.
     */
    private val pages: Array<TutorialPage> by lazy {
        requireArguments().getParcelableArray("tutorialPages")?.filterIsInstance<TutorialPage>()?.toTypedArray()
            ?: TutorialPage.getAll()
    }

    /**
     * Redraws the progress of the playing video until it pauses or the view goes.
     */
    private val progressUpdate = object : Runnable {
        override fun run() {
            // Stops silently once the view or the player is gone.
            val view = view ?: return
            val current = player ?: return
            val duration = current.duration
            // duration is negative until the player knows it, hence the check; at 3000 of 12000 ms
            // the current page's bar is at 0.25.
            if (duration > 0) binding.progressBar.setProgress(viewModel.page.value ?: 0, current.currentPosition.toFloat() / duration)
            // It reposts only while playing, so a pause ends the loop and onIsPlayingChanged
            // starts it again.
            if (current.isPlaying) view.postDelayed(this, PROGRESS_INTERVAL_MS)
        }
    }

    override val binding2: ViewDataBinding?
        get() = binding

    override fun isLightStatusBar(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sharedElementEnterTransition = TransitionInflater.from(requireContext()).inflateTransition(android.R.transition.move)
        // The view model gets the page count before any view observer runs, for its paging and
        // isLastPage.
        viewModel.pageCount = pages.size
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentTutorialBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.progressBar.pageCount = pages.size
        binding.closeButton.setOnClickListener { findNavController().navigateUp() }
        binding.tutorialButtonEnd.setOnClickListener { findNavController().navigateUp() }
        binding.nextButton.setOnClickListener { viewModel.next() }
        binding.previousButton.setOnClickListener { viewModel.previous() }
        binding.playPauseButton.setOnClickListener { viewModel.togglePlaying() }

        viewModel.page.observe(viewLifecycleOwner) { showPage(it) }
        viewModel.playing.observe(viewLifecycleOwner) { playing ->
            binding.playPauseButton.isSelected = playing
            // The player follows the play state; while stopped it is null, and showPage applies
            // the state to the next player.
            player?.playWhenReady = playing
        }
    }

    override fun onStart() {
        super.onStart()
        // A new player is built on every start and released in onStop, so nothing plays while the
        // screen is hidden.
        player = SimpleExoPlayer.Builder(requireContext())
            .setMediaSourceFactory(DefaultMediaSourceFactory(dataSourceFactory))
            .build()
            .apply {
                addListener(object : Player.Listener {
                    override fun onPlaybackStateChanged(state: Int) {
                        if (state == Player.STATE_ENDED) viewModel.next()
                    }

                    override fun onIsPlayingChanged(isPlaying: Boolean) {
                        if (isPlaying) view?.post(progressUpdate)
                    }
                })
            }
        binding.playerView.player = player
        // Loads the current page, or page 0, into the fresh player.
        showPage(viewModel.page.value ?: 0)
    }

    override fun onStop() {
        super.onStop()
        // The runnable is removed and the view detached before the player is released.
        view?.removeCallbacks(progressUpdate)
        binding.playerView.player = null
        player?.release()
        player = null
    }

    private fun showPage(index: Int) {
        // An index outside the pages is ignored.
        val page = pages.getOrNull(index) ?: return
        binding.titleText.setText(page.title)
        binding.descriptionText.setText(page.description)
        // isInvisible keeps the button's space, so the layout does not shift.
        binding.previousButton.isInvisible = index == 0
        binding.nextButton.isInvisible = viewModel.isLastPage
        binding.tutorialButtonEnd.isVisible = viewModel.isLastPage
        binding.progressBar.setProgress(index, 0f)
        player?.apply {
            setMediaItem(MediaItem.fromUri(RawResourceDataSource.buildRawResourceUri(page.video)))
            prepare()
            // Playback starts only when the view model's playing state is true, so a paused
            // tutorial stays paused on the next page.
            playWhenReady = viewModel.playing.value == true
        }
    }

    companion object {
        /**
         * 100 ms gives about ten progress redraws a second.
         */
        private const val PROGRESS_INTERVAL_MS = 100L
    }
}
