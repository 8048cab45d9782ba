/*
 * Declares the view fields and the Exam variable for the item_results layout, plus the static
 * entry points that create a binding for it. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads. Those overloads hand the layout
 * id to ViewDataBinding, which inflates the view or attaches a binding to it. A subclass
 * implements setItem and the writing of values into views.
 */
package com.solravel.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solravel.www.R;
import com.solravel.www.student.models.Exam;

public abstract class ItemResultsBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView cv;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.TextView tvOverallPercentage;
    @NonNull
    public final android.widget.TextView tvPercentage;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvTotalLecture;
    @NonNull
    public final android.view.View verticalLine;
    /**
     * Tied to BR.item and changed only through setItem in a subclass, which notifies observers
     * after storing it.
     */
    @Bindable
    protected Exam mItem;

    protected ItemResultsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cv
        , android.widget.ImageView imageView
        , android.widget.TextView tvOverallPercentage
        , android.widget.TextView tvPercentage
        , android.widget.TextView tvTitle
        , android.widget.TextView tvTotalLecture
        , android.view.View verticalLine
    ) {
        // The subclass passes 0 here because it observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.cv = cv;
        this.imageView = imageView;
        this.tvOverallPercentage = tvOverallPercentage;
        this.tvPercentage = tvPercentage;
        this.tvTitle = tvTitle;
        this.tvTotalLecture = tvTotalLecture;
        this.verticalLine = verticalLine;
    }
    public abstract void setItem(@Nullable Exam Item);
    @Nullable
    public Exam getItem() {
        return mItem;
    }
    @NonNull
    public static ItemResultsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemResultsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemResultsBinding bind(@NonNull View view) {
        // Attaches a binding to an already inflated item_results view instead of inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemResultsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemResultsBinding>inflateInternal(inflater, R.layout.item_results, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ItemResultsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemResultsBinding>inflateInternal(inflater, R.layout.item_results, null, false, component);
    }
    @Deprecated
    public static ItemResultsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view that was inflated from item_results.
        return (ItemResultsBinding) ViewDataBinding.bind(component, view, R.layout.item_results);
    }
}
