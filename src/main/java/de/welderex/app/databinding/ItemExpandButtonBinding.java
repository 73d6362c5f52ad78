/*
 * Declares the abstract binding for the item_expand_button layout. Its only view is one Button,
 * exposed as expandButton, and inflate returns the binding as this type.
 */
package de.welderex.app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemExpandButtonBinding extends ViewDataBinding {
    @NonNull
    public final Button expandButton;

    /**
     * btnExpand is stored as expandButton.
     */
    @SuppressWarnings("unchecked")
    public ItemExpandButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnExpand) {
        super(_bindingComponent, _root, _localFieldCount);
        this.expandButton = btnExpand;
    }

    @androidx.annotation.NonNull
    public static ItemExpandButtonBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates item_expand_button with the default DataBindingComponent.
        return androidx.databinding.ViewDataBinding.<ItemExpandButtonBinding>inflateInternal(inflater,
                de.welderex.app.R.layout.item_expand_button, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
