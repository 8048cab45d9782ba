/*
 * Shows the timetable for one day of the current week: a horizontal strip of week days sets the
 * date, and a vertical list shows that day's entries, with pull-to-refresh. onCreate builds a
 * repository from remote and local data sources and creates a TimetablePresenter, which hands
 * itself back through setPresenter, so mPresenter exists before any lifecycle call uses it.
 * onResume and refreshTimetableView both build the lists only while the presenter reports its
 * first call, then start it. The presenter answers through showData, showEmptyView,
 * setLoadingIndicator and showError, all of which touch the inflated binding.
 */
package com.solravel.www.student.timetable.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvero.www.models.WeeklyDates;
import com.myapplication.interfaces.OnItemClickListener;
import com.myapplication.util.Validation;
import com.solravel.www.R;
import com.solravel.www.databinding.FragmentWeeklyTimeTableBinding;
import com.solravel.www.student.base.BaseFragment;
import com.solravel.www.student.models.TimeTableS;
import com.solravel.www.student.roomDB.AppDatabase;
import com.solravel.www.student.roomDB.AppExecutors;
import com.solravel.www.student.timetable.TimetableContract;
import com.solravel.www.student.timetable.TimetablePresenter;
import com.solravel.www.student.timetable.adapter.TimeTableAdapter;
import com.solravel.www.student.timetable.adapter.WeekDaysAdapter;
import com.solravel.www.student.timetable.data.TimetableLocalDataSource;
import com.solravel.www.student.timetable.data.TimetableRemoteDataSource;
import com.solravel.www.student.timetable.data.TimetableRepository;

import java.util.ArrayList;

public class DailyTimeTableFragment extends BaseFragment implements TimetableContract.View {

    /**
     * Set in onCreateView; every view callback reads it, so the presenter must not report back
     * before the view is inflated.
     */
    FragmentWeeklyTimeTableBinding binding;
    private TimetableContract.Presenter mPresenter;
    private TimeTableAdapter mAdapter;

    /**
     * Runs before the first mPresenter.start(), so mAdapter exists by the time showData hands it a
     * list.
     */
    private void init() {
        initializeSubjectsAdapter();
        initializeWeekDaysAdapter();
        initViews();
    }

    private void initViews() {
        // A pull passes true to loadData, while a day tap passes false.
        binding.iRvSrLayout.srLayout.setOnRefreshListener(
                () -> mPresenter.loadData(true));
    }

    private void initializeSubjectsAdapter() {
        binding.iRvSrLayout.rv.setHasFixedSize(true);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        binding.iRvSrLayout.rv.setLayoutManager(mLayoutManager);
        mAdapter = new TimeTableAdapter();
        binding.iRvSrLayout.rv.setAdapter(mAdapter);
    }

    private void initializeWeekDaysAdapter() {
        binding.rvWeekDays.setHasFixedSize(true);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.HORIZONTAL,
                false);
        binding.rvWeekDays.setLayoutManager(mLayoutManager);
        final WeekDaysAdapter adapter = new WeekDaysAdapter();
        // Kept final so the click listener maps a tapped position back to this same list.
        final ArrayList<WeeklyDates> weekDays = new WeeklyDates().getListOfWeekDays();
        adapter.setList(weekDays);
        adapter.setItemListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The date must reach the presenter before loadData, so the load uses the tapped
                // day.
                String date = weekDays.get(position).getLongDate();
                mPresenter.setSelectedDate(date);
                mPresenter.loadData(false);
            }
        });
        binding.rvWeekDays.setAdapter(adapter);
    }

    @Override
    public boolean isActive() {
        // Attached to an activity counts as active.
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
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_weekly_time_table,
                container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Shares this guard with refreshTimetableView, so whichever runs first builds the lists
        // and later calls only start the presenter.
        if (mPresenter.isFirstCall()) init();
        mPresenter.start();
    }

    @Override
    public void refreshTimetableView() {
        // The tab host calls this when this page becomes the selected pager page.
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
        // The presenter's list replaces the adapter's contents.
        mAdapter.setList(studentTimeTableS);
    }

    @Override
    public void showEmptyView(boolean isEmpty) {
        // The no-data layout is shown for an empty result and removed from layout otherwise.
        binding.iNoDataLayout.noImageLayout.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showError(String message) {
        Validation.showSnackBar(binding.getRoot(), message);
    }
}
