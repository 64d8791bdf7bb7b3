// Stand-in for AMap's ScaleAnimation: a marker scale from one size to another.
package com.amap.api.maps.model.animation;

public class ScaleAnimation extends Animation {
    /**
     * The scale values are ignored here, unlike AMap, which animates between them.
     */
    public ScaleAnimation(float fromX, float toX, float fromY, float toY) {
    }
}
