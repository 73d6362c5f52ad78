/*
 * Declares the abstract binding for one access visit row, the item_access_visit layout. It keeps
 * nine views as fields and two bindable variables: the Visit shown and the AccessVisitListener
 * that handles clicks. The concrete class implements both setters so that setting either one marks
 * the binding dirty, and its click handler reads both values at click time. inflate is the entry
 * point; callers then set the visit and the listener.
 */
package de.welderex.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.welderex.app.data.models.Visit;
import de.welderex.app.ui.pages.access.AccessVisitListener;

public abstract class ItemAccessVisitBinding extends ViewDataBinding {
    @NonNull
    public final CardView cvAccessPass;
    @NonNull
    public final ImageView ivAccessRowIcon;
    @NonNull
    public final View tvAccessRowDivider;
    @NonNull
    public final TextView headerText;
    @NonNull
    public final TextView tvAccessRowInfo;
    @NonNull
    public final TextView optionalInfoText;
    @NonNull
    public final TextView tvAccessRowInfoPriceOptional;
    @NonNull
    public final TextView tvAccessRowStateInfo;
    @NonNull
    public final TextView titleText;
    /**
     * Read when the row is clicked. While it is null, clicks do nothing.
     */
    @Bindable
    public AccessVisitListener mListener;
    /**
     * Passed to the listener on click, together with its getShowsCosts() value.
     */
    @Bindable
    public Visit mVisit;

    /**
     * All nine views are kept, four of them under new names: cvAccessRow as cvAccessPass,
     * tvAccessRowHeader as headerText, tvAccessRowInfoOptional as optionalInfoText and
     * tvAccessRowTitle as titleText.
     */
    @SuppressWarnings("unchecked")
    public ItemAccessVisitBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView cvAccessRow, ImageView ivAccessRowIcon, View tvAccessRowDivider,
            TextView tvAccessRowHeader, TextView tvAccessRowInfo, TextView tvAccessRowInfoOptional,
            TextView tvAccessRowInfoPriceOptional, TextView tvAccessRowStateInfo,
            TextView tvAccessRowTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvAccessPass = cvAccessRow;
        this.ivAccessRowIcon = ivAccessRowIcon;
        this.tvAccessRowDivider = tvAccessRowDivider;
        this.headerText = tvAccessRowHeader;
        this.tvAccessRowInfo = tvAccessRowInfo;
        this.optionalInfoText = tvAccessRowInfoOptional;
        this.tvAccessRowInfoPriceOptional = tvAccessRowInfoPriceOptional;
        this.tvAccessRowStateInfo = tvAccessRowStateInfo;
        this.titleText = tvAccessRowTitle;
    }

    /**
     * The implementation stores the listener and sets dirty flag 0x2; null is accepted.
     */
    public abstract void setListener(@Nullable AccessVisitListener listener);

    /**
     * The implementation stores the visit and sets dirty flag 0x1; null is accepted.
     */
    public abstract void setVisit(@Nullable Visit visit);

    @androidx.annotation.NonNull
    public static ItemAccessVisitBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates item_access_visit with the default DataBindingComponent.
        return androidx.databinding.ViewDataBinding.<ItemAccessVisitBinding>inflateInternal(inflater,
                de.welderex.app.R.layout.item_access_visit, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.Nullable
    public de.welderex.app.ui.pages.access.AccessVisitListener getListener() {
        return mListener;
    }

    @androidx.annotation.Nullable
    public de.welderex.app.data.models.Visit getVisit() {
        return mVisit;
    }
}
