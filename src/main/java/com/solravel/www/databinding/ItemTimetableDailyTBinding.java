/*
 * Declares the view fields and the TimeTableT variable for the item_timetable_daily_t layout,
 * together with static methods that inflate or bind it. Each overload without a component forwards
 * DataBindingUtil's default component to a deprecated overload. That overload gives the layout id
 * to ViewDataBinding for inflation or binding. The subclass implements setItem and moves values
 * into the views.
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
import com.solravel.www.teacher.models.TimeTableT;

public abstract class ItemTimetableDailyTBinding extends ViewDataBinding {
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
     * Bound under BR.item; it is replaced only by a subclass's setItem.
     */
    @Bindable
    protected TimeTableT mItem;

    protected ItemTimetableDailyTBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvHours
        , android.widget.TextView tvMinutes
        , android.widget.TextView tvTime
        , android.widget.TextView tvTitle
        , android.widget.TextView tvVenue
        , android.view.View verticalLine
    ) {
        // Views are kept exactly as passed in by the subclass constructor.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvHours = tvHours;
        this.tvMinutes = tvMinutes;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvVenue = tvVenue;
        this.verticalLine = verticalLine;
    }
    public abstract void setItem(@Nullable TimeTableT Item);
    @Nullable
    public TimeTableT getItem() {
        // Gives back the last value passed to setItem, null if none yet.
        return mItem;
    }
    @NonNull
    public static ItemTimetableDailyTBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Root and attachToRoot are forwarded unchanged, so the inflated view can join root
        // immediately.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTimetableDailyTBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemTimetableDailyTBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemTimetableDailyTBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemTimetableDailyTBinding>inflateInternal(inflater, R.layout.item_timetable_daily_t, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ItemTimetableDailyTBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and nothing is attached, so the caller adds the returned root view.
        return ViewDataBinding.<ItemTimetableDailyTBinding>inflateInternal(inflater, R.layout.item_timetable_daily_t, null, false, component);
    }
    @Deprecated
    public static ItemTimetableDailyTBinding bind(@NonNull View view, @Nullable Object component) {
        // Only a view inflated from item_timetable_daily_t satisfies this cast.
        return (ItemTimetableDailyTBinding) ViewDataBinding.bind(component, view, R.layout.item_timetable_daily_t);
    }
}
