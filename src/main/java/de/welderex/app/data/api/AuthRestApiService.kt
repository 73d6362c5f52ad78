/*
 * Sends the password-grant token request synchronously and parses the reply into a TokenResponse.
 * It serializes the client id, client secret and user credentials to JSON and POSTs them to apiUrl
 * + "/token". Every outcome comes back as a Result.
 */
package de.welderex.app.data.api


import com.google.gson.Gson

import de.welderex.app.data.BaseEnvironment
import de.welderex.app.data.common.Error.GeneralError
import de.welderex.app.data.common.Error.NetworkError
import de.welderex.app.data.common.Error.SignInError
import de.welderex.app.data.common.Result
import de.welderex.app.data.models.ClientInfo
import de.welderex.app.data.models.Credentials

import java.io.IOException

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import de.welderex.app.data.common.log

class AuthRestApiService
	(
	val environment: BaseEnvironment,
	val httpClient: OkHttpClient,
	val gson: Gson
) {

	/**
	 * execution logic for requesting a user token
	 */
	fun requestToken(creds: Credentials, clientInfo: ClientInfo)
			: Result<de.welderex.app.data.common.Error, TokenResponse> {
		val url = "${environment.apiUrl}/token"
		log(AuthRestApiService::class.java, "requesting clientToken from $url")
		// The grant type is the literal "password"; the arguments follow the UserTokenRequestBody
		// constructor order.
		val jsonBody =
			gson.toJson(
				UserTokenRequestBody(
					clientInfo.clientId,
					clientInfo.clientSecret,
					creds.email,
					creds.password,
					"password"
				)
			)
		val requestBody = jsonBody.toRequestBody("application/json; charset=utf-8".toMediaType())
		val request = Request
			.Builder()
			.url(url)
			.method("POST", requestBody)
			.tag(TokenRequestType.USER_TOKEN)
			.build()

		var result: Result<de.welderex.app.data.common.Error, TokenResponse>
		var response: Response? = null
		try {

			// execute() blocks the calling thread until the response arrives.
			response = httpClient.newCall(request).execute()
			// Non-2xx codes become a SignInError carrying the code, without reading the body.
			result = if (response.isSuccessful) {
				val body = response.body
				log(javaClass, "received successful response")
				if (body != null) {
					val string = body.string()
					// A JSON mismatch throws a Gson runtime exception, which the generic catch
					// turns into a GeneralError.
					val fromJson = gson.fromJson(string, TokenResponse::class.java)
					log(javaClass, "converted json to currentUserStatus object")
					Result.Success(fromJson)
				} else {
					Result.Error(SignInError(IOException("token request returned empty body")))
				}
			} else {
				Result.Error(SignInError(IOException("token request was unsuccessful, unexpected code ${response.code}")))
			}
		} catch (ignore: IOException) {
			// Transport failures such as timeouts or lost connections become a NetworkError.
			result = Result.Error(NetworkError(ignore))
		} catch (exception: Exception) {
			result = Result.Error(GeneralError(exception))
		} finally {
			// Runs on every path; response stays null only when execute() threw.
			response?.close()
		}

		return result
	}

	companion object

}
