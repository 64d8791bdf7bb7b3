/*
 * Fetches temporary STS credentials from the server and, on success, builds an OSS client from
 * them as a default method any implementer can call. Control runs from the getOssToken callback to
 * the endpoint URL and credential provider built from the response, then into a fixed
 * ClientConfiguration, and ends in createOssClient together with the bucket name. The method
 * returns nothing, and a failure only prints a stack trace.
 */
package com.velvitor.weekend.ktinterface

import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.common.OSSLog
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.velvitor.netbasic.callback.RCallBack
import com.velvitor.weekend.merchant.entity.OssEntity
import com.velvitor.weekend.merchant.http.dao.MerchantFunctionDao

interface OssClient {
    fun getOssTokenAndInit() {
        MerchantFunctionDao.getInstance().getOssToken(object :
            RCallBack<OssEntity.Response>() {
            override fun onSuccess(t: OssEntity.Response) {
                // A non-zero code skips client creation silently.
                if (t.code == 0) {
                    val endPoint = "https://" + t.result.endPoint + ".aliyuncs.com"
                    // The key id, secret and security token are used as one temporary set, so all
                    // three must come from this same response.
                    val credentialProvider: OSSCredentialProvider =
                        OSSStsTokenCredentialProvider(
                            t.result.accessKeyId,
                            t.result.accessKeySecret,
                            t.result.securityToken
                        )
                    val conf: ClientConfiguration = ClientConfiguration()
                    conf.setConnectionTimeout(15 * 1000) // 连接超时15秒
                    conf.setSocketTimeout(15 * 1000) //socket超时15秒
                    conf.setMaxConcurrentRequest(5) // 最大并发请求数5个
                    conf.setMaxErrorRetry(2) // 失败后最大重试次数2次
                    // Turns on the OSS SDK's log output each time a token is fetched successfully.
                    OSSLog.enableLog()
                    MerchantFunctionDao.getInstance().createOssClient(
                        endPoint,
                        credentialProvider,
                        conf,
                        t.result.bucketName
                    )
                }
            }

            // Network or parse failures are only logged, and nothing retries the request.
            override fun onError(e: Throwable) {
                e.printStackTrace()
            }
        })
    }


}
