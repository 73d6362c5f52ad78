/*
 * Holds the services screen's view handles and a static inflate entry point. Of the four text
 * views handed to the constructor, only the password value is kept as a field; pwKey, ssid and
 * ssidValue are accepted and then dropped.
 */
package de.welderex.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentServicesBinding extends ViewDataBinding {

    @NonNull
    public final TextView pwValue;

    public FragmentServicesBinding(Object _bindingComponent, View root, int _localFieldCount,
                                      TextView pwKey, TextView pwValue, TextView ssid,
                                      TextView ssidValue) {
        super(_bindingComponent, root, _localFieldCount);

        this.pwValue = pwValue;
    }

    public static final int viewModelId = 0;

    @androidx.annotation.NonNull
    public static FragmentServicesBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_services with the default binding component and returns the binding
        // for the new views. attachToRoot decides whether the inflated view is added to root.
        return androidx.databinding.ViewDataBinding.<FragmentServicesBinding>inflateInternal(inflater,
                de.welderex.app.R.layout.fragment_services, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
