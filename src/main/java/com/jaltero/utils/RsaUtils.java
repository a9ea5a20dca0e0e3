package com.jaltero.utils;

import android.text.TextUtils;
import android.util.Base64;

import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import app.util.Logger2;

public class RsaUtils {

    public static final String RSA = "RSA";

    public static final String KEY_ALGORITHM = "RSA";

    public static final String ECB_PKCS1_PADDING = "RSA/ECB/PKCS1Padding";

    public static final byte[] DEFAULT_SPLIT = "#PART#".getBytes();

    // 解密不能超过keySize/8  256，keySize/8  256
    /** RSA最大加密明文大小245 */
    public static final int DEFAULT_BUFFERSIZE = 2048 / 8 - 11;

    public static final int DEFAULT_KEY_SIZE = 2048;


    public static byte[] decryptByPrivateKey(byte[] data, byte[] key) throws Exception {
        // 取得私钥
        PKCS8EncodedKeySpec pkcs8KeySpec = new PKCS8EncodedKeySpec(key);
        KeyFactory keyFactory = KeyFactory.getInstance(KEY_ALGORITHM);
        PrivateKey privateKey = keyFactory.generatePrivate(pkcs8KeySpec);

        Cipher cipher = Cipher.getInstance(ECB_PKCS1_PADDING);
        cipher.init(Cipher.DECRYPT_MODE, privateKey);

        return cipher.doFinal(data);
    }

    /**
     * 公钥解密.
     *
     * @param data the data
     * @param key the key
     * @return the byte[]
     * @throws Exception the exception
     */
    public static byte[] decryptByPublicKey(byte[] data, byte[] key) throws Exception {
        // 取得公钥
        X509EncodedKeySpec x509KeySpec = new X509EncodedKeySpec(key);
        KeyFactory keyFactory = KeyFactory.getInstance(KEY_ALGORITHM);
        PublicKey publicKey = keyFactory.generatePublic(x509KeySpec);

        // 对数据解密
        Cipher cipher = Cipher.getInstance(ECB_PKCS1_PADDING);
        cipher.init(Cipher.DECRYPT_MODE, publicKey);

        return cipher.doFinal(data);
    }

    /**
     * 私钥加密.
     *
     * @param data the data
     * @param key the key
     * @return the byte[]
     * @throws Exception the exception
     */
    public static byte[] encryptByPrivateKey(byte[] data, byte[] key) throws Exception {

        // 取得私钥
        PKCS8EncodedKeySpec pkcs8KeySpec = new PKCS8EncodedKeySpec(key);
        KeyFactory keyFactory = KeyFactory.getInstance(KEY_ALGORITHM);
        PrivateKey privateKey = keyFactory.generatePrivate(pkcs8KeySpec);

        // 对数据加密
        Cipher cipher = Cipher.getInstance(ECB_PKCS1_PADDING);
        cipher.init(Cipher.ENCRYPT_MODE, privateKey);

        return cipher.doFinal(data);
    }

    /**
     * 使用公钥加密<br>
     */
    public static String encryptByPublicKey(String data, String key) throws Exception {
        if(TextUtils.isEmpty(data)||TextUtils.isEmpty(key))
            return "";
        byte[] publicKey = decryptBASE64(key);
        Logger2.log("RSAEncode", "keyBytes=" + Arrays.toString(publicKey));
        // 得到公钥
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(publicKey);
        KeyFactory kf = KeyFactory.getInstance("RSA");
        PublicKey pubKey = kf.generatePublic(keySpec);
        // 加密数据
        Cipher cp = Cipher.getInstance(ECB_PKCS1_PADDING);
        cp.init(Cipher.ENCRYPT_MODE, pubKey);
        Logger2.log("RSAEncode", "encryptBytes=" + Arrays.toString(cp.doFinal(data.getBytes())));
       return encryptBASE64(cp.doFinal(data.getBytes()));
    }



    /**
     * 生成rsa秘钥对.
     *
     * @param keySize the key size
     * @return the key pair
     */
    public static KeyPair generateRSAKeyPair(int keySize) {
        KeyPairGenerator kpg;
        try {
            kpg = KeyPairGenerator.getInstance(RSA);
            kpg.initialize(keySize);
            return kpg.genKeyPair();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Rsa encode.
     *
     * @param str the str
     * @param encodeKey the encode key
     * @return the string
     */
    public static String rsaEncode(String str, String encodeKey) {
        Logger2.log("RSAEncode","publicKey="+encodeKey);
        byte[] publicKey = null;
        String outStr;
        try {
            publicKey = Base64.decode(encodeKey, Base64.DEFAULT);
            RSAPublicKey keyFromString = (RSAPublicKey) KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(publicKey));
            Cipher cipher = Cipher.getInstance(ECB_PKCS1_PADDING);
            cipher.init(Cipher.ENCRYPT_MODE, keyFromString);
            outStr = Base64.encodeToString(cipher.doFinal(str.getBytes("utf-8")), Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
            outStr = "";
        }
        Logger2.log("RSAEncode","outStr="+outStr);
        return outStr;
    }





    /**
     * 公钥加密.
     *
     * @param data the data
     * @param key the key
     * @return the byte[]
     * @throws NoSuchAlgorithmException the no such algorithm exception
     * @throws InvalidKeySpecException the invalid key spec exception
     * @throws NoSuchPaddingException the no such padding exception
     * @throws InvalidKeyException the invalid key exception
     * @throws IllegalBlockSizeException the illegal block size exception
     * @throws BadPaddingException the bad padding exception
     */
    public static byte[] encryptByPublicKey(byte[] data, byte[] key) throws NoSuchAlgorithmException, InvalidKeySpecException, NoSuchPaddingException, InvalidKeyException,
            BadPaddingException, IllegalBlockSizeException {
        // 取得公钥
        X509EncodedKeySpec x509KeySpec = new X509EncodedKeySpec(key);
        KeyFactory keyFactory = KeyFactory.getInstance(KEY_ALGORITHM);
        PublicKey publicKey = keyFactory.generatePublic(x509KeySpec);

        // 对数据加密
        Cipher cipher = Cipher.getInstance(ECB_PKCS1_PADDING);
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        return cipher.doFinal(data);
    }


    /**
     * BASE64 解密.
     *
     * @param key the key
     * @return the byte[]
     */
    public static byte[] decryptBASE64(String key) {
        return Base64.decode(key, Base64.DEFAULT);
    }

    /**
     * BASE64 加密.
     *
     * @param key the key
     * @return the string
     */
    public static String encryptBASE64(byte[] key) {
        return Base64.encodeToString(key, Base64.DEFAULT);
    }

}
