/*
 * Fetches the signed-in user's account with one Apollo GraphQL query and maps it into a MeResponse
 * wrapped in a Result. The query carries the device language. GraphQL errors, network failures and
 * other Apollo exceptions each become a Result.Error. Email, account number and service pin are
 * checked before anything is built. The profile, the active product list and the terms versions
 * are all taken from the same response.
 */
package de.welderex.app.data.api.queries


import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException

import de.welderex.app.common.DateConverter
import de.welderex.app.data.api.toProfile
import de.welderex.app.data.common.Error
import de.welderex.app.data.common.Result
import de.welderex.app.data.models.ProductType
import de.welderex.app.data.models.emptyProfile
import de.welderex.app.query.MeQuery
import de.welderex.app.query.type.PaymentMethodType

import java.util.Date
import java.util.Locale

import timber.log.Timber
import com.apollographql.apollo.coroutines.toDeferred
import de.welderex.app.data.api.logMissingField
import de.welderex.app.data.common.logInfo

class MeService(private val apolloClient: ApolloClient) {

	suspend fun fetchMe(): Result<Error, MeResponse> {
		logInfo(MeService::class.java, "getting me information")
		return try {
			// The language is the bare code of the default locale, for example "de" on a German
			// device, sent as an optional input.
			val query = MeQuery(Input.optional(Locale.getDefault().language))
			val response = apolloClient.query(query).toDeferred().await()

			// Any reported GraphQL error stops here, even if the response also carries partial
			// data.
			if (response.hasErrors()) {
				logInfo(javaClass, "error: " + response.errors())
				return Result.Error(Error.GeneralError(Exception("error: " + response.errors())))
			}

			val me = response.data()?.me?.fragments
			val currentUser = me?.userAccount
			val userId = currentUser?.email
			val accountNumber = currentUser?.accountNumber
			val servicePin = currentUser?.servicePin
			val userFragment = currentUser?.profile
			val corporateProfile = currentUser?.corporateProfile
			val emailConfirmedAt = currentUser?.emailConfirmedAt ?: ""
			val unconfirmedEmail = currentUser?.unconfirmedEmail ?: ""
			val paymentMethodType = currentUser?.paymentMethod?.type ?: PaymentMethodType.`$UNKNOWN`
			val termsAcceptedVersion = currentUser?.termsDocumentAccepted?.fragments?.termsFragment?.version
			val termsSeenVersion = currentUser?.termsDocumentSeen?.fragments?.termsFragment?.version
			val termsFragments = response.data()?.termsDocuments?.mapNotNull { it.fragments.termsFragment } ?: emptyList()
			// Corporate only when a corporate profile exists and the personal profile is null, so
			// an account holding both is handled as personal.
			val isCorporateProfile = currentUser?.corporateProfile != null && currentUser.profile == null

			// The checks run in order and the first missing field wins, so at most one missing
			// field is logged per call; a missing email yields the pair "email" to
			// "currentUserStatus".
			val requiredFieldError = when {
				userId == null -> "email" to "currentUserStatus"
				accountNumber == null -> "MeResponse" to "accountNumber"
				servicePin == null -> "MeResponse" to "servicePin"
				else -> null
			}

			// When a required field is missing, whatever logMissingField returns becomes the
			// method's result and no MeResponse is built.
			if (requiredFieldError != null) {
				logMissingField(
					requiredFieldError.first,
					requiredFieldError.second
				)
			} else {
				// Falls back to the default profile when no profile data can be used
				var profile = emptyProfile
				// A failed profile mapping is only logged, and the call still succeeds with
				// emptyProfile.
				if (!isCorporateProfile && userFragment != null) {
					val profileResult = toProfile(userFragment.fragments.userProfile)
					when (profileResult) {
						is Result.Error -> Timber.e(profileResult.errorValue.exception)
						is Result.Success -> profile = profileResult.successValue
					}
				} else if (corporateProfile != null) {
					val fragments = corporateProfile.fragments
					val corp = fragments?.corporateProfile
					if (corp != null) {
						profile = emptyProfile.copy(
							company = corp.corporation?.name ?: "",
							name = corp.firstName ?: "",
							surname = corp.lastName ?: ""
						)
					}
				}

				// DESK is added at most once, when the active field is present.
				val products = mutableListOf<ProductType>()
				if (response.data()?.active != null){
					products.add(ProductType.DESK)
				}

				val todayDate = Date()
				// MEETING_ROOM is added once per reservation dated today or later, so two upcoming
				// reservations give two entries. Dates that fail to parse are skipped.
				response.data()?.reservations?.forEach { reservation ->
					val date = DateConverter.parseDate(reservation.date)
					if (date != null && !DateConverter.isBefore(date, todayDate)){
						products.add(ProductType.MEETING_ROOM)
					}
				}

				// The non-null assertions hold because requiredFieldError has already confirmed
				// all three values.
				Result.Success(
					MeResponse(
						email = userId!!,
						id = accountNumber!!,
						servicePin = servicePin!!,
						profile = profile,
						emailConfirmedAt = emailConfirmedAt,
						unconfirmedEmail = unconfirmedEmail,
						termsDocumentAcceptedVersion = termsAcceptedVersion,
						termsDocumentSeenVersion = termsSeenVersion,
						terms = termsFragments,
						paymentMethodType = paymentMethodType,
						activeVisits = products,
						isCorporateAccount = isCorporateProfile
					)
				)
			}
		} catch (e: ApolloNetworkException) {
			// This clause comes before the ApolloException clause, so network failures are
			// reported as NetworkError instead of GeneralError.
			Result.Error(Error.NetworkError(Exception(e)))
		} catch (e: ApolloException) {
			Result.Error(Error.GeneralError(Exception(e)))
		} catch (e: NullPointerException){
			Result.Error(Error.GeneralError(Exception(e)))
		}
	}
}
