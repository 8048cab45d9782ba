/*
 * Common contract for the classroom sources and the repository: getData reports its result through
 * the callback, and saveData stores a list.
 */
package com.solravel.www.teacher.virtualClassroom.classroomList.data;

import com.myapplication.interfaces.NetworkResponseCallBack;
import com.solravel.www.teacher.models.VirtualClassroomTeacherNew;

import java.util.ArrayList;
import java.util.Map;

public interface VirtualClassroomDataSource {
    void getData(Map<String, String> params, NetworkResponseCallBack responseCallBack);

    void saveData(ArrayList<VirtualClassroomTeacherNew> listOfData);
}
