/*
 * Implements the weekly timetable tab as the presenter's view. onCreate builds the repository and
 * a presenter, which attaches itself through setPresenter, and onCreateView inflates the layout.
 * Each onResume runs refreshTimetableView, which calls init while the presenter has not started
 * and then starts it. init wires a pull-to-refresh that reloads from the server and a day strip
 * whose tap changes the date and reloads through the cache. Results come back through showData,
 * showEmptyView, setLoadingIndicator and showError.
 */
package com.solravel.www.teacher.timetable.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.myapplication.util.Validation;
import com.solravel.www.R;
import com.solravel.www.databinding.FragmentWeeklyTimeTableBinding;
import com.solravel.www.student.base.BaseFragment;
import com.solravel.www.student.roomDB.AppDatabase;
import com.solravel.www.student.roomDB.AppExecutors;
import com.solravel.www.teacher.models.TimeTableT;
import com.solravel.www.teacher.models.WeeklyDates;
import com.solravel.www.teacher.timetable.TimetableContract;
import com.solravel.www.teacher.timetable.TimetablePresenter;
import com.solravel.www.teacher.timetable.adapter.TimeTableAdapter;
import com.solravel.www.teacher.timetable.adapter.WeekDaysAdapter;
import com.solravel.www.teacher.timetable.data.TimetableLocalDataSource;
import com.solravel.www.teacher.timetable.data.TimetableRemoteDataSource;
import com.solravel.www.teacher.timetable.data.TimetableRepository;

import java.util.ArrayList;

/**
 * Weekly tab: the days of this week above the entries of the chosen day (today at first).
 */
public class DailyTimeTableFragment extends BaseFragment implements TimetableContract.View {

    private FragmentWeeklyTimeTableBinding binding;
    private TimetableContract.Presenter mPresenter;
    private TimeTableAdapter mAdapter;

    /**
     * Runs once, before the presenter's first start.
     */
    private void init() {
        binding.iRvSrLayout.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new TimeTableAdapter();
        binding.iRvSrLayout.rv.setAdapter(mAdapter);

        binding.rvWeekDays.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        WeekDaysAdapter weekDaysAdapter = new WeekDaysAdapter();
        // The same list object goes to the adapter and into the listener, so a tapped position
        // indexes both alike.
        ArrayList<WeeklyDates> weekDays = new WeeklyDates().getListOfWeekDays();
        weekDaysAdapter.setList(weekDays);
        weekDaysAdapter.setItemListener(position -> {
            // The date string comes from the tapped day. The reload passes false, so the cache
            // answers unless it has no entries for that day.
            mPresenter.setSelectedDate(weekDays.get(position).getLongDate());
            mPresenter.loadData(false);
        });
        binding.rvWeekDays.setAdapter(weekDaysAdapter);

        // Pulling to refresh passes true, making the repository ask the server before answering.
        binding.iRvSrLayout.srLayout.setOnRefreshListener(() -> mPresenter.loadData(true));
    }

    @Override
    public boolean isActive() {
        // isAdded turns false once the fragment is detached. The presenter's error path checks
        // this before touching views.
        return isAdded();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppDatabase database = AppDatabase.getInstance(getActivity());
        // The repository and both data sources are singletons, so a re-created fragment gets the
        // same instances; only the presenter is new.
        TimetableRepository repository = TimetableRepository.getInstance(TimetableRemoteDataSource.getInstance(),
                TimetableLocalDataSource.getInstance(new AppExecutors(), database.timetableNewTDao()));
        // The constructor calls setPresenter on this fragment, so mPresenter is set without
        // keeping the returned object.
        new TimetablePresenter(repository, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_weekly_time_table, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads. After the first start, the load goes through the cache.
        refreshTimetableView();
    }

    @Override
    public void refreshTimetableView() {
        // init must come before start, because start loads data that showData passes to mAdapter,
        // which init creates. start clears the first-call flag, so init runs once per presenter.
        if (mPresenter.isFirstCall()) init();
        mPresenter.start();
    }

    @Override
    public void setLoadingIndicator(boolean active) {
        // The swipe layout's spinner serves as the loading indicator.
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
        // The no-data layout replaces nothing. It is only shown or hidden above the list.
        binding.iNoDataLayout.noImageLayout.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showError(String message) {
        Validation.showSnackBar(binding.getRoot(), message);
    }
}
