/*
 * Lazily created singleton that holds no request methods; getInstance always returns the same
 * instance.
 */
package com.velvitor.weekend.merchant.http.dao;

public class ClientShopDao {

    private ClientShopDao() {

    }

    public static ClientShopDao getInstance() {
        return ClientShopDao.UserDaoHolder.instance;
    }


    private static class UserDaoHolder {
        public static ClientShopDao instance = new ClientShopDao();
    }
}
