package de.welderex.app.data.api

import de.welderex.app.data.common.Result
import de.welderex.app.data.usecases.auth.GetLocalTokenUseCase
import de.welderex.app.data.usecases.auth.RefreshTokenUseCase

class Authenticator(
	val localTokenUseCase: GetLocalTokenUseCase,
	val refreshTokenUseCase: RefreshTokenUseCase
) {

	/**
	 * gets the local token, or null if it could not be retrieved
	 */
	fun getToken(): String? {
		// Passes true, and any error becomes null instead of propagating to the caller.
		return when (val result = localTokenUseCase.getLocalToken(true)) {
			is Result.Error -> null
			is Result.Success -> result.successValue
		}
	}

}
