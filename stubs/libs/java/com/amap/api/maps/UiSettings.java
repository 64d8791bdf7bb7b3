// Stand-in for AMap's UiSettings: map control switches.
package com.amap.api.maps;

public class UiSettings {
    /**
     * Does nothing here; AMap shows or hides the my-location button.
     */
    public void setMyLocationButtonEnabled(boolean enabled) {
    }
}
