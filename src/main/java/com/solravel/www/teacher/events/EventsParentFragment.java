/*
 * Hosts the teacher events screens in a single child container. It first shows the events list,
 * built from this fragment's own arguments, and swaps in an event's detail when showDetailView is
 * called. The list is placed without a back-stack entry, while each detail is pushed onto the
 * child back stack, so going back from a detail returns to the list. The layout binding is created
 * in onCreateView and has to exist before either show method runs, since both read the container
 * id from it.
 */
package com.solravel.www.teacher.events;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.solravel.www.R;
import com.solravel.www.databinding.FragmentParentBinding;
import com.solravel.www.student.base.BaseFragment;
import com.solravel.www.teacher.events.eventDetail.EventsDetailFragment;
import com.solravel.www.teacher.events.eventsList.EventsFragment;

public class EventsParentFragment extends BaseFragment {

    private FragmentParentBinding mBinding;

    /**
     * The extras become this fragment's arguments and are later handed on unchanged to the events
     * list.
     */
    public static EventsParentFragment newInstance(Bundle extras) {
        EventsParentFragment fragment = new EventsParentFragment();
        fragment.setArguments(extras);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_parent, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setScreenTitle(getString(R.string.menu_events));
        // Runs on every view creation; a restored child is kept, with the back stack that leads
        // to it.
        if (getChildFragmentManager().findFragmentById(mBinding.subFragmentContainer.getId()) != null)
            return;
        showEventsFragment();
    }

    public void showDetailView(Bundle arguments) {
        EventsDetailFragment fragment = EventsDetailFragment.newInstance(arguments);
        // The canonical class name serves as both the fragment tag and the back-stack entry name.
        String title = fragment.getClass().getCanonicalName();
        getChildFragmentManager().beginTransaction().replace(mBinding.subFragmentContainer.getId(), fragment, title)
                .addToBackStack(title).commit();
    }

    public void showEventsFragment() {
        EventsFragment fragment = EventsFragment.newInstance(getArguments());
        String title = fragment.getClass().getCanonicalName();
        // No addToBackStack here, so the list is the bottom of the child stack and back from it
        // leaves this host.
        getChildFragmentManager().beginTransaction().replace(mBinding.subFragmentContainer.getId(), fragment, title).commit();
    }

}
