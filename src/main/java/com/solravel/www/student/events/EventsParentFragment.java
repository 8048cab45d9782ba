/*
 * Container fragment for the student events screen. It inflates a layout with one child container,
 * puts the events list in it the first time, and swaps in the detail fragment on request. The list
 * goes in without a back stack entry, while each detail view is added with its class name as the
 * entry, so back from a detail returns to the list. The title is set each time the view is
 * created.
 */
package com.solravel.www.student.events;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.solravel.www.R;
import com.solravel.www.databinding.FragmentParentBinding;
import com.solravel.www.student.base.BaseFragment;
import com.solravel.www.student.events.eventDetail.EventsDetailFragment;
import com.solravel.www.student.events.eventsList.EventsFragment;

/**
* Student can view events on this screen.
*/
public class EventsParentFragment extends BaseFragment {

    // Declare global objects here
    private FragmentParentBinding mBinding;

    /*********************************Local Life Cycle Events*************************************/

    public EventsParentFragment() {
    }

    /**
     * The bundle is stored unchanged as the fragment's arguments.
     */
    public static EventsParentFragment newInstance(Bundle bundle) {
        EventsParentFragment eventsFragment = new EventsParentFragment();
        eventsFragment.setArguments(bundle);
        return eventsFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Bind XML layout using data-binding
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_parent, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setScreenTitle(getString(R.string.menu_events));
        // Puts the list into the child container; a restored child is kept, with the back stack
        // that leads to it.
        if (getChildFragmentManager().findFragmentById(mBinding.subFragmentContainer.getId()) != null)
            return;
        // Reached only when the container is empty, that is, on first creation rather than after a
        // restore.
        showEventsFragment();
    }

    /*********************************Local Methods*************************************/
    public void showEventsFragment() {
        EventsFragment fragment = EventsFragment.newInstance();
        // The canonical class name is used as the tag, so the child can be found with
        // findFragmentByTag.
        String backStateName = fragment.getClass().getCanonicalName();
        // Replacing removes whatever is in the container, and with no addToBackStack back does not
        // return to it through the child manager.
        getChildFragmentManager().beginTransaction()
                .replace(mBinding.subFragmentContainer.getId(), fragment, backStateName)
                .commit();
    }

    /**
     * The bundle becomes the detail fragment's arguments, which its presenter reads for "event" or
     * for "from_notification" and "custom_data".
     */
    public void showDetailView(Bundle bundle) {
        EventsDetailFragment fragment = EventsDetailFragment.newInstance(bundle);
        String backStateName = fragment.getClass().getCanonicalName();
        // Adding to the back stack lets back pop the detail and bring back the list it replaced.
        getChildFragmentManager().beginTransaction()
                .replace(mBinding.subFragmentContainer.getId(), fragment, backStateName)
                .addToBackStack(backStateName)
                .commit();
    }
}
