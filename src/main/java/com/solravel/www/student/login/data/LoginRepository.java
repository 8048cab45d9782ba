package com.solravel.www.student.login.data;

import com.myapplication.interfaces.NetworkResponseCallBack;

import java.util.HashMap;

/**
 * Repository that passes the login request on to the remote source, kept as a process-wide
 * instance.
 */
public class LoginRepository {

    private static LoginRepository INSTANCE = null;
    private final LoginRemoteDataSource mRemoteDataSource;

    private LoginRepository(LoginRemoteDataSource remoteDataSource) {
        mRemoteDataSource = remoteDataSource;
    }

    /**
     * Only the source given on the first call is kept.
     */
    public static LoginRepository getInstance(LoginRemoteDataSource remoteDataSource) {
        if (INSTANCE == null)
            INSTANCE = new LoginRepository(remoteDataSource);
        return INSTANCE;
    }

    /**
     * The endpoint follows "login_type"; onSuccess receives the signed-in UserDetails.
     */
    public void loginUser(HashMap<String, String> map, NetworkResponseCallBack callBack) {
        mRemoteDataSource.loginUser(map, callBack);
    }
}
