package com.myapplication.interfaces;

import android.view.View;

/**
 * Item click that also passes the clicked view, so one listener can serve several views of a row.
 */
public interface OnItemClickListenerView {

    void onItemClick(View view, int position);
}
