/*
 * Holds the navigation arguments for a detail screen: an array of FlexiblePackageItem values and a
 * selected package string. fromBundle rebuilds an instance from a Bundle and rejects any argument
 * that is missing or null, while hashCode and toString read the array by its contents.
 */
package de.welderex.app.ui.pages.settings.timepackages

import android.os.Bundle
import androidx.navigation.NavArgs

class FlexibleTimePackagesDetailFragmentArgs(
  public val packages: Array<FlexiblePackageItem>,
  public val selectedPackage: String,
) : NavArgs {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is FlexibleTimePackagesDetailFragmentArgs) return false
    if (this.packages != other.packages) return false
    if (this.selectedPackage != other.selectedPackage) return false
    return true
  }

  override fun hashCode(): Int {
    var result = packages.contentHashCode()
    result = 31 * result + selectedPackage.hashCode()
    return result
  }

  override fun toString(): String =
      "FlexibleTimePackagesDetailFragmentArgs(packages=${packages.contentToString()}, selectedPackage=$selectedPackage)"

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): FlexibleTimePackagesDetailFragmentArgs {
      // The class loader is set before reading so the parcelable array can be unmarshalled into
      // the app's FlexiblePackageItem type.
      bundle.setClassLoader(FlexibleTimePackagesDetailFragmentArgs::class.java.classLoader)
      val __packages : Array<FlexiblePackageItem>?
      if (bundle.containsKey("packages")) {
        val __array = bundle.getParcelableArray("packages")
        if (__array != null) {
          // The Bundle returns a Parcelable array, so each element is cast; an element of any
          // other type throws ClassCastException instead of being skipped.
          __packages = Array<FlexiblePackageItem>(__array.size) { idx ->
              __array[idx] as FlexiblePackageItem}
        } else {
          __packages = null
        }
      } else {
        throw IllegalArgumentException("Required argument \"packages\" is missing and does not have an android:defaultValue")
      }
      // A key that is present but holds null is rejected just like a missing key, so packages is
      // never null.
      if (__packages == null) {
        throw IllegalArgumentException("Argument \"packages\" is marked as non-null but was passed a null value.")
      }
      val selectedPackage : String?
      if (bundle.containsKey("selectedPackage")) {
        selectedPackage = bundle.getString("selectedPackage")
        if (selectedPackage == null) {
          throw IllegalArgumentException("Argument \"selectedPackage\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectedPackage\" is missing and does not have an android:defaultValue")
      }
      return FlexibleTimePackagesDetailFragmentArgs(__packages, selectedPackage)
    }
  }
}
