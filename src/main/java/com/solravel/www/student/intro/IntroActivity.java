/*
 * Shows the intro tutorial in a NonScrollAbleViewPager that holds four IntroFragment pages in
 * fixed order: homework, notification, timetable and forms. Each page's action button moves the
 * pager forward through the listener from getNextClickListener, so paging is driven from inside
 * the fragments rather than by this activity.
 */
package com.solravel.www.student.intro;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.solravel.www.R;
import com.solravel.www.student.widget.NonScrollAbleViewPager;

import java.util.ArrayList;
import java.util.List;

public class IntroActivity extends AppCompatActivity {

    NonScrollAbleViewPager viewPager;
    IntroPagerAdapter pagerAdapter;
    List<IntroFragment> fragments;

    public static void start(Context context) {
        Intent starter = new Intent(context, IntroActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);

        fragments = new ArrayList<>();
        viewPager = findViewById(R.id.pager);
        // The order of these adds sets the page order; each fragment gets its IntroType ordinal,
        // which IntroFragment turns back into the enum with IntroType.values().
        fragments.add(IntroFragment.newInstance(IntroFragment.IntroType.HOMEWORK.ordinal()));
        fragments.add(IntroFragment.newInstance(IntroFragment.IntroType.NOTIFICATION.ordinal()));
        fragments.add(IntroFragment.newInstance(IntroFragment.IntroType.TIMETABLE.ordinal()));
        fragments.add(IntroFragment.newInstance(IntroFragment.IntroType.FORMS.ordinal()));

        pagerAdapter = new IntroPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
    }

    /**
     * Returns a fresh listener that reads the pager's current position at click time, so one
     * method serves every page.
     */
    public View.OnClickListener getNextClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the first three pages use this listener, because the forms page installs
                // its own listener that leaves the tutorial.
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
            }

        };
    }
}
