/*
 * Declares the abstract binding for the item_access_section_header layout: three text views for
 * the title, subtitle and empty state, plus an inflate method that returns this type. No variables
 * are bindable, so callers set the texts on the fields directly.
 */
package de.welderex.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemAccessSectionHeaderBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvSectionHeaderEmptyView;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView tvSectionHeaderTitle;

    /**
     * tvSectionHeaderSubtitle is stored as subtitleText; the other two views keep their parameter
     * names.
     */
    @SuppressWarnings("unchecked")
    public ItemAccessSectionHeaderBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView tvSectionHeaderEmptyView, TextView tvSectionHeaderSubtitle,
            TextView tvSectionHeaderTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvSectionHeaderEmptyView = tvSectionHeaderEmptyView;
        this.subtitleText = tvSectionHeaderSubtitle;
        this.tvSectionHeaderTitle = tvSectionHeaderTitle;
    }

    @androidx.annotation.NonNull
    public static ItemAccessSectionHeaderBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates item_access_section_header with the default DataBindingComponent.
        return androidx.databinding.ViewDataBinding.<ItemAccessSectionHeaderBinding>inflateInternal(inflater,
                de.welderex.app.R.layout.item_access_section_header, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
