// Stand-in for com.mukesh:country-picker (CountryPicker), a library no registry serves; written from its callers.
package com.mukesh.countrypicker;

import android.content.Context;

import com.mukesh.countrypicker.listeners.OnCountryPickerListener;

import java.text.Collator;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Holds the countries of java.util.Locale (ISO code and name in the default locale), sorted by
 * name, and reports the one chosen in its {@link BottomSheetDialogView} to the listener.
 * Field names are the ones its callers use.
 */
public class CountryPicker {

    public static class Builder {
        /** The context. */
        public Context a;
        /** An option the caller turns off; the stand-in does not read it. */
        public boolean b;
        /** The listener told of the chosen country. */
        public OnCountryPickerListener c;
    }

    /** The dialog's theme (0: the default one). */
    public int b;
    /** The context. */
    public Context c;
    /** The countries, sorted by name. */
    public List<Country> f;
    /** The dialog showing the countries. */
    public BottomSheetDialogView q;

    private final OnCountryPickerListener listener;

    public CountryPicker(Builder builder) {
        c = builder.a;
        listener = builder.c;
        f = new ArrayList<>();
        for (String code : Locale.getISOCountries()) {
            f.add(new Country(code, new Locale("", code).getDisplayCountry()));
        }
        Collator collator = Collator.getInstance();
        f.sort((first, second) -> collator.compare(first.getName(), second.getName()));
    }

    /** The countries whose name or code contains the text, ignoring case. */
    List<Country> filter(String text) {
        String query = text.trim().toLowerCase(Locale.getDefault());
        List<Country> matches = new ArrayList<>();
        for (Country country : f) {
            if (country.getName().toLowerCase(Locale.getDefault()).contains(query)
                    || country.getCode().toLowerCase(Locale.ROOT).contains(query)) {
                matches.add(country);
            }
        }
        return matches;
    }

    void select(Country country) {
        if (listener != null) listener.onSelectCountry(country);
        if (q != null) q.dismiss();
    }
}
