/*
 * Shows flexible time packages in a RecyclerView, one card per item with a name, an image, an
 * expiry text and a duration text. The constructor's list is submitted once in init, and
 * ListAdapter diffs any later submissions with FlexiblePackageDiffCallback. onCreateViewHolder
 * inflates the item binding and onBindViewHolder fills it, loading images through the injected
 * Glide RequestManager.
 */
package de.welderex.app.ui.pages.settings.timepackages

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import de.welderex.app.R
import de.welderex.app.data.models.Image
import de.welderex.app.databinding.ItemFlexibleTimePackagesDetailBinding

class FlexibleTimePackagesDetailAdapter(
  val glide: RequestManager,
  items: List<FlexiblePackageItem>,
) : ListAdapter<FlexiblePackageItem, RecyclerView.ViewHolder>(FlexiblePackageDiffCallback()) {

  init {
    submitList(items)
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // The cast holds because onCreateViewHolder is the only source of holders and always returns
    // this type.
    val flexibleTimePackageViewHolder = holder as FlexibleTimePackageViewHolder
    val item = getItem(position)

    with(flexibleTimePackageViewHolder.binding) {
      // A null name is shown as an empty string.
      tvTimePackageName.text = item.name ?: ""
      val image = Image(url = item.imageUrl)
      // Load the package image: fit-center, cross-fade, placeholder background, cached on disk
      val glideImageView = imageView
      val request = glide.load(image.url)
        .fitCenter()
        .transition(DrawableTransitionOptions.withCrossFade())
        .placeholder(R.drawable.glide_background)
        .listener(glideImageView)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
      request.into(glideImageView.imageView)

      if (item.expiresAfterDays != null) {
        // Example: 0 or fewer days shows the expires-today text, 1 uses the singular string with
        // 1, and 5 uses the plural string with 5.
        val days = item.expiresAfterDays.toInt()
        tvTimePackageValidFor.text = when {
          days < 1 -> tvTimePackageValidFor.context.getString(R.string.minutes__detail_content_expires_today)
          days == 1 -> tvTimePackageValidFor.context.getString(R.string.minutes__detail_content_expires, days)
          else -> tvTimePackageValidFor.context.getString(R.string.minutes__detail_content_expires_plural, days)
        }
        // Visibility is set in both branches because holders are recycled, so a GONE left over
        // from an earlier item would otherwise stay.
        tvTimePackageValidFor.visibility = View.VISIBLE // Ensure visibility is explicitly set to VISIBLE
      } else {
        tvTimePackageValidFor.visibility = View.GONE
      }

      if (item.minutes != null) {
        val minutes = item.minutes.toInt()
        // Example: 150 minutes gives 2 hours and 30 remaining, so the longer string gets 150, 2
        // and 30. A value of 120 leaves remainder 0, so the shorter string gets 120 and 2.
        val hours = minutes / 60
        val remainingMinutes = minutes % 60
        tvTimePackageTime.text = when {
          remainingMinutes == 0 -> tvTimePackageTime.context.getString(R.string.minutes__detail_content_minutes, minutes, hours)
          else -> tvTimePackageTime.context.getString(R.string.minutes__detail_content_minutes_with_minutes, minutes, hours, remainingMinutes)
        }
        tvTimePackageTime.visibility = View.VISIBLE // Ensure visibility is explicitly set to VISIBLE
      } else {
        tvTimePackageTime.visibility = View.GONE
      }
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val inflater = LayoutInflater.from(parent.context)
    val binding = ItemFlexibleTimePackagesDetailBinding.inflate(inflater, parent, false)
    return FlexibleTimePackageViewHolder(binding)
  }

  inner class FlexibleTimePackageViewHolder(val binding: ItemFlexibleTimePackagesDetailBinding) : RecyclerView.ViewHolder(binding.root) {
  }
}
