/*
 * Fetches the credit card check parameters and hands them back as a JSON string rather than as the
 * model object. The injected Gson instance decides the output's field naming and how nulls are
 * written, so changing its configuration changes the string callers receive.
 */
package de.welderex.app.data.usecases.profile

import com.google.gson.Gson
import de.welderex.app.data.api.queries.CreditCardCheckParamsService
import de.welderex.app.data.common.Error
import de.welderex.app.data.common.Result
import de.welderex.app.data.common.map

class CheckCreditCardParamsUseCase(private val creditCardCheckParamsService: CreditCardCheckParamsService, private val gson: Gson) {


	// turns the loaded params into their JSON form on success
	suspend fun checkCreditCardParams(): Result<Error, String> =
		creditCardCheckParamsService.run().map { gson.toJson(it) }
}
