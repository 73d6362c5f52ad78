/*
 * Declares the view-holding base for the new terms dialog. It keeps references to the title text,
 * decline button, close button, the FrameLayout plNewTerms and the content text, plus a bindable
 * NewTermsViewModel for which the subclass implements setViewModel.
 */
package de.welderex.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.welderex.app.data.viewmodels.NewTermsViewModel;

public abstract class FragmentDialogNewTermsBinding extends ViewDataBinding {

    public static final int DEFAULT_ID;

    /**
     * Read by the click handler at click time, so replacing it changes which model receives the
     * next click.
     */
    @Bindable
    public NewTermsViewModel viewModel;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final Button btnNewTermsDecline;

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final FrameLayout plNewTerms;

    @NonNull
    public final TextView tvNewTermsContent;

    static {
        DEFAULT_ID = 0;
    }

    /**
     * Some views are stored under field names that differ from their argument names. For example,
     * declineButton lands in btnNewTermsDecline and contentText lands in tvNewTermsContent.
     */
    public FragmentDialogNewTermsBinding(Object _bindingComponent, View _root,
        final int _localFieldCount, final TextView titleText,
        final Button declineButton, final ImageButton closeButton,
        final ImageView newTermsIcon, final LinearLayout llNewTermsContent,
        final FrameLayout plNewTerms, final NestedScrollView contentScrollView,
        final TextView contentText, final TextView newTermsTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.btnNewTermsDecline = declineButton;
        this.closeButton = closeButton;
        this.plNewTerms = plNewTerms;
        this.tvNewTermsContent = contentText;
    }

    /**
     * Null is accepted; the subclass then ignores clicks.
     */
    public abstract void setViewModel(@Nullable final NewTermsViewModel viewModel);
}
