/*
 * Empty holder, since no navigation actions leave the new-terms bottom sheet.
 */
package de.welderex.app.ui.pages.onboarding

public class NewTermsBottomSheetDialogDirections private constructor() {
	public companion object {
	}
}
