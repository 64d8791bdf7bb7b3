package com.velvitor.weekend.merchant.bean;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Describe: 读取assets中的文件内容
 */

public class GetJsonDataUtil {
    /**
     * Lines are joined without their line breaks. On an IOException the error is printed and
     * whatever was read so far is returned, possibly an empty string. The reader is closed
     * either way.
     */
    public String getJson(Context context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        AssetManager assetManager = context.getAssets();
        try (BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(assetManager.open(fileName)))) {
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }
}
