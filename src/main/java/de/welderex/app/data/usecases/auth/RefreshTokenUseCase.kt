/*
 * Fetches fresh tokens from the backend and persists them. `run` chooses between the
 * client-credentials grant and the refresh grant. Both grants POST JSON to the API's `/token`
 * endpoint through the shared OkHttp client and Gson of `authRestApiService`, tagged with a
 * `TokenRequestType`. A successful response is turned into a `Token` with `fromResponse` and saved
 * before its access token is returned. The client token goes to `clientTokenRepository`; a user
 * token goes to `tokenRepository` under the account email. Network, HTTP and parsing failures all
 * surface as `Error.GeneralError`.
 */
package de.welderex.app.data.usecases.auth

import de.welderex.app.data.BaseEnvironment
import de.welderex.app.data.api.AuthRestApiService
import de.welderex.app.data.api.ClientTokenRequestBody
import de.welderex.app.data.api.RefreshTokenRequestBody
import de.welderex.app.data.api.TokenRequestType
import de.welderex.app.data.api.TokenResponse
import de.welderex.app.data.common.Error
import de.welderex.app.data.common.Result
import de.welderex.app.data.common.flatMap
import de.welderex.app.data.common.log
import de.welderex.app.data.common.map
import de.welderex.app.data.models.ClientInfo
import de.welderex.app.data.models.Token
import de.welderex.app.data.models.fromResponse
import de.welderex.app.data.models.isEmailEmpty
import de.welderex.app.data.repositories.AccountRepository
import de.welderex.app.data.repositories.ClientTokenRepository
import de.welderex.app.data.repositories.TokenRepository
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

class RefreshTokenUseCase(
    private val authRestApiService: AuthRestApiService,
    private val tokenRepository: TokenRepository,
    private val accountRepository: AccountRepository,
    private val clientTokenRepository: ClientTokenRepository,
    private val environment: BaseEnvironment
) {

    /**
     * Gets a new token after the backend refused one and returns its access token: a client token
     * when asked for one or when no user is signed in, else the user's token through the refresh
     * grant, stored like the signed-in one.
     */
    fun run(refreshClientToken: Boolean): Result<Error, String> {
        val clientInfo = environment.getClientInfo()
        val account = accountRepository.loadAccount()
        // Any failed account load counts as signed out. For example, an `Error` from
        // `loadAccount`, or a success with an empty email, both lead to a client-token request.
        if (refreshClientToken || account !is Result.Success || account.successValue.isEmailEmpty()) {
            return refreshClientToken(clientInfo)
        }
        // A missing stored refresh token is sent as an empty string, and the backend's answer
        // decides the outcome. If `loadToken` or the request fails, saving is skipped and that
        // error is returned.
        return tokenRepository.loadToken(account.successValue.email)
            .flatMap { token -> requestRefreshedToken(clientInfo, token.refreshToken ?: "") }
            .flatMap(::saveToken)
            .map(Token::accessToken)
    }

    private fun requestRefreshedToken(clientInfo: ClientInfo, refreshToken: String): Result<Error, TokenResponse> {
        // Uses the `refresh_token` grant with the same client credentials as the client-token
        // request.
        val requestBody = RefreshTokenRequestBody(clientInfo.clientId, clientInfo.clientSecret, refreshToken, "refresh_token")
        val request = Request.Builder()
            .url("${authRestApiService.environment.getApiUrl()}/token")
            .method("POST", authRestApiService.gson.toJson(requestBody).toRequestBody("application/json; charset=utf-8".toMediaType()))
            .tag(TokenRequestType.REFRESH_TOKEN)
            .build()
        return try {
            // `use` closes the response on every path, including when parsing throws.
            authRestApiService.httpClient.newCall(request).execute().use { response ->
                val body = response.body?.string()
                // A non-2xx status or a missing body becomes an error carrying the HTTP code.
                if (response.isSuccessful && body != null) {
                    Result.Success(authRestApiService.gson.fromJson(body, TokenResponse::class.java))
                } else {
                    Result.Error(Error.GeneralError(IOException("refresh token request was unsuccessful, code ${response.code}")))
                }
            }
        } catch (e: Exception) {
            // Exceptions from the call or from Gson parsing are wrapped rather than thrown to the
            // caller.
            Result.Error(Error.GeneralError(e))
        }
    }

    /**
     * Public so a caller can request a client token directly with its own `ClientInfo`, bypassing
     * the account check in `run`.
     */
    fun refreshClientToken(clientInfo: ClientInfo): Result<Error, String> {
        log(RefreshTokenUseCase::class.java, "refreshClientToken")
        val clientTokenUrl = "${authRestApiService.environment.getApiUrl()}/token"
        log(AuthRestApiService::class.java, "requesting clientToken from $clientTokenUrl and info: $clientInfo")
        val requestBody = ClientTokenRequestBody(clientInfo.clientId, clientInfo.clientSecret, "client_credentials")
        val json = authRestApiService.gson.toJson(requestBody)
        val request = Request.Builder()
            .url(clientTokenUrl)
            .method("POST", json.toRequestBody("application/json; charset=utf-8".toMediaType()))
            .tag(TokenRequestType.CLIENT_TOKEN)
            .build()

        // Declared outside the `try` so the `finally` block can close it.
        var response: Response? = null
        val tokenResponse: Result<Error, TokenResponse> = try {
            response = authRestApiService.httpClient.newCall(request).execute()
            if (response.isSuccessful) {
                val body = response.body
                log(authRestApiService.javaClass, "received response")
                if (body != null) {
                    val clientTokenResponse = authRestApiService.gson.fromJson(body.string(), TokenResponse::class.java)
                    log(authRestApiService.javaClass, "converted json to clientInfo object $clientTokenResponse")
                    Result.Success(clientTokenResponse)
                } else {
                    Result.Error(Error.GeneralError(IOException("client token request returned empty body")))
                }
            } else {
                Result.Error(Error.GeneralError(IOException("client token request was unsuccessful, unexpected code ${response.code}")))
            }
        } catch (e: Exception) {
            Result.Error(Error.GeneralError(e))
        } finally {
            // Runs after success, HTTP failure or an exception alike. It stays null, and nothing
            // is closed, when `execute` itself throws.
            response?.close()
        }

        // The access token is returned only after `clientTokenRepository.save` succeeds; a save
        // error is passed through instead.
        return tokenResponse
            .map { it.fromResponse() }
            .flatMap { clientTokenRepository.save(it) }
            .map(Token::accessToken)
    }

    /**
     * Reloads the account instead of reusing the one from `run`. If this load fails, the error is
     * returned even though the server already issued a new token.
     */
    private fun saveToken(response: TokenResponse): Result<Error, Token> =
        accountRepository.loadAccount().flatMap { account ->
            val token = response.fromResponse()
            tokenRepository.saveToken(account.email, token)
        }
}
