/*
 * Abstract binding for the registration confirmation layout, exposing its close button as the only
 * stored view. Inflation goes through ViewDataBinding.inflateInternal with the default binding
 * component, and the concrete subclass supplies the views through the constructor.
 */
package de.welderex.app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentRegistrationSuccessfulBinding extends ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;

    @NonNull
    public final ImageButton closeButton;

    /**
     * Of the four views passed in, only the image button is stored, as closeButton.
     */
    public FragmentRegistrationSuccessfulBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                 ImageButton ibRegistrationSuccessfulClose, ImageView ivCheckoutSuccessfull,
                                                 ScrollView svCheckout, TextView tvCheckoutText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = ibRegistrationSuccessfulClose;
    }

    /**
     * Inflates fragment_registration_successful; root and attachToRoot behave as in
     * LayoutInflater.inflate.
     */
    @androidx.annotation.NonNull
    public static FragmentRegistrationSuccessfulBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.<FragmentRegistrationSuccessfulBinding>inflateInternal(inflater,
                de.welderex.app.R.layout.fragment_registration_successful, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
