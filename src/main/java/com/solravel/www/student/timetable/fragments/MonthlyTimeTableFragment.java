/*
 * Shows the timetable for a day picked on a month calendar, with the entries in a list under it
 * and pull-to-refresh. onCreate wires a repository over remote and local sources into a
 * TimetablePresenter, which registers itself back through setPresenter. No onResume is overridden
 * here, so setup and loading start from refreshTimetableView, which runs init only while the
 * presenter reports its first call and then starts it. Each picked day is turned into a dashed
 * year-month-day string and set on the presenter before a load, and the presenter answers through
 * showData, showEmptyView, setLoadingIndicator and showError.
 */
package com.solravel.www.student.timetable.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.myapplication.util.Validation;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.CalendarMode;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.solravel.www.R;
import com.solravel.www.databinding.FragmentTimetableMonthly2Binding;
import com.solravel.www.student.base.BaseFragment;
import com.solravel.www.student.models.TimeTableS;
import com.solravel.www.student.roomDB.AppDatabase;
import com.solravel.www.student.roomDB.AppExecutors;
import com.solravel.www.student.timetable.TimetableContract;
import com.solravel.www.student.timetable.TimetablePresenter;
import com.solravel.www.student.timetable.adapter.TimeTableAdapter;
import com.solravel.www.student.timetable.data.TimetableLocalDataSource;
import com.solravel.www.student.timetable.data.TimetableRemoteDataSource;
import com.solravel.www.student.timetable.data.TimetableRepository;

import java.util.ArrayList;
import java.util.Calendar;

public class MonthlyTimeTableFragment extends BaseFragment implements TimetableContract.View {

    /**
     * Inflated in onCreateView; the presenter callbacks all go through it.
     */
    FragmentTimetableMonthly2Binding binding;
    private TimetableContract.Presenter mPresenter;
    private TimeTableAdapter mAdapter;

    private void init() {
        // Weeks start on Monday and the calendar shows whole months; commit applies both settings.
        binding.cv.state().edit().setFirstDayOfWeek(Calendar.MONDAY)
                .setCalendarDisplayMode(CalendarMode.MONTHS)
                .commit();
        // Today is highlighted before the listener is attached, so this selection sends no date to
        // the presenter.
        binding.cv.setSelectedDate(Calendar.getInstance());
        binding.cv.setOnDateChangedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(@NonNull MaterialCalendarView widget,
                                       @NonNull CalendarDay date, boolean selected) {
                // The +1 gives the month as 1 to 12; a calendar month of 2 becomes 3.
                int monthInt = date.getMonth() + 1;
                String month = String.valueOf(monthInt);
                // Only single digits are padded: 3 becomes "03", while 11 stays "11".
                if (monthInt <= 9) month = "0" + month;
                // Joined as year-month-day with dashes. The day is padded like the month, the
                // weekly tab's form: month 3 and day 5 give "<year>-03-05".
                String selectedDate = date.getYear() + "-" + month + "-" + (date.getDay() <= 9 ? "0" : "") + date.getDay();
                // Set before loadData so the load reads the newly picked day.
                mPresenter.setSelectedDate(selectedDate);
                mPresenter.loadData(false);
            }
        });
        // The list adapter is made here, inside init, so it exists before the first start can call
        // showData.
        initializeAdapter();
        initViews();
    }

    private void initViews() {
        // A pull asks loadData with true, whereas picking a day passes false.
        binding.iRvSrLayout.srLayout.setOnRefreshListener(
                () -> mPresenter.loadData(true));
    }

    private void initializeAdapter() {
        binding.iRvSrLayout.rv.setHasFixedSize(true);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        binding.iRvSrLayout.rv.setLayoutManager(mLayoutManager);
        mAdapter = new TimeTableAdapter();
        binding.iRvSrLayout.rv.setAdapter(mAdapter);
    }

    @Override
    public boolean isActive() {
        // Active means the fragment is attached to an activity.
        return isAdded();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppDatabase database = AppDatabase.getInstance(getActivity());
        TimetableRepository repository = TimetableRepository.getInstance(TimetableRemoteDataSource.getInstance(),
                TimetableLocalDataSource.getInstance(new AppExecutors(), database.timetableNewSDao()));
        // The presenter registers itself with this view through setPresenter
        new TimetablePresenter(repository, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout holds the calendar plus the shared list, refresh and no-data includes.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_timetable_monthly2,
                container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void refreshTimetableView() {
        // Later calls skip init, so the calendar and listeners are set up only once and later
        // refreshes only restart the presenter.
        if (mPresenter.isFirstCall()) init();
        mPresenter.start();
    }

    @Override
    public void setLoadingIndicator(boolean active) {
        binding.iRvSrLayout.srLayout.setRefreshing(active);
    }

    @Override
    public void setPresenter(TimetableContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void showData(ArrayList<TimeTableS> studentTimeTableS) {
        // Replaces whatever list the adapter showed before.
        mAdapter.setList(studentTimeTableS);
    }

    @Override
    public void showEmptyView(boolean isEmpty) {
        // Visible for an empty result, otherwise GONE so it takes no space.
        binding.iNoDataLayout.noImageLayout.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showError(String message) {
        Validation.showSnackBar(binding.getRoot(), message);
    }
}
