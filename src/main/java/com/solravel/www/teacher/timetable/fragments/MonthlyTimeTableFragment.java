/*
 * Shows the timetable of one picked date under a month calendar and hands all loading to a
 * presenter. onCreate builds the repository from a remote source and a Room-backed local source,
 * then creates the presenter with this view. mPresenter is only assigned through setPresenter, so
 * the presenter must pass itself back before any page selection calls refreshTimetableView. That
 * call runs init once, then start. Later, a date pick or a pull-to-refresh asks the presenter to
 * load, and the presenter answers through the loading, data, empty and error methods.
 */
package com.solravel.www.teacher.timetable.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.myapplication.util.DateTimeUtil;
import com.myapplication.util.Validation;
import com.prolificinteractive.materialcalendarview.CalendarMode;
import com.solravel.www.R;
import com.solravel.www.databinding.TFragmentMonthlyTimetableNewBinding;
import com.solravel.www.student.base.BaseFragment;
import com.solravel.www.student.roomDB.AppDatabase;
import com.solravel.www.student.roomDB.AppExecutors;
import com.solravel.www.teacher.models.TimeTableT;
import com.solravel.www.teacher.timetable.TimetableContract;
import com.solravel.www.teacher.timetable.TimetablePresenter;
import com.solravel.www.teacher.timetable.adapter.TimeTableAdapter;
import com.solravel.www.teacher.timetable.data.TimetableLocalDataSource;
import com.solravel.www.teacher.timetable.data.TimetableRemoteDataSource;
import com.solravel.www.teacher.timetable.data.TimetableRepository;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * Monthly tab: a month calendar (weeks from Monday) above the entries of the picked date. It is
 * set up and loaded only when its page is selected.
 */
public class MonthlyTimeTableFragment extends BaseFragment implements TimetableContract.View {

    /**
     * Set in onCreateView; the view callbacks read it without a null check, so they need the
     * layout to be inflated first.
     */
    private TFragmentMonthlyTimetableNewBinding binding;
    private TimetableContract.Presenter mPresenter;
    /**
     * Created in init, so showData only works after the first refreshTimetableView has run init.
     */
    private TimeTableAdapter mAdapter;

    /**
     * Week starts Monday in month mode; the listeners and adapter are attached here only once,
     * because refreshTimetableView calls this only while the presenter reports its first call.
     */
    private void init() {
        binding.cv.state().edit().setFirstDayOfWeek(Calendar.MONDAY)
                .setCalendarDisplayMode(CalendarMode.MONTHS)
                .commit();
        // Only marks today in the widget; the presenter's date changes only through the listener
        // below.
        binding.cv.setSelectedDate(Calendar.getInstance());
        binding.cv.setOnDateChangedListener((widget, date, selected) -> {
            // The date is stored in the presenter before loadData, so the load reads the new date;
            // for example a tap on the 5th formats that day with DateTimeUtil.DATE_FORMAT and then
            // loads it.
            mPresenter.setSelectedDate(new SimpleDateFormat(DateTimeUtil.DATE_FORMAT).format(date.getDate()));
            mPresenter.loadData(false);
        });

        binding.iRvSrLayout.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new TimeTableAdapter();
        binding.iRvSrLayout.rv.setAdapter(mAdapter);

        // Pull-to-refresh passes true where a date pick passes false, so the presenter can tell
        // the two apart.
        binding.iRvSrLayout.srLayout.setOnRefreshListener(() -> mPresenter.loadData(true));
    }

    @Override
    public boolean isActive() {
        // Lets the presenter check that the fragment is still attached before it touches the
        // views.
        return isAdded();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppDatabase database = AppDatabase.getInstance(getActivity());
        TimetableRepository repository = TimetableRepository.getInstance(TimetableRemoteDataSource.getInstance(),
                TimetableLocalDataSource.getInstance(new AppExecutors(), database.timetableNewTDao()));
        // The new presenter is not stored here; this fragment only gets it back through
        // setPresenter.
        new TimetablePresenter(repository, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.t_fragment_monthly_timetable_new, container, false);
        return binding.getRoot();
    }

    @Override
    public void refreshTimetableView() {
        // init must come before start, since start may deliver results into the adapter that init
        // creates.
        if (mPresenter.isFirstCall()) init();
        mPresenter.start();
    }

    @Override
    public void setLoadingIndicator(boolean active) {
        binding.iRvSrLayout.srLayout.setRefreshing(active);
    }

    @Override
    public void setPresenter(TimetableContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showData(ArrayList<TimeTableT> list) {
        mAdapter.setList(list);
    }

    @Override
    public void showEmptyView(boolean isEmpty) {
        // Only the no-data layout is toggled; the list itself stays visible.
        binding.iNoDataLayout.noImageLayout.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showError(String message) {
        Validation.showSnackBar(binding.getRoot(), message);
    }
}
