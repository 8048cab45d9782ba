/*
 * The network source for classrooms: getData forwards the request parameters and callback to the
 * shared ApiController, which delivers the server's response object. The repository casts that
 * object to GetVirtualClassroomTeacherResponse.
 */
package com.solravel.www.teacher.virtualClassroom.classroomList.data;

import com.myapplication.interfaces.NetworkResponseCallBack;
import com.solravel.www.teacher.models.VirtualClassroomTeacherNew;
import com.solravel.www.teacher.network.ApiController;

import java.util.ArrayList;
import java.util.Map;

public class VirtualClassroomRemoteDataSource implements VirtualClassroomDataSource {
    private static VirtualClassroomRemoteDataSource INSTANCE;

    private VirtualClassroomRemoteDataSource() {
    }

    public static VirtualClassroomRemoteDataSource getInstance() {
        // Created on first use and reused afterwards.
        if (INSTANCE == null)
            INSTANCE = new VirtualClassroomRemoteDataSource();
        return INSTANCE;
    }

    @Override
    public void getData(Map<String, String> params, NetworkResponseCallBack responseCallBack) {
        ApiController.getInstance().getVirtualClassrooms(params, responseCallBack);
    }

    @Override
    public void saveData(ArrayList<VirtualClassroomTeacherNew> resultList) {

    }
}
