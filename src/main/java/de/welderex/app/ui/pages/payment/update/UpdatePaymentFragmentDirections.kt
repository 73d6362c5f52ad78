/*
 * Declares no navigation actions for the update-payment screen.
 */
package de.welderex.app.ui.pages.payment.update

class UpdatePaymentFragmentDirections private constructor() {
  companion object
}
