// Stand-in for com.mukesh:country-picker (OnCountryPickerListener), a library no registry serves; written from its callers.
package com.mukesh.countrypicker.listeners;

import com.mukesh.countrypicker.Country;

public interface OnCountryPickerListener {
    void onSelectCountry(Country country);
}
