/*
 * Pairs a list of FlexibleTimePackage fragments with a list of MinuteWallet fragments in one
 * immutable value.
 */
package de.welderex.app.data.api.queries

import de.welderex.app.query.fragment.FlexibleTimePackage
import de.welderex.app.query.fragment.MinuteWallet

data class FlexibleTimePackageWrapper(
    val availableFlexibleTimePackages: List<FlexibleTimePackage>,
    val userTimePackages: List<MinuteWallet>
)
