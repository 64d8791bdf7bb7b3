/*
 * Lazily created singleton with no request methods; every getInstance call returns the same
 * instance.
 */
package com.velvitor.weekend.merchant.http.dao;

public class ClientUserDao {

    private ClientUserDao() {

    }

    public static ClientUserDao getInstance() {
        return ClientUserDao.UserDaoHolder.instance;
    }


    private static class UserDaoHolder {
        public static ClientUserDao instance = new ClientUserDao();
    }
}
