/*
 * Home screen that lists the user's children. It builds a HomeRepository over the local child
 * store and creates a HomePresenter, which registers itself here. On each resume the presenter
 * reloads the children and returns them through showData. Row taps reach the presenter as select
 * or delete requests, and delete first asks for confirmation. The presenter then either logs the
 * whole user out through MainActivity or removes that one child and calls deleteItem. The host
 * activity must be MainActivity for the name update, logout and add-child paths.
 */
package com.solravel.www.student.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.myapplication.interfaces.OnItemClickListenerView;
import com.myapplication.models.Child;
import com.myapplication.util.MyAlertDialog;
import com.myapplication.util.Validation;
import com.solravel.www.R;
import com.solravel.www.databinding.FragmentHomeBinding;
import com.solravel.www.student.base.BaseFragment;
import com.solravel.www.student.home.data.HomeLocalDataSource;
import com.solravel.www.student.home.data.HomeRepository;
import com.solravel.www.student.main.MainActivity;
import com.solravel.www.student.roomDB.AppDatabase;
import com.solravel.www.student.roomDB.AppExecutors;
import com.solravel.www.student.virtualClassroom.VirtualClassroomActivity;

import java.util.ArrayList;

public class HomeFragment extends BaseFragment implements HomeContract.View {

    private FragmentHomeBinding mBinding;
    private HomeContract.Presenter mPresenter;
    private HomeAdapter mAdapter;

    public HomeFragment() {
        // Requires empty public constructor
    }

    public static HomeFragment newInstance(@Nullable Bundle args) {
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppDatabase database = AppDatabase.getInstance(getActivity());

        HomeRepository repository = HomeRepository.getInstance(
                HomeLocalDataSource.getInstance(new AppExecutors(), database.childDao()));

        // Create the presenter
        new HomePresenter(repository, this);
    }

    @Override
    public View onCreateView(@Nullable LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_home, container, false);
        return mBinding.getRoot();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initializeAdapter();
        // The shared layout's swipe-to-refresh is turned off here. Loading is shown through
        // BaseFragment's indicator instead, as setLoadingIndicator shows.
        mBinding.iRvSrLayout.srLayout.setEnabled(false);
        // Opens the virtual classroom with an empty argument bundle.
        mBinding.btnVirtualClassroom.setOnClickListener(v -> { VirtualClassroomActivity.start(getActivity(), new Bundle()); });
    }

    @Override
    public void onResume() {
        super.onResume();
        setScreenTitle(getString( R.string.menu_home));
        // start reloads from the repository, without forcing a refresh, on every resume.
        mPresenter.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        mPresenter.stop();

    }

    @Override
    public void setLoadingIndicator(boolean active) {
        super.setLoadingIndicator(active);
    }

    @Override
    public void showData(ArrayList<Child> listOfData) {
        // The adapter keeps the presenter's list object itself, so later removals and selection
        // flags in the presenter show up in the adapter.
        mAdapter.setList(listOfData);
    }

    @Override
    public void showEmptyView(boolean show) {
        // The show flag is not read, so every call opens the dialog. The presenter calls this only
        // when the child list is empty. OK dismisses the dialog and opens MainActivity's add-child
        // view.
        new MyAlertDialog(getContext(), getString(R.string.menu_add_child),
                getString(R.string.no_child_found), getString(R.string.ok),
                (dialog, i) -> {
                    dialog.dismiss();
                    ((MainActivity) getActivity()).showAddChildView();
                });
    }

    @Override
    public void showError(String errorMsg) {
        Validation.showSnackBar(mBinding.getRoot(), errorMsg);
    }

    @Override
    public boolean isActive() {
        return isAdded();
    }

    @Override
    public void setPresenter(HomeContract.Presenter presenter) {
        mPresenter = presenter;
    }

    private void initializeAdapter() {
        mBinding.iRvSrLayout.rv.setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        mBinding.iRvSrLayout.rv.setLayoutManager(llm);

        mAdapter = new HomeAdapter();
        mAdapter.setItemListener(new OnItemClickListenerView() {
            @Override
            public void onItemClick(View view, int position) {
                switch (view.getId()) {
                    case R.id.flItem:
                        // position is the newly selected row, and the adapter has already moved
                        // the selected flag before this call.
                        mPresenter.onItemClick(position);
                        break;

                    case R.id.ivDelete:
                        // This only opens the confirmation; nothing is removed yet.
                        mPresenter.onDeleteClick(position);
                        break;
                }
            }
        });
        mBinding.iRvSrLayout.rv.setAdapter(mAdapter);
    }

    @Override
    public void showDeleteConfirmationView(int position) {
        // Delete passes the captured position to the presenter, which logs out the child at that
        // index. Cancel only dismisses.
        new MyAlertDialog(getContext(), getString(R.string.delete),
                getString(R.string.are_you_sure_delete), getString(R.string.delete),
                getString(R.string.cancel),
                (dialog, which) -> mPresenter.deleteItem(position),
                (dialog, which) -> dialog.dismiss());

    }

    @Override
    public void updateSelectedChildName() {
        ((MainActivity) getActivity()).updateSelectedChildName();
    }

    @Override
    public void logoutUser() {
        ((MainActivity) getActivity()).logoutAPI();
    }

    @Override
    public void deleteItem(int position) {
        // This only notifies the adapter, because the presenter has already removed the child from
        // the list the two share.
        mAdapter.notifyItemRemoved(position);
    }

}
