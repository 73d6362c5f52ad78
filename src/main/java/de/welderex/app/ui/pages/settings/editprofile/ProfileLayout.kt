/*
 * Shows an editable billing profile form with company, name, address and country fields, and
 * reports to a Callback whether the entered data differs from a given profile and whether it is
 * complete. Every text change in any field goes through one shared watcher into
 * updateValidationState, which enables or clears the company fields depending on the country,
 * marks empty required fields and calls onProfileChanged. The country is never typed: it is chosen
 * in a bottom sheet country picker, whose selection comes back through onSelectCountry. Change
 * reporting only starts once originalProfile is set, normally through setProfile.
 */
package de.welderex.app.ui.pages.settings.editprofile

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity

import com.google.android.material.textfield.TextInputLayout
import com.mukesh.countrypicker.BottomSheetDialogView
import com.mukesh.countrypicker.Country
import com.mukesh.countrypicker.CountryPicker
import com.mukesh.countrypicker.listeners.OnCountryPickerListener

import de.welderex.app.R
import de.welderex.app.data.common.Error
import de.welderex.app.data.models.Profile
import de.welderex.app.ui.common.SimpleTextWatcher

import java.util.Locale

class ProfileLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : LinearLayout(context, attrs), OnCountryPickerListener {

    /**
     * Receives the form state after each revalidation, and errors the form cannot handle itself.
     */
    interface Callback {
        fun onProfileChanged(hasChanged: Boolean, isValid: Boolean, profile: Profile)
        fun onError(error: Error)
    }

    var callback: Callback? = null

    /**
     * Assigning a profile revalidates at once, so the callback fires right away against whatever
     * text the fields hold at that moment.
     */
    var originalProfile: Profile? = null
        set(value) {
            field = value
            updateValidationState()
        }

    /**
     * One watcher instance is shared by all eight fields, so an edit in any of them revalidates
     * the whole form.
     */
    private val textChangedListener = TextChangedListener(this)
    private lateinit var errorMessage: String

    init {
        orientation = VERTICAL
        errorMessage = resources.getString(R.string.error__profile_edit_not_valid)
    }

    private lateinit var editTextLayoutCompany: TextInputLayout
    private lateinit var editTextCompany: EditText
    private lateinit var editTextLayoutCompanyAddition: TextInputLayout
    private lateinit var editTextCompanyAddition: EditText
    private lateinit var editTextLayoutName: TextInputLayout
    lateinit var editTextName: EditText
    private lateinit var editTextLayoutSurName: TextInputLayout
    lateinit var editTextSurName: EditText
    private lateinit var editTextLayoutStreet: TextInputLayout
    lateinit var editTextStreet: EditText
    private lateinit var editTextLayoutZip: TextInputLayout
    lateinit var editTextZip: EditText
    private lateinit var editTextLayoutCity: TextInputLayout
    lateinit var editTextCity: EditText
    private lateinit var editTextLayoutCountry: TextInputLayout
    lateinit var editTextCountry: EditText

    /**
     * The watchers are attached before the default country text is set at the end, so that setText
     * already runs updateValidationState; all lateinit fields must be assigned by then or that
     * call would fail.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        val view = LayoutInflater.from(context).inflate(R.layout.profil_layout, this, true)
        editTextLayoutCompany = view.findViewById(R.id.profile_company)
        editTextCompany = view.findViewById(R.id.edit_profile_company)
        editTextCompany.addTextChangedListener(textChangedListener)
        editTextLayoutCompanyAddition = view.findViewById(R.id.profile_company_add)
        editTextCompanyAddition = view.findViewById(R.id.edit_profile_company_add)
        editTextCompanyAddition.addTextChangedListener(textChangedListener)
        editTextLayoutName = view.findViewById(R.id.profile_name)
        editTextName = view.findViewById(R.id.edit_profile_name)
        editTextName.addTextChangedListener(textChangedListener)
        editTextLayoutSurName = view.findViewById(R.id.profile_surname)
        editTextSurName = view.findViewById(R.id.edit_profile_surname)
        editTextSurName.addTextChangedListener(textChangedListener)
        editTextLayoutStreet = view.findViewById(R.id.profile_street)
        editTextStreet = view.findViewById(R.id.edit_profile_street)
        editTextStreet.addTextChangedListener(textChangedListener)
        editTextLayoutZip = view.findViewById(R.id.profile_zip)
        editTextZip = view.findViewById(R.id.edit_profile_zip)
        editTextZip.addTextChangedListener(textChangedListener)
        editTextLayoutCity = view.findViewById(R.id.profile_city)
        editTextCity = view.findViewById(R.id.edit_profile_city)
        editTextCity.addTextChangedListener(textChangedListener)
        editTextLayoutCountry = view.findViewById(R.id.profile_country)
        editTextCountry = view.findViewById(R.id.edit_profile_country)
        editTextCountry.addTextChangedListener(textChangedListener)
        // The country field cannot be typed into, so its text only changes through setText here,
        // in setProfile or in onSelectCountry.
        editTextCountry.apply {
            isFocusable = false
            isFocusableInTouchMode = false
            isClickable = false
            isLongClickable = false
            isCursorVisible = false

            // The country may only be changed while no company data is entered
            setOnClickListener {
                // Since company fields are only enabled for Germany, this keeps entered company
                // data from being left under another country.
                if (editTextCompany.text.isNotBlank() || editTextCompanyAddition.text.isNotBlank()) {
                    callback?.onError(Error.BillingAddressError(IllegalStateException()))
                } else {
                    val inputMethodService = this@ProfileLayout.context
                        .getSystemService(Context.INPUT_METHOD_SERVICE) ?: return@setOnClickListener
                    (inputMethodService as InputMethodManager).hideSoftInputFromWindow(
                        View(this@ProfileLayout.context).windowToken, 0)
                    val builder = CountryPicker.Builder()
                    builder.b = false
                    builder.a = this@ProfileLayout.context
                    builder.c = this@ProfileLayout
                    val picker = CountryPicker(builder)
                    // The cast throws if the view does not live in an AppCompatActivity.
                    val activity: FragmentActivity = this@ProfileLayout.context as AppCompatActivity
                    val countries = picker.f
                    // A null or empty list stops the dialog with an exception carrying the picker
                    // library's own error text.
                    if (countries == null || countries.isEmpty()) {
                        throw IllegalArgumentException(
                            picker.c.getString(com.mukesh.countrypicker.R.string.error_no_countries_found))
                    }
                    val dialog = BottomSheetDialogView()
                    val arguments = Bundle()
                    arguments.putInt("theme", picker.b)
                    dialog.arguments = arguments
                    picker.q = dialog
                    dialog.w0 = picker
                    dialog.show(activity.supportFragmentManager, "bottomsheet")
                }
            }
        }
        // Germany is the default, which leaves the company fields enabled on first display.
        editTextCountry.setText(Locale.GERMANY.displayCountry)
    }

    /**
     * Searches every ISO country code for one whose display name in the default locale equals the
     * given text, so under a German default locale "Deutschland" gives "DE"; text with no match
     * gives an empty string.
     */
    fun getCountryCodeFromName(countryName: String): String {
        return Locale.getISOCountries().find {
            Locale("", it).displayCountry == countryName
        } ?: ""
    }

    /**
     * The picker's country code is turned back into a display name through the available locales;
     * if no locale matches, the field is emptied, and the empty country then fails validation. A
     * null selection changes nothing.
     */
    override fun onSelectCountry(country: Country?) {
        country?.let {
            editTextCountry.setText(Locale.getAvailableLocales().firstOrNull { locale ->
                Locale(
                    "",
                    locale.country
                ).country == country.code
            }?.displayCountry ?: "")
        }
    }

    /**
     * Returns true when the field is empty, meaning it has an error, and sets or clears the
     * layout's error text to match; text made only of spaces counts as filled.
     */
    fun validateField(layout: TextInputLayout, text: String): Boolean {
        if (text.isEmpty()) layout.error = errorMessage
        else layout.error = ""
        return text.isEmpty()
    }

    /**
     * Called on every text change and whenever originalProfile is assigned.
     */
    fun updateValidationState() {
        // Company fields are only available for addresses in Germany
        val isGermany =
            getCountryCodeFromName(editTextCountry.text.toString())
                .equals(Locale.GERMANY.country, true)
        if (isGermany) {
            editTextLayoutCompany.isEnabled = true
            editTextLayoutCompany.alpha = 1F
            editTextLayoutCompanyAddition.isEnabled = true
            editTextLayoutCompanyAddition.alpha = 1F
        } else {
            // Clearing non-empty company text fires the watcher, which re-enters this method.
            editTextCompany.text.clear()
            editTextLayoutCompany.isEnabled = false
            editTextLayoutCompany.alpha = .5F
            editTextCompanyAddition.text.clear()
            editTextLayoutCompanyAddition.isEnabled = false
            editTextLayoutCompanyAddition.alpha = .5F
        }
        // Without a profile to compare with, only the company field state is updated and no
        // callback is made.
        if (originalProfile == null) return
        getProfile().let { profile ->
            var hasError = validateField(editTextLayoutName, profile.name)
            // The field check comes before || so that it always runs and every empty field gets
            // its error shown, not only the first one.
            hasError = validateField(editTextLayoutSurName, profile.surname) || hasError
            hasError = validateField(editTextLayoutStreet, profile.street) || hasError
            hasError = validateField(editTextLayoutZip, profile.zip) || hasError
            hasError = validateField(editTextLayoutCity, profile.city) || hasError
            hasError = validateField(editTextLayoutCountry, profile.country2) || hasError
            // Company values of the original are compared through companyOrEmpty and
            // companyAddOrEmpty, and the country is compared by ISO code, the form that getProfile
            // produces.
            val hasChanged = originalProfile?.let {
                profile.company != it.companyOrEmpty ||
                        profile.companyAdd != it.companyAddOrEmpty ||
                        profile.name != it.name ||
                        profile.surname != it.surname ||
                        profile.street != it.street ||
                        profile.city != it.city ||
                        profile.country2 != it.country2 ||
                        profile.zip != it.zip
            } ?: false
            callback?.onProfileChanged(hasChanged, !hasError, profile)
        }
    }

    /**
     * Each setText below triggers a revalidation, so the callback sees partly filled forms until
     * the city, the last field, is set. For a non-German profile, the company texts set here are
     * cleared again at once by updateValidationState.
     */
    fun setProfile(profile: Profile) {
        originalProfile = profile
        // The country comes first, so that the watcher enables or clears the company fields for
        // the new profile's country and not for the one shown before.
        editTextCountry.setText(profile.countryDisplayName)
        editTextCompany.setText(profile.company)
        editTextCompanyAddition.setText(profile.companyAdd)
        editTextName.setText(profile.name)
        editTextSurName.setText(profile.surname)
        editTextStreet.setText(profile.street)
        editTextZip.setText(profile.zip)
        editTextCity.setText(profile.city)
    }

    /**
     * Builds the profile from the current text; the country is stored as the ISO code resolved
     * from the displayed name, and is empty if that name does not resolve.
     */
    fun getProfile(): Profile {
        return Profile(
            editTextCompany.text.toString(),
            editTextCompanyAddition.text.toString(),
            editTextName.text.toString(),
            editTextSurName.text.toString(),
            editTextStreet.text.toString(),
            editTextZip.text.toString(),
            editTextCity.text.toString(),
            getCountryCodeFromName(editTextCountry.text.toString()),
            false
        )
    }

    /**
     * Forwards each text change to the form's revalidation.
     */
    private class TextChangedListener(private val layout: ProfileLayout) : SimpleTextWatcher() {
        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            layout.updateValidationState()
        }
    }
}
