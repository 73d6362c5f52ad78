/*
 * Keeps a reference to the card of the active access row. Of the five views the constructor
 * receives, only the card becomes a field, while the icon and the three texts stay reachable only
 * through the view tree.
 */
package de.welderex.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class RowAccessActiveBinding extends ViewDataBinding {
    @NonNull
    public final CardView rowCard;

    public RowAccessActiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     androidx.cardview.widget.CardView clAccessActiveRow, ImageView ivAccessActiveRowIcon,
                                     TextView tvAccessActiveRowHeader, TextView tvAccessActiveRowInfo, TextView
            tvAccessActiveRowTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rowCard = clAccessActiveRow;
    }
}
