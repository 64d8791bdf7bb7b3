/*
 * Holds the string key names passed to SharedPreferencesUtils; of these, MainActivity reads and
 * writes JUMP_VERSION.
 */
package com.velvitor.weekend.common

class SharedPreferencesKey {

    companion object {
        /**
         * 保存 token
         */
        const val TOKEN = "biz-token"

        /**
         * Stores the versionNo of an optional update the user cancelled, so the automatic version
         * check stops offering that same version.
         */
        const val JUMP_VERSION = "jumpVersion"

        /**
         * 推动启动页
         */
        const val LAUNCH_IMAGE = "launchImage"

        /**
         * 检查首页商城开关
         */
        const val MALLSTATUS = "mallStatus"
        /**
         * 保存UUID
         */
        const val UUID = "UUID"

        /**
         * 保存publicKey
         */
        const val publicKey = "publicKey"

        /**
         * 保存uiType
         */
        const val UI_TYPE = "uiType"


        /**
         * user_type
         */
        const val USER_TYPE = "user_type"

        /**
         * bind_email
         */
        const val BIND_EMAIL = "bind_email"

        /**
         * AGREE_TO_THE_AGREEMENT
         */
        const val AGREE_TO_THE_AGREEMENT = "agree_to_the_agreement"
    }
}
