/*
 * Abstract binding for the location information layout. It holds the scroll container, close
 * button, image gallery, information card, the included animated progress layout and the
 * coordinator root, plus a bindable LocationInformationViewModel. setViewModel is left to the
 * subclass, which stores the model and schedules a rebind. inflate creates an instance from
 * fragment_location_information with the default binding component.
 */
package de.welderex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentLocationInformationBinding extends ViewDataBinding {

    public static final int ZERO;
    @NonNull
    public final me.didik.component.StickyNestedScrollView bsLocationInformationContainer;
    @NonNull
    public final android.widget.ImageButton ibLocationInformationClose;
    @NonNull
    public final de.welderex.app.ui.common.ImageGallery imageGallery;
    @NonNull
    public final de.welderex.app.ui.pages.detail.cards.LocationInformationLayout locationInformationLayout;
    @NonNull
    public final de.welderex.app.databinding.ProgressLayoutAnimBinding progressLayout;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @androidx.databinding.Bindable
    public de.welderex.app.data.viewmodels.LocationInformationViewModel viewModel;

    static {
        ZERO = 0;
    }

    /**
     * Arguments map to fields by position, not by name: scrollView becomes
     * bsLocationInformationContainer and closeButton becomes ibLocationInformationClose. The
     * subclass passes its bindings entries in exactly this order.
     */
    public FragmentLocationInformationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , me.didik.component.StickyNestedScrollView scrollView
        , android.widget.ImageButton closeButton
        , de.welderex.app.ui.common.ImageGallery imageGallery
        , de.welderex.app.ui.pages.detail.cards.LocationInformationLayout locationInformationLayout
        , de.welderex.app.databinding.ProgressLayoutAnimBinding progressLayout
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bsLocationInformationContainer = scrollView;
        this.ibLocationInformationClose = closeButton;
        this.imageGallery = imageGallery;
        this.locationInformationLayout = locationInformationLayout;
        this.progressLayout = progressLayout;
        this.coordinatorLayout = coordinatorLayout;
    }

    /**
     * An implementation must store the model, set its dirty bit and request a rebind, so that
     * executeBindings reads the new uiState.
     */
    public abstract void setViewModel(@Nullable de.welderex.app.data.viewmodels.LocationInformationViewModel ViewModel);

    @androidx.annotation.NonNull
    public static FragmentLocationInformationBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.<FragmentLocationInformationBinding>inflateInternal(inflater,
                de.welderex.app.R.layout.fragment_location_information, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
