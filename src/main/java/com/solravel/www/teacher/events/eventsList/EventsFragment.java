/*
 * Shows the teacher's events list and forwards user actions to its presenter. onCreate builds the
 * repository from the Room database and the API source and creates the presenter, which registers
 * itself through setPresenter. onViewCreated then wires the adapter and pull-to-refresh, and
 * onResume calls the presenter's start each time the screen is shown. The presenter answers
 * through the view callbacks, and showDetailView hands the event bundle up to the parent fragment.
 */
package com.solravel.www.teacher.events.eventsList;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.myapplication.util.TrackingUtil;
import com.myapplication.util.Validation;
import com.solravel.www.R;
import com.solravel.www.databinding.FragmentRecyclerViewBinding;
import com.solravel.www.student.base.BaseFragment;
import com.solravel.www.student.roomDB.AppDatabase;
import com.solravel.www.student.roomDB.AppExecutors;
import com.solravel.www.teacher.events.EventsParentFragment;
import com.solravel.www.teacher.events.eventsList.data.EventsLocalDataSource;
import com.solravel.www.teacher.events.eventsList.data.EventsRemoteDataSource;
import com.solravel.www.teacher.events.eventsList.data.EventsRepository;
import com.solravel.www.teacher.models.EventTeacher;

import java.util.ArrayList;

/**
 * Teacher events list with pull-to-refresh; a tap opens the detail inside EventsParentFragment.
 */
public class EventsFragment extends BaseFragment implements EventsContract.View {

    private FragmentRecyclerViewBinding mBinding;
    private EventsContract.Presenter mPresenter;
    private EventsAdapter mAdapter;

    public EventsFragment() {
        // Required empty public constructor
    }

    public static EventsFragment newInstance(Bundle args) {
        EventsFragment fragment = new EventsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Context getContext() {
        return getLocalContext();
    }

    @Override
    public boolean isActive() {
        // isAdded tells the presenter whether its callbacks can still touch this view.
        return isAdded();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.llMenuLeft)
            navigateBack();
        else
            super.onClick(view);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppDatabase database = AppDatabase.getInstance(getActivity());
        // EventsRepository and the local source keep only the instances from their first call, so
        // these arguments count only the first time.
        EventsRepository repository = EventsRepository.getInstance(EventsRemoteDataSource.getInstance(),
                EventsLocalDataSource.getInstance(new AppExecutors(), database.eventsTeacherDao()));
        // The new presenter is not stored here; its constructor calls setPresenter, which fills
        // mPresenter.
        new EventsPresenter(repository, this);

        // A push bundle opens its event's detail straight away.
        Bundle args = getArguments();
        // The whole arguments bundle is passed on as the detail's bundle, and this happens in
        // onCreate, before the list view is created.
        if (args != null && args.getBoolean("from_notification", false))
            showDetailView(args);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_recycler_view, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onItemClick(int position) {
        mPresenter.onItemClick(position);
    }

    @Override
    public void onResume() {
        super.onResume();
        setScreenTitle(getString(R.string.menu_events));
        showBackButton();
        // start loads data on the first resume only and shows the kept list again on later ones.
        mPresenter.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        mPresenter.stop();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding.iRvSrLayout.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new EventsAdapter();
        mAdapter.setItemListener(this);
        mBinding.iRvSrLayout.rv.setAdapter(mAdapter);
        // A pull always forces a server fetch, and loadData(true) also turns the spinner on.
        mBinding.iRvSrLayout.srLayout.setOnRefreshListener(() -> mPresenter.loadData(true));
        new TrackingUtil().track(getActivity(), TrackingUtil.Screens.TeacherEventsList);
    }

    @Override
    public void setLoadingIndicator(boolean active) {
        // The swipe-refresh spinner doubles as the loading indicator.
        mBinding.iRvSrLayout.srLayout.setRefreshing(active);
    }

    @Override
    public void setPresenter(EventsContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showData(ArrayList<EventTeacher> listOfData) {
        mAdapter.setList(listOfData);
    }

    /**
     * The parent must be an EventsParentFragment.
     */
    @Override
    public void showDetailView(Bundle bundle) {
        ((EventsParentFragment) getParentFragment()).showDetailView(bundle);
    }

    @Override
    public void showEmptyView(boolean show) {
        mBinding.iNoDataLayout.noImageLayout.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showError(String error) {
        // Errors that arrive after the fragment is detached are not shown.
        if (isActive())
            Validation.showSnackBar(mBinding.getRoot(), error);
    }
}
