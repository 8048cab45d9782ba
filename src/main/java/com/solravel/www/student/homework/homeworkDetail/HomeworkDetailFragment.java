/*
 * Displays one homework and lets the student mark it done. In onCreate it builds a
 * HomeworkDetailPresenter, whose constructor registers itself back through setPresenter. From then
 * on the presenter drives the view through showData, showBtnSubmit, setLoadingIndicator, showError
 * and onHomeworkCompleted. onResume calls start, which loads the homework, and runs after the
 * binding is created in onCreateView. onStop calls stop and restores the menu button that onResume
 * replaced with a back button.
 */
package com.solravel.www.student.homework.homeworkDetail;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.myapplication.util.Loaders;
import com.myapplication.util.MyAlertDialog;
import com.myapplication.util.TrackingUtil;
import com.myapplication.util.Validation;
import com.solravel.www.R;
import com.solravel.www.databinding.FragmentHomeworkDetailBinding;
import com.solravel.www.student.base.BaseFragment;

public class HomeworkDetailFragment extends BaseFragment implements HomeworkDetailContract.View {

    private FragmentHomeworkDetailBinding mBinding;
    private HomeworkDetailContract.Presenter mPresenter;

    public static HomeworkDetailFragment newInstance(Bundle bundle) {
        HomeworkDetailFragment fragment = new HomeworkDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void showWebView() {
        // The binding item is set before the HTML loads; both read the homework that the presenter
        // has already filled in.
        mBinding.setItem(mPresenter.getHomework());
        loadHTML(mBinding.wv, mPresenter.getHTMLString());
    }

    /**
     * The presenter reads the context from here for user details, string resources and the
     * database.
     */
    @Override
    public Context getContext() {
        return getLocalContext();
    }

    /**
     * The presenter checks this before touching the view, so a network result that arrives after
     * detaching is dropped.
     */
    @Override
    public boolean isActive() {
        return isAdded();
    }

    /**
     * Only tvSubmit is wired to this listener in this class; any other view id goes to
     * BaseFragment.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.llMenuLeft) {
            navigateBack();
        } else if (v.getId() == R.id.tvSubmit) {
            mPresenter.submitHomeWork();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // The object is not stored here; its constructor calls setPresenter, which fills
        // mPresenter.
        new HomeworkDetailPresenter(bundle, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_homework_detail, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onHomeworkCompleted() {
        // The dialog title comes from the presenter's homework. Pressing the button both dismisses
        // the dialog and goes back to the previous screen.
        new MyAlertDialog(getContext(), mPresenter.getTitle(), getString(R.string.homework_submitted_successfully), getString(R.string.ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                navigateBack();
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // start runs on every resume, so the homework is reloaded, or fetched again for a
        // notification, each time the screen comes back.
        mPresenter.start();
        setScreenTitle(getString(R.string.homework_detail));
        showBackButton();
    }

    @Override
    public void onStop() {
        super.onStop();
        mPresenter.stop();
        // Undoes the showBackButton call in onResume.
        showMenuButton();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding.tvSubmit.setOnClickListener(this);
        new TrackingUtil().track(getActivity(), TrackingUtil.Screens.StdHomeworkDetail);
    }

    @Override
    public void setLoadingIndicator(boolean active) {
        if (active) {
            Loaders.showProgressDialog(getLocalContext(), getString(R.string.please_wait_str));
        } else {
            Loaders.cancelProgressDialog();
        }
    }

    @Override
    public void setPresenter(HomeworkDetailContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showBtnSubmit(boolean visible) {
        // GONE rather than INVISIBLE, so the button takes up no space when hidden.
        mBinding.tvSubmit.setVisibility(visible ? View.VISIBLE : View.GONE);

    }

    @Override
    public void showData() {
        showWebView();

    }

    @Override
    public void showError(String error) {
        Validation.showSnackBar(mBinding.getRoot(), error);
    }
}
