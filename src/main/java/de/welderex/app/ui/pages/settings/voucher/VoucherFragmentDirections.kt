/*
 * Declares no navigation actions, and its companion object is empty.
 */
package de.welderex.app.ui.pages.settings.voucher

class VoucherFragmentDirections {
  companion object
}
