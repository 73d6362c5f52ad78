/*
 * Abstract binding for a layout with a frame root and a web view; its constructor passes only the
 * binding component, root view and field count to ViewDataBinding and keeps no view fields.
 */
package de.welderex.app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentPaypalBinding extends ViewDataBinding {
    public FragmentPaypalBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 FrameLayout rootLayout, WebView wvUpdatePayment) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
