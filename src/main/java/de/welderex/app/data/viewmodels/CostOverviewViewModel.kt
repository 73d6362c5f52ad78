/*
 * Shows a single invoice passed in at construction through LiveData and registers itself with the
 * user status notifier. Nothing is loaded later.
 */
package de.welderex.app.data.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import de.welderex.app.data.controller.UserStatusNotifier
import de.welderex.app.data.models.AccessOverview

class CostOverviewViewModel(
    private val invoice: AccessOverview.AccessInvoice,
    userStatusNotifier: UserStatusNotifier
) : BaseUserStatusViewModel(userStatusNotifier), UserStatusNotifier.Listener {

    private val mutableInvoice = MutableLiveData<AccessOverview.AccessInvoice>()
    val invoiceLiveData: LiveData<AccessOverview.AccessInvoice> = mutableInvoice

    init {
        mutableInvoice.value = invoice
        statusListener = this
        this.statusNotifier.addListener(this)
    }

    /**
     * load() has nothing to fetch because the invoice is set once in init.
     */
    override fun load() = Unit
}
