/*
 * Turns stored JSON into a Token with the repository's Gson, using EMPTY_TOKEN when Gson yields
 * null.
 */
package de.welderex.app.data.repositories

import de.welderex.app.data.models.EMPTY_TOKEN
import de.welderex.app.data.models.Token

internal class ClientTokenParser(
    private val repository: ClientTokenRepository
) : (String) -> Token {
    override fun invoke(json: String): Token =
        repository.gson.fromJson(json, Token::class.java) ?: EMPTY_TOKEN
}
