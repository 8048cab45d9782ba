/*
 * Hosts the events list screen as a child of EventsParentFragment. It wires a repository of remote
 * and local event sources into an EventsPresenter and then acts as that presenter's view. The
 * presenter loads on resume, on swipe-to-refresh, and when a sticky FCMEvent arrives while the
 * screen is resumed. It hands the events back through showData, which builds a fresh adapter. Row
 * taps go back to the presenter by position, and the presenter answers with showDetailView, which
 * the parent fragment carries out.
 */
package com.solravel.www.student.events.eventsList;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.myapplication.util.TrackingUtil;
import com.myapplication.util.Validation;
import com.solravel.www.R;
import com.solravel.www.databinding.FragmentRecyclerViewBinding;
import com.solravel.www.student.base.BaseFragment;
import com.solravel.www.student.events.EventsParentFragment;
import com.solravel.www.student.events.eventsList.data.EventsLocalDataSource;
import com.solravel.www.student.events.eventsList.data.EventsRemoteDataSource;
import com.solravel.www.student.events.eventsList.data.EventsRepository;
import com.solravel.www.student.models.EventNew;
import com.solravel.www.student.models.fcm_notification.FCMEvent;
import com.solravel.www.student.roomDB.AppDatabase;
import com.solravel.www.student.roomDB.AppExecutors;
import com.solravel.www.student.utils.MyEventBus;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EventsFragment extends BaseFragment implements EventsContract.View {

    private FragmentRecyclerViewBinding mBinding;
    private EventsContract.Presenter mPresenter;


    public EventsFragment() {
        // Requires empty public constructor
    }

    public static EventsFragment newInstance() {
        return new EventsFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppDatabase database = AppDatabase.getInstance(getActivity());

        EventsRepository repository = EventsRepository.getInstance(
                EventsRemoteDataSource.getInstance(),
                EventsLocalDataSource.getInstance(new AppExecutors(), database.eventsNewDao()));

        // Create the presenter
        new EventsPresenter(repository, this);
        // The arguments are read from the parent fragment, so this fragment must be hosted in one.
        // A "from_notification" flag opens the detail view straight away, before this fragment has
        // its own view. A restored fragment already has it.
        Bundle b  = getParentFragment().getArguments();
        if(null != b && savedInstanceState == null){
            if(b.getBoolean("from_notification", false) ) showDetailView(b);
        }
    }

    @Override
    public View onCreateView(@Nullable LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_recycler_view,
                container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        TrackingUtil trackingUtil = new TrackingUtil();
        trackingUtil.track(getActivity(), TrackingUtil.Screens.StdEventsList);
    }

    private void initViews(){
        // Swipe-to-refresh asks for a forced reload, which also requests the spinner.
        mBinding.iRvSrLayout.srLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.loadData(true);
            }
        });
    }

    @Override
    public void setLoadingIndicator(final boolean active) {
        // The presenter calls this both to start and to end the spinner, including after a failed
        // load.
        mBinding.iRvSrLayout.srLayout.setRefreshing(active);
    }

    @Override
    public void showData(ArrayList<EventNew> listOfData) {
        // Each delivery builds and attaches a new adapter instead of updating the current one.
        initializeAdapter(listOfData);
    }

    /**
     * Detail navigation belongs to the parent, so this fragment must be nested in an
     * EventsParentFragment. onCreate also calls this for a notification launch, before this
     * fragment has a view.
     */
    @Override
    public void showDetailView(Bundle b) {
        ((EventsParentFragment) getParentFragment()).showDetailView(b);
    }

    @Override
    public void showError(String errorMsg) {
        Validation.showSnackBar(mBinding.getRoot(), errorMsg);
    }

    @Override
    public void showEmptyView(boolean show) {
        mBinding.iNoDataLayout.noImageLayout.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean isActive() {
        // The presenter checks this before reporting a load error, so an error that arrives after
        // the fragment is detached is dropped.
        return isAdded();
    }

    @Override
    public void setPresenter(EventsContract.Presenter presenter) {
        // The EventsPresenter constructor in onCreate calls this, which is how mPresenter is set
        // before onResume or a refresh uses it.
        mPresenter = presenter;

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llMenuLeft:
                navigateBack();
                break;
        }
    }

    /**
     * The subscription is sticky, so an FCMEvent posted while the screen was unregistered is still
     * delivered once registerBus runs in onResume.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true,  priority = 2)
    public void onFCMReceived(FCMEvent fcmEvent){
        mPresenter.loadData(true);
        // Removing the sticky event stops it from being delivered again, and the list from
        // reloading again, on the next resume.
        EventBus.getDefault().removeStickyEvent(FCMEvent.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        setScreenTitle(getString( R.string.menu_events));
        // The bus is registered only between onResume and onPause, so FCM-driven reloads happen
        // only while this screen is in front.
        MyEventBus.registerBus(this);
        showBackButton();
        // start fetches on its first call and afterwards re-shows the list the presenter already
        // holds.
        mPresenter.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        MyEventBus.unRegisterBus(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        mPresenter.stop();
    }

    private void initializeAdapter(ArrayList<EventNew> eventNews) {
        mBinding.iRvSrLayout.rv.setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        mBinding.iRvSrLayout.rv.setLayoutManager(llm);

        EventsAdapter adapter = new EventsAdapter();
        // setList comes before setAdapter so the adapter already has a list when the RecyclerView
        // first asks for its count.
        adapter.setList(eventNews);
        adapter.setItemListener(this);
        mBinding.iRvSrLayout.rv.setAdapter(adapter);
    }

    @Override
    public void onItemClick(int position) {
        // The position indexes the presenter's list, because that list is the one showData handed
        // to the adapter.
        mPresenter.onItemClick(position);
    }

    @Override
    public Context getContext() {
        return getLocalContext();
    }
}
