package com.solravel.www.teacher.homework;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.solravel.www.R;
import com.solravel.www.databinding.FragmentParentBinding;
import com.solravel.www.student.base.BaseFragment;
import com.solravel.www.teacher.homework.addHomework.AddHomeworkFragment;
import com.solravel.www.teacher.homework.homeworkDetail.HomeworkDetailFragment;
import com.solravel.www.teacher.homework.homeworkListNew.HomeworkFragment;
import com.solravel.www.teacher.models.HomeworkTeacher;

/**
 * Hosts the homework screens as children inside subFragmentContainer. currentFragment is the child
 * most recently shown by this class, or the one restored, not necessarily the one on screen after a
 * back press.
 */
public class HomeworkParentFragment extends BaseFragment {

  private FragmentParentBinding mBinding;
  private Fragment currentFragment;

  public static HomeworkParentFragment newInstance(Bundle args) {
    HomeworkParentFragment fragment = new HomeworkParentFragment();
    fragment.setArguments(args);
    return fragment;
  }


  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Results go on only when the last shown child is AddHomeworkFragment, which passes them to
    // its image loader. Other children never receive them from here.
    if (currentFragment != null && currentFragment instanceof AddHomeworkFragment) {
      currentFragment.onActivityResult(requestCode,resultCode,data);
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    // The binding is kept because every transaction below needs the subFragmentContainer id.
    mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_parent, container, false);
    return mBinding.getRoot();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The list is put in place when the view is first created, so it is the base child. A
    // restored child is kept, with the back stack that leads to it.
    Fragment restored = getChildFragmentManager().findFragmentById(mBinding.subFragmentContainer.getId());
    if (restored != null)
        currentFragment = restored;
    else
        showSubjectsHomeworkFragment();
  }

  public void showAddHomeWorkView() {
    currentFragment = AddHomeworkFragment.newInstance();
    String canonicalName = currentFragment.getClass().getCanonicalName();
    // The tag and the back stack name are both the canonical class name. Back pops this screen and
    // returns to the child beneath it.
    getChildFragmentManager().beginTransaction().
        replace(mBinding.subFragmentContainer.getId(), currentFragment, canonicalName).
        addToBackStack(canonicalName).commit();
  }

  public void showHomeworkDetailFragment(HomeworkTeacher homeworkTeacher) {
    currentFragment = HomeworkDetailFragment.newInstance(homeworkTeacher);
    String canonicalName = currentFragment.getClass().getCanonicalName();
    getChildFragmentManager().beginTransaction().
        replace(mBinding.subFragmentContainer.getId(), currentFragment, canonicalName).
        addToBackStack(canonicalName).commit();
  }

  public void showSubjectsHomeworkFragment() {
    currentFragment = HomeworkFragment.newInstance();
    String canonicalName = currentFragment.getClass().getCanonicalName();
    // Not added to the back stack, so it stays as the base entry that the other screens are popped
    // back to.
    getChildFragmentManager().beginTransaction().
        replace(mBinding.subFragmentContainer.getId(), currentFragment, canonicalName).
        commit();
  }
}
