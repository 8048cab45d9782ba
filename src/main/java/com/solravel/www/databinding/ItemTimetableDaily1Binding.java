/*
 * Declares the view fields and the TimeTableS variable for the item_timetable_daily_1 layout, plus
 * static factories for it. The overloads without a component forward DataBindingUtil's default
 * component to the deprecated overloads. Those overloads pass the layout id to ViewDataBinding to
 * inflate the view or attach a binding to it. A subclass supplies setItem and the binding of
 * values to views.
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
import com.solravel.www.student.models.TimeTableS;

public abstract class ItemTimetableDaily1Binding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvHours;
    @NonNull
    public final android.widget.TextView tvMinutes;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvVenue;
    @NonNull
    public final android.view.View verticalLine;
    /**
     * Tied to BR.item; it changes only through setItem in a subclass.
     */
    @Bindable
    protected TimeTableS mItem;

    protected ItemTimetableDaily1Binding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvHours
        , android.widget.TextView tvMinutes
        , android.widget.TextView tvTime
        , android.widget.TextView tvTitle
        , android.widget.TextView tvVenue
        , android.view.View verticalLine
    ) {
        // Each view is stored as received; the subclass casts them from its binding slots.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvHours = tvHours;
        this.tvMinutes = tvMinutes;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvVenue = tvVenue;
        this.verticalLine = verticalLine;
    }
    public abstract void setItem(@Nullable TimeTableS Item);
    @Nullable
    public TimeTableS getItem() {
        // Null until setItem is called, and null again if setItem is given null.
        return mItem;
    }
    @NonNull
    public static ItemTimetableDaily1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes root and attachToRoot through, so the new view may be added to root at once.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTimetableDaily1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemTimetableDaily1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemTimetableDaily1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemTimetableDaily1Binding>inflateInternal(inflater, R.layout.item_timetable_daily_1, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ItemTimetableDaily1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so no layout parameters come from a parent and the caller
        // must attach the view.
        return ViewDataBinding.<ItemTimetableDaily1Binding>inflateInternal(inflater, R.layout.item_timetable_daily_1, null, false, component);
    }
    @Deprecated
    public static ItemTimetableDaily1Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view that was inflated from item_timetable_daily_1.
        return (ItemTimetableDaily1Binding) ViewDataBinding.bind(component, view, R.layout.item_timetable_daily_1);
    }
}
