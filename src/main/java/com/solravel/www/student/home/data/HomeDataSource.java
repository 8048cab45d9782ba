package com.solravel.www.student.home.data;

import androidx.annotation.NonNull;

import com.myapplication.interfaces.NetworkResponseCallBack;
import com.myapplication.models.Child;

/**
 * Contract shared by the repository and the local source for the stored children.
 */
public interface HomeDataSource {

    void deleteAllData();

    void deleteData(@NonNull String id);

    void getData(@NonNull NetworkResponseCallBack callBack);

    void refreshData();

    void saveData(@NonNull Child child);

    void updateSelectedChild(@NonNull Child child);
}
