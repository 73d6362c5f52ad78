/*
 * Declares handles for the login-prompt layout, namely the sign-in and sign-up buttons and the
 * close icon, with no bindable variables. inflate builds it from fragment_need_to_login using the
 * default binding component. The constructor also receives logoView, orView and titleView but
 * keeps only these three views.
 */
package de.welderex.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentNeedToLoginBinding extends ViewDataBinding {
    public static final int NONE;
    @NonNull
    public final TextView signInButton;
    @NonNull
    public final TextView signUpButton;
    @NonNull
    public final ImageView closeIcon;

    static {
        NONE = 0;
    }

    public FragmentNeedToLoginBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            TextView signInButton,
            TextView signUpButton,
            ImageView closeIcon,
            TextView logoView,
            TextView orView,
            TextView titleView) {
        // The subclass passes 0 here because it observes nothing.
        super(bindingComponent,
                root,
                localFieldCount);
        this.signInButton = signInButton;
        this.signUpButton = signUpButton;
        this.closeIcon = closeIcon;
    }

    @androidx.annotation.NonNull
    public static FragmentNeedToLoginBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.<FragmentNeedToLoginBinding>inflateInternal(inflater,
                de.welderex.app.R.layout.fragment_need_to_login, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
