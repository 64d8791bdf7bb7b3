package com.pelvonex.listener;

/**
 * Filter popup callback to its tab bar (IPopupLoader parameter; no member is called).
 */
public interface OnFilterToViewListener {
}
