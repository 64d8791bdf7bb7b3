/*
 * Encrypts a text with an RSA public key given as a string and returns the ciphertext as Base64,
 * using Hutool's RSA for key parsing and the cipher work.
 */
package com.velvitor.weekend.merchant.sign;

import cn.hutool.core.codec.Base64;
import cn.hutool.crypto.asymmetric.KeyType;
import cn.hutool.crypto.asymmetric.RSA;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

@SuppressWarnings("ALL")
public class RSAUtil {
    public static Charset charset = StandardCharsets.UTF_8;

    /**
     * 加密
     *
     * @param publicKeyStr
     * @param content
     */
    public static String encrypt(String publicKeyStr, String content) {
        // The private key is null because only the public key is needed to encrypt.
        RSA rsa = new RSA(null, publicKeyStr);
        byte[] encrypt = rsa.encrypt(content, KeyType.PublicKey);

        // Base64 turns the raw ciphertext bytes into text.
        return Base64.encode(encrypt);
    }
}
