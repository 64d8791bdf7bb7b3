/*
 * Picture callbacks: one reports a chosen picture's path, name and position, the other a plain
 * item click.
 */
package com.velvitor.weekend.merchant.interfaces;

import android.view.View;

public interface PhotoOnItemClickListener {
    void onItemSelectClick(String path, String picName, int position);
    void onItemClick(View v, int position);
}
