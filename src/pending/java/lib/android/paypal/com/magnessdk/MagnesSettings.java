/*
 * Holds settings values (version, context, environment and flag c) that the private constructor
 * copies from a Builder, so instances can only be created from within this class.
 */
package lib.android.paypal.com.magnessdk;

import android.content.Context;

import androidx.annotation.NonNull;

public class MagnesSettings {

    public Context context;
    public int version;
    public boolean c = false;
    public Environment environment;

    private MagnesSettings(MagnesSettings.Builder builder) {
        this.version = builder.version;
        this.c = builder.b;
        this.context = builder.context;
        this.environment = builder.environment;
    }

    /**
     * A builder class.
     */
    public static class Builder {

        /**
         * Defaults are the version of MagnesSource.DEFAULT, environment LIVE and b false; the
         * constructor copies b into c.
         */
        public int version = MagnesSource.DEFAULT.getVersion();
        public boolean b = false;
        public Environment environment = Environment.LIVE;
        public Context context;

        /**
         * A builder class for {@link MagnesSettings}.
         *
         * @param context the context
         */
        public Builder(@NonNull Context context) {
            this.context = context;
        }

    }
}
