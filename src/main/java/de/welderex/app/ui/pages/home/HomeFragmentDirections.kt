/*
 * Builds the two navigation actions that start on the home screen. One carries a NavArgSpaceData
 * to the workspace overview. The other carries an array of flexible packages, plus the selected
 * package string, to the package detail screen. Each private NavDirections class pairs a fixed
 * action id with a getArguments method, and that method writes its fields into a new Bundle under
 * keys that the target screen must read with the same names.
 */
package de.welderex.app.ui.pages.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.welderex.app.R
import de.welderex.app.data.models.navargs.NavArgSpaceData
import de.welderex.app.ui.pages.settings.timepackages.FlexiblePackageItem
import java.io.Serializable

class HomeFragmentDirections private constructor() {
    private data class ActionMainFragmentToWorspaceOverviewFragment(
        val spaceData: NavArgSpaceData
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_mainFragment_to_worspace_overview_fragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            // Parcelable is preferred over Serializable. A NavArgSpaceData that implements neither
            // throws UnsupportedOperationException only when the arguments are requested.
            if (Parcelable::class.java.isAssignableFrom(NavArgSpaceData::class.java)) {
                result.putParcelable("spaceData", this.spaceData as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(NavArgSpaceData::class.java)) {
                result.putSerializable("spaceData", this.spaceData as Serializable)
            } else {
                throw UnsupportedOperationException(NavArgSpaceData::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    /**
     * Because the class holds an Array, the generated equals and hashCode compare packages by
     * reference and not by element.
     */
    private data class ActionMainFragmentToFlexibleTimePackagesDetailFragment(
        val packages: Array<FlexiblePackageItem>,
        val selectedPackage: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_mainFragment_to_flexibleTimePackagesDetailFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            // Passing this array compiles only because FlexiblePackageItem is a Parcelable. The
            // array is stored without copying each element.
            result.putParcelableArray("packages", this.packages)
            // selectedPackage is non-null here, so the target screen always finds a string under
            // this key.
            result.putString("selectedPackage", this.selectedPackage)
            return result
        }
    }

    companion object {
        fun actionMainFragmentToWorspaceOverviewFragment(spaceData: NavArgSpaceData): NavDirections =
            ActionMainFragmentToWorspaceOverviewFragment(spaceData)

        fun actionMainFragmentToFlexibleTimePackagesDetailFragment(packages: Array<FlexiblePackageItem>, selectedPackage: String): NavDirections = ActionMainFragmentToFlexibleTimePackagesDetailFragment(packages, selectedPackage)
    }
}
