/*
 * A scrolling view that inflates its own cost-overview layout and fills it from one past-visit
 * invoice. onFinishInflate must run before setUserStatus or showVisit, because both read the
 * binding it creates. showVisit can fill a header, then formats the desk duration as hh:mm. Each
 * line-item row is shown or hidden depending on whether its invoice builder returns a key/value
 * pair. The total row comes last. setUserStatus hides the price info block for corporate sign-ins.
 */
package de.welderex.app.ui.pages.access.costoverview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import de.welderex.app.R
import de.welderex.app.data.models.AccessOverview
import de.welderex.app.data.models.ProductType
import de.welderex.app.data.models.UserStatus
import de.welderex.app.databinding.LayoutCostOverviewBinding
import de.welderex.app.ui.common.KeyValueTextView
import kotlin.math.abs
import androidx.core.view.isVisible

class CostOverviewLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet
) : NestedScrollView(context, attrs) {
    /**
     * Assigned only in onFinishInflate; calling either setter before XML inflation finishes throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: LayoutCostOverviewBinding

    override fun onFinishInflate() {
        super.onFinishInflate()
        // attachToRoot is true, so the inflated layout becomes this scroll view's single child.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_cost_overview,
            this,
            true
        )
    }

    fun setUserStatus(userStatus: UserStatus?) {
        // A null status is not the corporate value, so prices stay visible.
        binding.llPriceInfos.isVisible = userStatus != UserStatus.SIGNED_IN_WITH_CORPORATE_ACCOUNT
    }

    fun showVisit(pastVisit: AccessOverview.AccessInvoice, showHeader: Boolean) {
        if (showHeader) {
            val productType = pastVisit.productType
            // Any product type other than DESK, not just MEETING_ROOM, gets the meeting icon and
            // title.
            binding.tvCostoverviewProductType.setCompoundDrawablesRelativeWithIntrinsicBounds(
                if (productType == ProductType.DESK) R.drawable.ic_minute_blue_48 else R.drawable.ic_meeting_blue_48,
                0,
                0,
                0
            )
            binding.tvCostoverviewProductType.setText(
                if (pastVisit.productType == ProductType.DESK) R.string.detail__minute_desk__title else R.string.detail__meetingroom_title
            )
            binding.llCostOverviewHeader.visibility = View.VISIBLE
            binding.tvCostoverviewSpaceName.text = pastVisit.workspace
            binding.tvCostOverviewInfo.text = pastVisit.info
        } else {
            binding.llCostOverviewHeader.visibility = View.GONE
        }

        with(binding.kvCostOverviewTotalHours) {
            // The value is cleared as well as hidden, so a reused view keeps no duration from an
            // earlier desk visit.
            if (pastVisit.productType == ProductType.MEETING_ROOM) {
                setValue("")
                visibility = View.GONE
            } else {
                // Formats the absolute minute count as hh:mm
                val totalMinutes = abs(pastVisit.totalMinutes)
                val minutes = totalMinutes % 60
                val hours = totalMinutes / 60
                // Example: 125 minutes gives 2 and 5, so "02:05"; 45 gives "00:45"; 0 gives
                // "00:00"; -90 becomes 90 through abs and gives "01:30". Past 99 hours the hour
                // field widens, so 6000 minutes gives "100:00".
                val duration = when {
                    hours > 0 -> String.format("%02d:%02d", hours, minutes)
                    minutes > 0 -> String.format("00:%02d", minutes)
                    else -> "00:00"
                }
                setValue(
                    context.getString(
                        R.string.cost_overview__total_hours_hours,
                        duration
                    )
                )
                visibility = View.VISIBLE
            }
        }

        with(binding.kvCostOverviewTotalMinutes) {
            // The pair's first is used as the key and its second as the value. On null the row is
            // emptied and hidden. The four rows below follow the same pattern.
            pastVisit.buildTotalHoursItem(context)?.also {
                setKey(it.first)
                setValue(it.second)
                visibility = View.VISIBLE
            } ?: run {
                setKey("")
                setValue("")
                visibility = View.GONE
            }
        }

        with(binding.kvCostOverviewWorkplacePrepMinutes) {
            pastVisit.buildPrepTimeItem(context)?.also {
                setKey(it.first)
                setValue(it.second)
                visibility = View.VISIBLE
            } ?: run {
                setKey("")
                setValue("")
                visibility = View.GONE
            }
        }

        with(binding.kvCostOverviewWorkplaceFreeMinutesVoucher) {
            pastVisit.buildFreeMinutesItem(context)?.also {
                setKey(it.first)
                setValue(it.second)
                visibility = View.VISIBLE
            } ?: run {
                setKey("")
                setValue("")
                visibility = View.GONE
            }
        }

        with(binding.kvCostOverviewWorkplaceFreeMinutesTimePackage) {
            pastVisit.buildMinuteBundlesItem(context)?.also {
                setKey(it.first)
                setValue(it.second)
                visibility = View.VISIBLE
            } ?: run {
                setKey("")
                setValue("")
                visibility = View.GONE
            }
        }

        with(binding.kvCostOverviewWorkplaceDiscountedMinutes) {
            pastVisit.buildDiscountedMinutesItem(context)?.also {
                setKey(it.first)
                setValue(it.second)
                visibility = View.VISIBLE
            } ?: run {
                setKey("")
                setValue("")
                visibility = View.GONE
            }
        }

        with(binding.kvCostOverviewTotal) {
            // The key is formatted with the VAT percent even when the row ends up hidden.
            setKey(context.getString(R.string.cost_overview__total, pastVisit.vatPercent))
            // Empty or whitespace-only prices hide the total row rather than showing a blank
            // amount.
            if (pastVisit.totalPrice.isBlank()) {
                setValue("")
                visibility = View.GONE
            } else {
                setValue(pastVisit.totalPrice)
                visibility = View.VISIBLE
            }
        }
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
