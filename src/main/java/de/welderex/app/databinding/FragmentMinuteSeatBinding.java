/*
 * Holds the view handles and the bindable view model for the minute-seat detail layout, and leaves
 * setViewModel to the Impl subclass. inflate builds it from fragment_minute_seat with the default
 * binding component. Field names differ from the constructor parameters: scrollRoot is stored as
 * bsMinuteSeatContainer, closeButton as ibDetailClose and bottomCard as stickyBottomContainer.
 * coordinatorLayout is accepted but not kept.
 */
package de.welderex.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.welderex.app.data.viewmodels.MinuteSeatViewModel;
import de.welderex.app.ui.common.ImageGallery;
import de.welderex.app.ui.common.StickyBottomCard;
import de.welderex.app.ui.pages.detail.cards.MinuteSeatLayout;

import me.didik.component.StickyNestedScrollView;

public abstract class FragmentMinuteSeatBinding extends ViewDataBinding {
    public static final int NONE;
    @NonNull
    public final StickyNestedScrollView bsMinuteSeatContainer;
    @NonNull
    public final ImageButton ibDetailClose;
    @NonNull
    public final ImageGallery imageGallery;
    @NonNull
    public final MinuteSeatLayout seatLayout;
    @NonNull
    public final ProgressLayoutAnimBinding progressLayout;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final StickyBottomCard stickyBottomContainer;
    /**
     * The subclass's executeBindings reads this to set visibility. Assign it through setViewModel
     * so that a rebind is scheduled.
     */
    @Bindable
    public MinuteSeatViewModel viewModel;

    static {
        NONE = 0;
    }

    public FragmentMinuteSeatBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            StickyNestedScrollView scrollRoot,
            CoordinatorLayout coordinatorLayout,
            ImageButton closeButton,
            ImageGallery imageGallery,
            MinuteSeatLayout seatLayout,
            ProgressLayoutAnimBinding progressLayout,
            FrameLayout contentFrame,
            StickyBottomCard bottomCard) {
        // The subclass passes 2 here for its two observed local fields.
        super(bindingComponent,
                root,
                localFieldCount);
        this.bsMinuteSeatContainer = scrollRoot;
        this.ibDetailClose = closeButton;
        this.imageGallery = imageGallery;
        this.seatLayout = seatLayout;
        this.progressLayout = progressLayout;
        this.contentFrame = contentFrame;
        this.stickyBottomContainer = bottomCard;
    }

    public abstract void setViewModel(@Nullable MinuteSeatViewModel value);

    @androidx.annotation.NonNull
    public static FragmentMinuteSeatBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.<FragmentMinuteSeatBinding>inflateInternal(inflater,
                de.welderex.app.R.layout.fragment_minute_seat, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
