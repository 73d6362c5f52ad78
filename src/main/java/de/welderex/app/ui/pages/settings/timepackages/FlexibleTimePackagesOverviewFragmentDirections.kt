/*
 * Builds the navigation request that carries the user from the flexible time package overview to
 * its detail screen. The companion factory wraps an array of package items and the selected
 * package string in a NavDirections object. The navigation component then reads the destination
 * from getActionId and the arguments from getArguments. Equality, hashing and toString are written
 * by hand because the data class defaults would treat the array by identity.
 */
package de.welderex.app.ui.pages.settings.timepackages

import android.os.Bundle
import androidx.navigation.NavDirections
import de.welderex.app.R
import java.util.Arrays

class FlexibleTimePackagesOverviewFragmentDirections {
  data class ActionFlexibleTimePackagesOverviewFragmentToFlexibleTimePackagesDetailFragment(
    public val packages: Array<FlexiblePackageItem>,
    public val selectedPackage: String
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_flexibleTimePackagesOverviewFragment_to_flexibleTimePackagesDetailFragment

    public override fun getArguments(): Bundle
      {
        val result = Bundle()
        // The Bundle keys "packages" and "selectedPackage" are the only link to the receiving
        // side, which must read these exact strings.
        result.putParcelableArray("packages", this.packages)
        result.putString("selectedPackage", this.selectedPackage)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other?.javaClass != javaClass) return false
      other as ActionFlexibleTimePackagesOverviewFragmentToFlexibleTimePackagesDetailFragment
      // The packages array is compared by reference, not by content
      if (this.packages !== other.packages) return false
      if (this.selectedPackage != other.selectedPackage) return false
      return true
    }

    public override fun hashCode(): Int {
      // Arrays.hashCode hashes the elements, so two instances sharing one array always hash alike.
      // The string's hash is then mixed in as 31 * arrayHash + stringHash.
      var result = Arrays.hashCode(this.packages)
      result = 31 * result + selectedPackage.hashCode()
      return result
    }

    public override fun toString(): String =
        "ActionFlexibleTimePackagesOverviewFragmentToFlexibleTimePackagesDetailFragment(packages=${packages.contentToString()}, selectedPackage=$selectedPackage)"
  }

  companion object {
    fun actionFlexibleTimePackagesOverviewFragmentToFlexibleTimePackagesDetailFragment(
      packages: Array<FlexiblePackageItem>,
      selectedPackage: String
    ): NavDirections = ActionFlexibleTimePackagesOverviewFragmentToFlexibleTimePackagesDetailFragment(packages, selectedPackage)
  }
}
