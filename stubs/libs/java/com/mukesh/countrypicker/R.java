// Stand-in for com.mukesh:country-picker (its R class), a library no registry serves; written from its callers.
package com.mukesh.countrypicker;

/** The library's one string, read from the app's own resource of the same name (0 while it has none). */
public final class R {
    private R() {
    }

    public static final class string {
        public static final int error_no_countries_found = appString("error_no_countries_found");

        private string() {
        }
    }

    private static int appString(String name) {
        try {
            return Class.forName("de.welderex.app.R$string").getField(name).getInt(null);
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }
}
