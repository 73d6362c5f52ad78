/*
 * Shows an access overview in a RecyclerView as two sections, active and past, each made of a
 * section header row followed by its visit rows. The list starts as just the two headers, and
 * addSectionHeaderAndSubmitList later builds the combined list on a background coroutine and
 * submits it on the main thread. getItemViewType maps each DataItem subtype to a view type, and
 * onCreateViewHolder uses that type to pick SectionViewHolder or ViewHolder; onBindViewHolder then
 * casts by holder class. ViewHolder.bind styles a row per Visit subtype, and showPrices controls
 * price text and the enabled state of past rows.
 */
package de.welderex.app.ui.pages.access

import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import de.welderex.app.R
import de.welderex.app.data.models.AccessOverview
import de.welderex.app.data.models.ActiveVisit
import de.welderex.app.data.models.PastVisit
import de.welderex.app.data.models.Visit
import de.welderex.app.databinding.ItemAccessSectionHeaderBinding
import de.welderex.app.databinding.ItemAccessVisitBinding
import de.welderex.app.query.type.ReservationState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import de.welderex.app.common.toCurrency
import de.welderex.app.data.common.log
import de.welderex.app.ui.common.dpToPx
import de.welderex.app.ui.common.gone
import de.welderex.app.ui.common.isSelectable
import de.welderex.app.ui.common.visible

class AccessVisitAdapter(clickListener: AccessVisitListener) : ListAdapter<DataItem, RecyclerView.ViewHolder>(AccessVisitDiffCallback()) {

	val listener: AccessVisitListener = clickListener
	/**
	 * List building in addSectionHeaderAndSubmitList runs in this scope on Dispatchers.Default;
	 * only the final submitList call is switched back to the main thread.
	 */
	val scope = CoroutineScope(Dispatchers.Default)
	/**
	 * Read only when a row is bound, so changing it affects rows bound after the change.
	 */
	var showPrices: Boolean = true

	override fun getItemViewType(position: Int): Int {
		// The when has no else branch, so the compiler treats these two subtypes as every possible
		// DataItem.
		return when (getItem(position)) {
			is DataItem.SectionHeader -> ITEM_VIEW_TYPE_HEADER
			is DataItem.AccessVisitItem -> ITEM_VIEW_TYPE_ITEM
		}
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		if (holder is ViewHolder) {
			// The cast holds because getItemViewType gives AccessVisitItem the item view type,
			// which onCreateViewHolder turns into a ViewHolder; a header never reaches this
			// branch.
			val clickedItem = getItem(position) as DataItem.AccessVisitItem
			holder.bind(clickedItem.visit, listener, showPrices)
		} else if (holder is SectionViewHolder) {
			val clickedItem = getItem(position) as DataItem.SectionHeader
			holder.bind(clickedItem)
		}
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		return when (viewType) {
			ITEM_VIEW_TYPE_HEADER -> SectionViewHolder.from(parent)
			ITEM_VIEW_TYPE_ITEM   -> ViewHolder.from(parent)
			else                  -> throw ClassCastException("Unknown viewType ${viewType}")
		}
	}

	companion object {
		private const val ITEM_VIEW_TYPE_HEADER = 0
		private const val ITEM_VIEW_TYPE_ITEM = 1
	}

	/**
	 * Template header: submitted once by init as it is, and later only as copies with isEmpty set
	 * from the overview.
	 */
	val activeHeader = DataItem.SectionHeader(
			isEmpty = true,
			type = DataItem.HeaderType.ACTIV,
			title = R.string.access__title,
			subTitle = R.string.access__active__title
	                                         )

	val pastHeader = DataItem.SectionHeader(
			isEmpty = true,
			type = DataItem.HeaderType.PAST,
			title = null,
			subTitle = R.string.access__history__title
	                                       )

	private val sectionHeaders: List<DataItem.SectionHeader> = listOf(activeHeader, pastHeader)

	/**
	 * This must stay below the header properties, because initializers run in order and
	 * sectionHeaders would not be set yet above them. Submitting both headers up front shows both
	 * empty-state messages before any data arrives.
	 */
	init {
		submitList(sectionHeaders)
	}

	/**
	 * Example: 2 active and 0 past visits give [active header (isEmpty=false), visit, visit, past
	 * header (isEmpty=true)], so 4 rows. An empty section still keeps its header so its empty
	 * message can show.
	 */
	fun addSectionHeaderAndSubmitList(overview: AccessOverview) {
		scope.launch {
			val active = if (overview.active.isNotEmpty()) {
				listOf(activeHeader.copy(isEmpty = false)) + overview.active.map {
					// the remaining minutes are read but not used
					(it as? ActiveVisit)?.minutesLeft
					DataItem.AccessVisitItem(it)
				}
			} else listOf(activeHeader.copy(isEmpty = true))

			val past = if (overview.past.isNotEmpty()) {
				listOf(pastHeader.copy(isEmpty = false)) + overview.past.map { DataItem.AccessVisitItem(it) }
			} else listOf(pastHeader.copy(isEmpty = true))

			// submitList is called on the main thread, while the mapping above stays off it.
			withContext(Dispatchers.Main) {
				submitList(active + past)
			}
		}
	}

	class ViewHolder private constructor(val binding: ItemAccessVisitBinding) :
			RecyclerView.ViewHolder(binding.root) {

		fun bind(item: Visit, clickListener: AccessVisitListener, showPrices: Boolean) {
			binding.visit = item
			binding.listener = clickListener

			// Past rows are flat and can be clicked only when prices are shown; every other row is
			// always enabled and raised by 8dp.
			if (item.isPast) {
				binding.cvAccessPass.isEnabled = showPrices
				binding.cvAccessPass.elevation = 0F
			} else {
				binding.cvAccessPass.isEnabled = true
				binding.cvAccessPass.elevation = 8.dpToPx.toFloat()
			}

			when (item) {
				is ActiveVisit      -> {
					// Turquoise marks a visit that has been checked in, metallic blue one that has
					// not; the same choice also controls the row icon below.
					val itemColor = if (item.checkedInAt != null) R.color.turquoise_blue else R.color.metallic_blue

					binding.apply {
						titleText.apply {
							text = item.workspace?.name ?: ""
							visibility = if (item.workspace?.name?.isNotBlank() == true) View.VISIBLE else View.GONE
						}

						headerText.apply {
							setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_minute_white_32, 0, 0, 0)
							setText(R.string.detail__minute_desk__title)
							if (item.checkedInAt != null) {
								ivAccessRowIcon.visible()
								setTextColor(context.getColor(R.color.white))
								setBackgroundColor(context.getColor(R.color.turquoise_blue))
							} else {
								setTextColor(context.getColor(R.color.white))
								setBackgroundColor(context.getColor(R.color.metallic_blue))
								ivAccessRowIcon.gone()
							}
							setBackgroundColor(context.getColor(itemColor))
						}

						tvAccessRowInfo.apply {
							isSelectable = false
							// Check-in text wins when formatCheckedInSince returns non-null.
							// Otherwise minutesLeft is used: 0 gives the expired text, 25 gives
							// the active-for text with 25, and null gives an empty string.
							text = item.formatCheckedInSince(context.getString(R.string.access__active_pass_status_checkedin_since), context.getString(R.string.access__history__hour))
									?: item.minutesLeft?.let {
										if (it.toInt() < 1) context.getString(R.string.access__active_pass__expired)
										else String.format(context.getString(R.string.access__active_pass__active_for), it.toInt())
									}
									?: ""
							visible()
						}

						optionalInfoText.apply {
							isSelectable = false
							gone()
						}
						tvAccessRowInfoPriceOptional.gone()
						tvAccessRowDivider.gone()
						tvAccessRowStateInfo.gone()
					}
				}

				is PastVisit        -> {
					// With isPast true, the header text and icon are metallic blue on pale sky
					// blue; otherwise they are white on metallic blue.
					val itemColor = if (item.isPast) R.color.metallic_blue else R.color.white
					val pastItemColor = if (item.isPast) R.color.pale_sky_blue else R.color.metallic_blue

					binding.apply {
						titleText.apply {
							text = item.workspace.name

							visibility = if (item.workspace.name.isNotBlank()) View.VISIBLE else View.GONE
						}

						tvAccessRowInfo.apply {
							isSelectable = false
							text = "${item.timeRange}, ${item.formatTimeSpan(context)}"
							visible()
						}
						ivAccessRowIcon.gone()

						optionalInfoText.apply {
							isSelectable = false
							gone()
						}
						tvAccessRowDivider.gone()
						tvAccessRowStateInfo.gone()
						tvAccessRowInfoPriceOptional.apply {
							if (showPrices) {
								val price = item.totalCents.toCurrency()
								val vatPercentInt = item.vatPercent

								// A null price clears the text but still leaves the view visible.
								text = if (price != null) context.getString(R.string.access__meeting_price_info, price, vatPercentInt) else ""
								visible()
							} else {
								text = ""
								gone()
							}
						}

						headerText.apply {
							val drawable: Drawable? = ContextCompat.getDrawable(context, R.drawable.ic_minute_white_32)
							// mutate() gives this row its own drawable state, so the color filter
							// does not tint other rows that load the same resource.
							val wrapped: Drawable? = drawable?.mutate()
							wrapped?.setColorFilter(context.getColor(itemColor), PorterDuff.Mode.SRC_IN)

							this.setCompoundDrawablesRelativeWithIntrinsicBounds(wrapped, null, null, null)
							setText(R.string.detail__minute_desk__title)
							setTextColor(context.getColor(itemColor))
							setBackgroundColor(context.getColor(pastItemColor))

						}
					}
				}

				is AccessOverview.AccessReservation -> {
					binding.apply {
						ivAccessRowIcon.gone()
						tvAccessRowInfo.gone()
						tvAccessRowDivider.visible(item.state == ReservationState.UNCONFIRMED)
						tvAccessRowStateInfo.visible(item.state == ReservationState.UNCONFIRMED)
						// && binds before ||, so this reads (not cancelled and showPrices) or not
						// past. A reservation that is not past stays enabled even when cancelled,
						// while a past one needs both conditions.
						root.isEnabled = item.state != ReservationState.CANCELLED && showPrices || !item.isPast

						val itemColor = if (item.isPast) R.color.metallic_blue else R.color.white

						headerText.apply {
							val drawable: Drawable? = ContextCompat.getDrawable(context, R.drawable.ic_meeting_white_32)
							val wrapped: Drawable? = drawable?.mutate()
							wrapped?.setColorFilter(context.getColor(itemColor), PorterDuff.Mode.SRC_IN)

							setCompoundDrawablesRelativeWithIntrinsicBounds(wrapped, null, null, null)
							setText(R.string.detail__meetingroom_title)
							setTextColor(context.getColor(itemColor))
						}

						val revervationItemColor = if (item.isPast) R.color.pale_sky_blue else R.color.metallic_blue
						// A past reservation gets the flat pale sky blue; an upcoming one gets a
						// left-to-right pink-to-yellow gradient. If anything throws, it falls back
						// to the flat color.
						try {
							if (item.isPast) {
								headerText.setBackgroundColor(headerText.context.getColor(revervationItemColor))
							} else {
								val gradient = GradientDrawable(
										GradientDrawable.Orientation.LEFT_RIGHT,
										intArrayOf(headerText.context.getColor(R.color.barbie_pink), headerText.context.getColor(R.color.orange_yellow))
								                               )
								gradient.cornerRadius = 0F
								headerText.background = gradient
							}
						} catch (e: Exception) {
							headerText.setBackgroundColor(headerText.context.getColor(revervationItemColor))
						}

						titleText.apply {
							text = if (item.title.isNotBlank()) item.title
							else context.getString(R.string.access__meeting_no_title)
							visible()
						}

						optionalInfoText.apply {
							// Only cancelled reservations let the user select this text.
							isSelectable = item.state == ReservationState.CANCELLED
							val bookingInfo = context.getString(
									R.string.reservation_booking_info,
									item.formattedDate,
									item.formatTimeSpan(context)
							                                   )
							// The workspace name, when not blank, goes on its own line above the
							// booking date and time span.
							text = if (item.reservable.workspace.name.isNotBlank()) item.reservable.workspace.name + "\n" + bookingInfo
							else bookingInfo
							visible()
						}

						tvAccessRowInfoPriceOptional.apply {
							// The cancelled notice takes priority and shows even when showPrices
							// is false.
							if (item.state == ReservationState.CANCELLED) {
								text = context.getString(R.string.access__meeting_canceled_info)
								visible()
							} else if (showPrices) {
								val price = item.totalCents?.toCurrency()
								val vatPercentInt = item.vatPercent

								// Price and VAT must both be present, or the text is left empty
								// while the view stays visible.
								text = if (price != null && vatPercentInt != null) context.getString(R.string.access__meeting_price_info, price, vatPercentInt) else ""
								visible()
							} else {
								text = ""
								gone()
							}
						}
					}
				}

				else                -> throw IllegalArgumentException("item type not supported in this adapter")
			}

			// Applies the visit and listener bindings at once, so the row is correct before layout
			// rather than on a later frame.
			binding.executePendingBindings()
		}

		companion object {
			/**
			 * Inflates without attaching to parent, because RecyclerView adds the view itself.
			 */
			fun from(parent: ViewGroup): ViewHolder {
				val layoutInflater = LayoutInflater.from(parent.context)
				val binding = ItemAccessVisitBinding.inflate(layoutInflater, parent, false)
				return ViewHolder(binding)
			}
		}
	}

	class SectionViewHolder private constructor(val binding: ItemAccessSectionHeaderBinding) :
			RecyclerView.ViewHolder(binding.root) {

		fun bind(headerItem: DataItem.SectionHeader) {
			log("bind section header item $headerItem")
			binding.apply {

				// A null title hides the title view; the past header has no title, so only the
				// active one shows it.
				headerItem.title?.let {
					tvSectionHeaderTitle.setText(it)
					tvSectionHeaderTitle.visible()
				}
						?: tvSectionHeaderTitle.gone()
				subtitleText.setText(headerItem.subTitle)

				// isEmpty toggles the empty message, and the header type chooses which message
				// text is shown.
				tvSectionHeaderEmptyView.visibility = if (headerItem.isEmpty) View.VISIBLE else View.GONE
				tvSectionHeaderEmptyView.setText(
						when (headerItem.type) {
							DataItem.HeaderType.ACTIV -> R.string.access__active__no_active_pass
							DataItem.HeaderType.PAST  -> R.string.access__history__no_past_visits
						}
						)

			}
		}

		companion object {
			fun from(parent: ViewGroup): SectionViewHolder {
				val layoutInflater = LayoutInflater.from(parent.context)
				val binding = ItemAccessSectionHeaderBinding.inflate(layoutInflater, parent, false)
				return SectionViewHolder(binding)
			}
		}
	}
}
