package com.myapplication.interfaces;

public interface OnItemClickListener {

    void onItemClick(int position);
}
