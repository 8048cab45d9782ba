/*
 * Contract shared by the local, remote and repository classroom sources: deliver a student's
 * classrooms to a callback, or store a list of them.
 */
package com.solravel.www.student.virtualClassroom.classroomList.data;

import com.myapplication.interfaces.NetworkResponseCallBack;
import com.solravel.www.student.models.VirtualClassroom;

import java.util.ArrayList;
import java.util.Map;

public interface VirtualClassroomDataSource {

    /**
     * Results arrive asynchronously through the callback, never as a return value.
     */
    public void getData(final String studentId, Map<String, String> params, final NetworkResponseCallBack callBack);

    public void saveData(final String studentId, ArrayList<VirtualClassroom> list);

}
