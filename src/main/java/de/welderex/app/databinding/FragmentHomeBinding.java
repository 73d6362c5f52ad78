/*
 * Abstract binding for the home screen. It exposes the progress layout, the two RecyclerViews, a
 * frame container, the promotion container and two labels, together with the home view model. A
 * subclass passes every view through the constructor, only some of which are kept in fields. Other
 * code either builds it through inflate or receives it from a subclass, and sets the model with
 * setViewModel.
 */
package de.welderex.app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class FragmentHomeBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;
    @androidx.annotation.NonNull
    public final ProgressLayoutBinding progressLayout;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout llPromotionContainer;
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout frameContainer;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView rcPromotions;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvSpacesLabel;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView rcSpaces;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvMainName;
    /**
     * Written by the subclass's setViewModel and returned by getViewModel; it stays null until a
     * model is set.
     */
    @Bindable
    public de.welderex.app.data.viewmodels.HomeViewModel mViewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Field names differ from parameter names, so what a field holds depends on the argument's
     * position. For example, the fourth view argument becomes rcPromotions and the eleventh
     * becomes tvSpacesLabel.
     */
    public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout contentLayout
        , android.widget.LinearLayout contentContainer
        , de.welderex.app.databinding.ProgressLayoutBinding progressLayout
        , androidx.recyclerview.widget.RecyclerView primaryRecycler
        , androidx.recyclerview.widget.RecyclerView secondaryRecycler
        , android.widget.FrameLayout frameContainer
        , android.widget.ScrollView scrollRoot
        , android.widget.TextView headerTextView2
        , android.widget.TextView titleView
        , android.widget.TextView captionTextView2
        , android.widget.TextView footerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The second view argument is stored as the promotion container, and the ninth becomes
        // tvMainName.
        this.llPromotionContainer = contentContainer;
        this.frameContainer = frameContainer;
        this.rcPromotions = primaryRecycler;
        this.tvSpacesLabel = footerView;
        this.rcSpaces = secondaryRecycler;
        this.tvMainName = titleView;
        this.progressLayout = progressLayout;
    }
    public abstract void setViewModel(@Nullable de.welderex.app.data.viewmodels.HomeViewModel viewModel);

    /**
     * Inflates fragment_home with the default binding component; attachToRoot decides whether the
     * new view is added to root.
     */
    @androidx.annotation.NonNull
    public static FragmentHomeBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater,
                de.welderex.app.R.layout.fragment_home, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.Nullable
    public de.welderex.app.data.viewmodels.HomeViewModel getViewModel() {
        return mViewModel;
    }
}
