/*
 * Carries one screen-to-screen message whose meaning comes from which fields the sender set.
 * Receivers tell messages apart by testing those fields, for example getDelete() against -1 or a
 * String getter against null. Every field is a plain get/set pair with no checks.
 */
package com.velvitor.weekend.merchant.bean;

/**
 * EventBus event between screens; each sender fills only its own values.
 */
public class ProductsModel {

    /**
     * Like every String field here, this stays null unless the sender set it, so a receiver can
     * test it for null.
     */
    private String save;
    /**
     * -1 when the event is not about a deletion.
     */
    private int delete = -1;
    private String jsonString;
    private String messagenumber;
    private String cityId;
    private String cityName;
    private String adress;
    /**
     * lat and lon are held as text; a receiver that needs numbers parses them itself.
     */
    private String lat;
    private String lon;

    public String getSave() {
        return save;
    }

    public void setSave(String save) {
        this.save = save;
    }

    public int getDelete() {
        return delete;
    }

    public void setDelete(int delete) {
        this.delete = delete;
    }

    public String getJsonString() {
        return jsonString;
    }

    public void setJsonString(String jsonString) {
        this.jsonString = jsonString;
    }

    public String getMessagenumber() {
        return messagenumber;
    }

    public void setMessagenumber(String messagenumber) {
        this.messagenumber = messagenumber;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getAdress() {
        return adress;
    }

    public void setAdress(String adress) {
        this.adress = adress;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }
}
