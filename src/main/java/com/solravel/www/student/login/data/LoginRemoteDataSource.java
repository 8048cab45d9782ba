package com.solravel.www.student.login.data;

import com.myapplication.interfaces.NetworkResponseCallBack;
import com.solravel.www.student.network.ApiController;

import java.util.Map;

/**
 * Network-backed source; it holds no state. Teachers sign in through the teacher API, every other
 * relation through the student API. Both report a UserDetails on success.
 */
public class LoginRemoteDataSource {

    private static LoginRemoteDataSource INSTANCE = null;

    private LoginRemoteDataSource() {
    }

    public static LoginRemoteDataSource getInstance() {
        if (INSTANCE == null)
            INSTANCE = new LoginRemoteDataSource();
        return INSTANCE;
    }

    public void loginUser(Map<String, String> map, NetworkResponseCallBack callBack) {
        if ("Teacher".equalsIgnoreCase(map.get("login_type")))
            com.solravel.www.teacher.network.ApiController.getInstance().signIn(map, callBack);
        else
            ApiController.getInstance().signIn(map, callBack);
    }
}
