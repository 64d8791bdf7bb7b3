/*
 * Carries temporary object-storage credentials from a server reply, reached through
 * Response.result. They are the endpoint region, key id, key secret, security token and bucket
 * name. There are only getters, so the values stay as received.
 */
package com.velvitor.weekend.merchant.entity;

import com.velvitor.netbasic.entity.BaseBean;

/**
 * Temporary OSS credentials; endPoint is the region part of the host.
 */
public class OssEntity {
    private String endPoint;
    private String accessKeyId;
    private String accessKeySecret;
    private String securityToken;
    private String bucketName;

    public String getEndPoint() {
        return endPoint;
    }

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public String getBucketName() {
        return bucketName;
    }

    public static class Response extends BaseBean {
        private OssEntity result;

        public OssEntity getResult() {
            return result;
        }
    }
}
