/*
 * Abstract binding for the in-app browser layout. It holds the toolbar, its title view and the web
 * view as final fields, and creates itself from fragment_in_app_browser through inflate.
 */
package de.welderex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentInAppBrowserBinding extends ViewDataBinding {

    public static final int ZERO;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView toolbarTitle;
    @NonNull
    public final android.webkit.WebView webView;

    static {
        ZERO = 0;
    }

    /**
     * _localFieldCount tells ViewDataBinding how many observed fields the subclass will register.
     * The view arguments come from the subclass's bindings array, in this order.
     */
    public FragmentInAppBrowserBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView toolbarTitle
        , android.webkit.WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.webView = webView;
    }

    /**
     * Passes the default DataBindingComponent from DataBindingUtil. root is nullable, so the
     * layout can be inflated without a parent.
     */
    @androidx.annotation.NonNull
    public static FragmentInAppBrowserBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.<FragmentInAppBrowserBinding>inflateInternal(inflater,
                de.welderex.app.R.layout.fragment_in_app_browser, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
