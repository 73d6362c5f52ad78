// Stand-in for com.mukesh:country-picker (Country), a library no registry serves; written from its callers.
package com.mukesh.countrypicker;

/** A country by its ISO 3166 code and its display name. */
public class Country {
    private final String code;
    private final String name;

    public Country(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
