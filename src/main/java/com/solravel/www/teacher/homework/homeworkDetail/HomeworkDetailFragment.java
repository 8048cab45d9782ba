/*
 * Shows one teacher homework's title, subject, due date and HTML description, and lets the teacher
 * add a note to it. The homework arrives as a Parcelable argument under the key "homework", and
 * onCreate hands it to a new HomeworkDetailPresenter, which registers itself back through
 * setPresenter. On each resume the presenter's start fills the views. The send button asks the
 * presenter to add the note, and after a successful save the presenter calls back clearEtNote and
 * onNoteAdd.
 */
package com.solravel.www.teacher.homework.homeworkDetail;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.myapplication.util.TrackingUtil;
import com.myapplication.util.Util;
import com.myapplication.util.Validation;
import com.solravel.www.R;
import com.solravel.www.databinding.TFragmentHomeworkDetailNewBinding;
import com.solravel.www.student.base.BaseFragment;
import com.solravel.www.teacher.models.HomeworkTeacher;

public class HomeworkDetailFragment extends BaseFragment implements HomeworkDetailContract.View {

    private TFragmentHomeworkDetailNewBinding mBinding;
    private HomeworkDetailContract.Presenter mPresenter;

    public HomeworkDetailFragment() {
    }


    /**
     * Use this factory rather than the bare constructor, because onCreate reads the homework from
     * these arguments and needs them to be present.
     */
    public static HomeworkDetailFragment newInstance(HomeworkTeacher obj) {
        HomeworkDetailFragment fragment = new HomeworkDetailFragment();
        Bundle args = new Bundle();
        args.putParcelable("homework", obj);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void clearEtNote() {
        mBinding.etMessage.setText("");
    }

    @Override
    public Context getContext() {
        return getLocalContext();
    }

    @Override
    public String getNote() {
        // The text is trimmed so that a note made only of whitespace counts as empty in the
        // presenter's check.
        return mBinding.etMessage.getText().toString().trim();
    }

    @Override
    public boolean isActive() {
        return isAdded();
    }

    @Override
    public void onClick(View v) {
        // The keyboard is hidden after the presenter starts the add-note request; ids not handled
        // here fall through to BaseFragment.
        switch (v.getId()) {
            case R.id.llMenuLeft:
                navigateBack();
                break;
            case R.id.ivSend:
                mPresenter.onAddNoteClick();
                Util.hideSoftKeyboard(getActivity());
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Constructing the presenter is enough: its constructor calls setPresenter, which stores
        // it in mPresenter before onResume uses it.
        HomeworkTeacher obj = getArguments().getParcelable("homework");
        new HomeworkDetailPresenter(obj, this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.t_fragment_homework_detail_new, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onNoteAdd() {
        // Scrolls the description web view all the way down after a note has been added.
        mBinding.wv.pageDown(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Undoes what onResume hid, so the menu button and bottom navigation come back when this
        // screen pauses.
        showMenuButton();
        showBottomNavigation();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Because start runs on every resume, the views are refilled from the presenter's current
        // homework each time the fragment returns.
        mPresenter.start();
        setScreenTitle(getString(R.string.homework_detail));
        showBackButton();
        hideBottomNavigation();
    }

    @Override
    public void onStop() {
        super.onStop();
        mPresenter.stop();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding.ivSend.setOnClickListener(this);
        new TrackingUtil().track(getActivity(), TrackingUtil.Screens.TeacherHomeworkDetail);
    }

    @Override
    public void setLoadingIndicator(boolean active) {
        super.setLoadingIndicator(active);
    }

    @Override
    public void setPresenter(HomeworkDetailContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void showDetail(String detail) {
        loadHTML(mBinding.wv, detail);
    }

    @Override
    public void showDueDate(String date) {
        // due_date_with_date is a format string, and the date fills its placeholder.
        mBinding.tvDueDate.setText(String.format(getString(R.string.due_date_with_date), date));
    }

    @Override
    public void showError(String errorMsg) {
        Validation.showSnackBar(mBinding.getRoot(), errorMsg);
    }

    @Override
    public void showHomeworkTitle(String title) {
        mBinding.tvTitle.setText(title);
    }

    @Override
    public void showSubject(String subject) {
        mBinding.tvSubject.setText(subject);
    }
}
