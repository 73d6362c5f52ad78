/*
 * Turns a JSON payment callback into a credit card configuration request and sends it to the
 * server. The merchant and account ids come from the environment's credit card configuration.
 * Parsing happens first and produces a local Result. Only a successful parse reaches the service,
 * whose Result is returned unchanged.
 */
package de.welderex.app.data.usecases.profile

import com.google.gson.Gson
import de.welderex.app.data.BaseEnvironment
import de.welderex.app.data.api.mutations.ConfigureCreditCardService
import de.welderex.app.data.common.Error
import de.welderex.app.data.common.Result
import de.welderex.app.data.models.ConfigureCreditCard
import de.welderex.app.data.models.PaymentBSPayoneCallback
import de.welderex.app.data.models.PaymentMethod

class UploadPaymentMethodUseCase(
    private val configureCreditCardService: ConfigureCreditCardService,
    private val gson: Gson,
    private val environment: BaseEnvironment
) {

    suspend fun run(paymentInfo: String, successDeeplink: String): Result<Error, PaymentMethod> {

        // The try covers both the Gson parse and the !! checks. Malformed JSON or a missing
        // transactionId, reference, pseudoCardPan or cardExpireDate therefore ends up as a
        // GeneralError rather than a crash.
        val configureCreditCard = try {
            val paymentBSPayoneCallback =
                gson.fromJson(paymentInfo, PaymentBSPayoneCallback::class.java)

            if (!paymentBSPayoneCallback.isSuccess) {
                // This return leaves run directly, so a callback reporting failure yields a
                // PaymentCheckError carrying its errorMessage, never the catch's GeneralError.
                return Result.Error(Error.PaymentCheckError(Exception(paymentBSPayoneCallback.errorMessage)))
            } else {
                Result.Success(
                    ConfigureCreditCard(
                        merchantId = environment.creditCardConfiguration.BSPAYONE_MERCHANT_ID,
                        transactionId = paymentBSPayoneCallback.transactionId!!,
                        reference = paymentBSPayoneCallback.reference!!,
                        accountId = environment.creditCardConfiguration.BSPAYONE_ACCOUNT_PAY_ID,
                        pseudoCardPan = paymentBSPayoneCallback.pseudoCardPan!!,
                        successUrl = successDeeplink,
                        cardExpireDate = paymentBSPayoneCallback.cardExpireDate!!
                    )
                )
            }

        } catch (e: Exception) {
            Result.Error<Error>(Error.GeneralError(e))
        }

        // The error case is rebuilt because its success type differs from the PaymentMethod this
        // method returns.
        return when (configureCreditCard) {
            is Result.Error -> Result.Error(configureCreditCard.errorValue)
            is Result.Success -> configureCreditCardService.configurePaymentMethod(
                paymentMethod = configureCreditCard.successValue
            )
        }
    }
}
