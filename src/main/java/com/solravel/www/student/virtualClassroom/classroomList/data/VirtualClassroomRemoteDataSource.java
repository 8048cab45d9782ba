/*
 * Fetches classrooms from the server by handing the request params to the shared API controller,
 * which reports the result to the caller's callback.
 */
package com.solravel.www.student.virtualClassroom.classroomList.data;

import com.myapplication.interfaces.NetworkResponseCallBack;
import com.solravel.www.student.models.VirtualClassroom;
import com.solravel.www.student.network.ApiController;

import java.util.ArrayList;
import java.util.Map;

/**
 * Network source. The student id is not used, so the request depends only on params.
 */
public class VirtualClassroomRemoteDataSource implements VirtualClassroomDataSource {

    private static VirtualClassroomRemoteDataSource INSTANCE;

    private VirtualClassroomRemoteDataSource() {
    }

    /**
     * Lazily creates the single instance on the first call, without locking.
     */
    public static VirtualClassroomRemoteDataSource getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new VirtualClassroomRemoteDataSource();
        }
        return INSTANCE;
    }

    @Override
    public void getData(final String studentId, Map<String, String> params, final NetworkResponseCallBack callBack) {

        // The repository casts this callback's success object to GetVirtualClassroomResponse, so
        // the controller must deliver that type.
        ApiController.getInstance().getVirtualClassrooms(params, callBack);
    }

    @Override
    public void saveData(String studentId, ArrayList<VirtualClassroom> list) {

    }

}
