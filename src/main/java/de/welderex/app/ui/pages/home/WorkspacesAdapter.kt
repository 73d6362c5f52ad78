/*
 * Binds workspaces and their distances into card rows, loads images through the supplied Glide
 * RequestManager and reports card taps with the workspace. Each row turns its distance into a
 * short metre or kilometre label. When the distance is absent or formatting it throws, the row
 * shows the locationErrorString value instead, and a blank result hides the label. Setting
 * locationErrorString rebinds every row.
 */
package de.welderex.app.ui.pages.home

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import de.welderex.app.R
import de.welderex.app.data.models.Workspace
import de.welderex.app.data.viewmodels.WorkspaceWithDistance
import de.welderex.app.databinding.WorkspaceItemBinding
import de.welderex.app.ui.common.GlideImageView
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.roundToInt

class WorkspacesAdapter(
    private val glide: RequestManager,
    private val onWorkspaceClicked: (Workspace) -> Unit
) :
    ListAdapter<WorkspaceWithDistance, RecyclerView.ViewHolder>(WorkspacesDiffCallback()) {

    inner class WorkspaceViewHolder(val binding: WorkspaceItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Text shown in place of a distance. When it is null, rows without a distance hide the label.
     */
    private var distanceFallback: String? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        return WorkspaceViewHolder(
            WorkspaceItemBinding.inflate(LayoutInflater.from(context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        val viewHolder = holder as WorkspaceViewHolder
        viewHolder.binding.run {
            tvWsName.text = item.workspace.name
            cardView.setOnClickListener { onWorkspaceClicked(item.workspace) }
            tvWsProvider.text = item.workspace.provider?.name ?: ""
            // Partner providers get their logo and a header image with a placeholder; all other
            // providers get the app icon and a header load without a placeholder.
            if (item.workspace.provider?.isPartner == true) {
                glide.load(item.workspace.provider?.logoUrl)
                    .centerCrop()
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .placeholder(R.drawable.background_placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(ivProviderLogo)
                GlideImageView.loadImage(
                    mainImageView,
                    item.workspace.headerImage,
                    glide,
                    placeholder = R.drawable.background_placeholder,
                )
            } else {
                // Clearing first cancels any logo request still running for this recycled view,
                // which could otherwise replace the icon when it finishes.
                glide.clear(ivProviderLogo)
                ivProviderLogo.setImageResource(R.drawable.ic_welderex_app_icon)
                GlideImageView.loadImage(
                    mainImageView,
                    item.workspace.headerImage,
                    glide,
                )
            }
            val baseDistance = item.distance
            val roundedBaseDistance = baseDistance?.let {
                try {
                    when {
                        // Distances up to 150 show "<150m". Below 1000 the value rounds to the
                        // nearest 50, for example 437 gives 8.74, then 9, then 450m. From 1000 on
                        // it shows kilometres with at most one decimal, for example 1234 gives
                        // 1.2km, using the decimal separator of the default locale.
                        baseDistance <= 150 -> "<" + 150f.roundToInt() + "m"
                        baseDistance < 1000 -> (baseDistance.roundToInt() / 50f).roundToInt()
                            .times(50).let { "${it}m" }

                        else -> {
                            NumberFormat.getNumberInstance(Locale.getDefault())
                                .apply {
                                    maximumFractionDigits = 1
                                    roundingMode = RoundingMode.HALF_UP
                                }
                                .format(baseDistance / 1000f)
                                .plus("km")
                        }
                    }
                } catch (e: Exception) {
                    null
                }
            }
            distanceText.text = roundedBaseDistance ?: distanceFallback.orEmpty()
            distanceText.isVisible = distanceText.text.isNotBlank()
            executePendingBindings()
        }
    }

    /**
     * The fallback is shared by all rows and belongs to no list item, so DiffUtil sees no change;
     * only the full notifyDataSetChanged makes rows without a distance redraw.
     */
    @set:SuppressLint("NotifyDataSetChanged")
    var locationErrorString: String?
        get() = distanceFallback
        set(info) {
        distanceFallback = info
        notifyDataSetChanged()
    }
}
