/*
 * Card for a minute seat workspace that lists the space's offers as bullet rows and opens the
 * tutorial from either of two buttons. The binding is created in onFinishInflate, so setSpace must
 * be called after inflation. Tutorial navigation uses the nearest NavController and the clicked
 * view as a shared element.
 */
package de.welderex.app.ui.pages.detail.cards

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import de.welderex.app.NavGraphDirections
import de.welderex.app.R
import de.welderex.app.data.models.TutorialPage
import de.welderex.app.data.models.Workspace
import de.welderex.app.databinding.LayoutMinuteSeatBinding
import androidx.navigation.findNavController
import androidx.navigation.fragment.FragmentNavigatorExtras
import de.welderex.app.ui.common.dpToPx

class MinuteSeatLayout(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    lateinit var binding: LayoutMinuteSeatBinding

    override fun onFinishInflate() {
        super.onFinishInflate()

        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context)
                    , R.layout.layout_minute_seat
                    , this
                    , true
        )

        // The text button and the image button both run the same navigation.
        binding.btnMinuteOpenTutorial.setOnClickListener { openTutorial(this, it) }
        binding.ibMinuteOpenTutorial.setOnClickListener { openTutorial(this, it) }
    }

    fun setSpace(space: Workspace) {
        // If the space has no local metadata, the return exits setSpace before the rows are
        // cleared, so rows from an earlier call stay.
        context?.also { context ->
            val metaData = space.metadata?.localMetaData ?: return

            binding.llDetailMinuteContentOffers.removeAllViews()

            // Offers are grouped by highlight in order of first appearance. For example, offers
            // A(true), B(false), C(true) give rows A, C in pink, then B.
            for ((highlighted, offers) in metaData.offers.groupBy { it.isHighlighted }) {
                val textAppearance = when (highlighted) {
                    false -> R.style.AppTheme_TextView_InfoText_Offers
                    true -> R.style.AppTheme_TextView_InfoText_Offers_Pink
                }

                for (offer in offers) {
                    TextView(context).apply {
                        setTextAppearance(textAppearance)

                        text = "\u2022 " + offer.title

                        setLineSpacing(8.dpToPx.toFloat(),1f)
                        setPadding(0, 8, 0, 8)
                        typeface = ResourcesCompat.getFont(context, R.font.dbhead_regular)

                        binding.llDetailMinuteContentOffers.addView(this)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Passes every TutorialPage to the global tutorial action. The clicked view is shared
         * under the transition_tutorial name so the tutorial can animate from it.
         */
        fun openTutorial(layout: MinuteSeatLayout, view: View) {
            val tutorialPages = TutorialPage.getAll()

            val sharedElements = view to layout.resources.getString(R.string.transition_tutorial)
            val extras = FragmentNavigatorExtras(sharedElements)

            layout.findNavController().navigate(
                NavGraphDirections.actionGlobalOpenTutorial(tutorialPages)
                , extras
            )
        }
    }
}
