/*
 * Holds a postal profile and derives empty-safe company strings, a localized country name and an
 * emptiness check.
 */
package de.welderex.app.data.models

import java.util.Locale

data class Profile(
  val company: String?,
  val companyAdd: String?,
  val name: String,
  val surname: String,
  val street: String,
  val zip: String,
  val city: String,
  val country: String,
  val synchronized: Boolean,
) {

  /**
   * The two-letter country code, e.g. "DE".
   */
  val country2: String
    get() = country

  val companyOrEmpty: String
    get() = company ?: ""

  val companyAddOrEmpty: String
    get() = companyAdd ?: ""

  val countryDisplayName: String
    get() {
      // Takes the first available locale whose normalized country code equals country; without a
      // match, the name is empty.
      val locale = Locale.getAvailableLocales().firstOrNull { Locale("", it.country).country == country }
      return locale?.displayCountry ?: ""
    }

  val isNameAndCompanyEmpty: Boolean
    get() = name.isEmpty() && company.isNullOrEmpty()
}
