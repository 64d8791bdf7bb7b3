// Stand-in for AMap's AMapException: a search service failure.
package com.amap.api.services.core;

public class AMapException extends Exception {
    public AMapException(String message) {
        super(message);
    }
}
