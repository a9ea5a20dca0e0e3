/*
 * Builds the query parameters and URLs for API requests. A fixed set of client fields (version,
 * platform, channel, device id, token, user code, format and usually a serial id) is merged with
 * the caller's name/value pairs. For signed requests the raw values are sorted by key, joined as
 * key=value pairs, salted and hashed, and the result is added as "encryptCode". buildUrl then
 * URL-encodes the signed values, or takes the pre-encoded unsigned map as it is, and appends the
 * joined pairs to the base URL.
 */
package app.api;

import com.jaltero.manager.CommonManager;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.config.AppConstants;
import app.database.UserSession;

/**
 * 请求API时使用的URL签名方案
 */
public class UrlSigner {
    /**
     * A single shared instance, created lazily by getInstance; the methods below keep no state of
     * their own.
     */
    public static UrlSigner instance = null;

    public static UrlSigner getInstance() {
        if (instance == null) {
            instance = new UrlSigner();
        }

        return instance;
    }

    /**
     * 得到加盐后的哈希值
     */
    public static String hashWithSalt(String prop){
        // Null or empty input is returned unchanged. Otherwise the text is prefixed with the salt
        // and hashed with CommonManager.md5Hex.
        if(CommonManager.isNotEmpty(prop)) {
            return CommonManager.md5Hex("SALT_PLACEHOLDER" + prop);
        }
        return prop;
    }

    /**
     * 生成URL参数表
     */
    public Map<String, String> buildParams(String[][] params) {

        Map<String, String> paramMap = new HashMap<String, String>();
        // The client fields are read again on each call, so a change to the device id, user
        // session or constants shows up in the next request.
        String[][] orderParams = new String[][]{
                {"serialId", CommonManager.getSerialId2()},
                {"version", AppConstants.appKey},
                {"platform", AppConstants.platform},
                {"softType", AppConstants.appType},
                {"channel", AppConstants.appId},
                {"deviceId", CommonManager.getDeviceId()},
                {"key",AppConstants.encryptedToken},
                {"productId", AppConstants.regionCode},
                {"userEncode", UserSession.getUserEncode2()},
                {"format","json"},
        };

        for (String[] items : orderParams) {
            paramMap.put(items[0], items[1]);
        }

        //这里的传入参数需要url编码
        if(params != null) {
            for (String[] items : params) {
                // Caller pairs are added after the defaults, so a caller key such as "format"
                // replaces the default value. Only the caller's values are URL-encoded here; the
                // default values are left raw.
                paramMap.put(items[0],urlEncodeUtf8(items[1]));
            }
        }
        return paramMap;
    }




    /**
     * 把参数编码为url
     */
    public String buildUrl(String baseUrl, String[][] params, boolean isSign) {
        Map<String, String> urlParams;
        // Each value ends up encoded exactly once. The signed map holds raw values because the
        // signature must be taken over them, so they are encoded in the loop below. The unsigned
        // map already holds encoded caller values, so it is used as it is.
        if (isSign) {
            urlParams = buildSignedParams(params);
        } else {
            urlParams = buildUnsignedParamMap(params);
        }

        String parameterString = "";
        // The map is a HashMap, so the order of pairs in the URL is not fixed. Only the signature
        // depends on key order, and signParams sorts the keys itself.
        for (String key : urlParams.keySet()) {
            String value = isSign ? urlEncodeUtf8(urlParams.get(key)) : urlParams.get(key);
            if (CommonManager.isNotEmpty(parameterString)) {
                parameterString += "&" + key + "=" + value;
            } else {
                parameterString = key + "=" + value;
            }
        }
        new StringBuilder().append("Url=").append(baseUrl).append(parameterString);
        // The pairs are appended straight onto baseUrl with no separator, so any "?" must already
        // be at the end of baseUrl.
        return baseUrl + parameterString;
    }

    /**
     * 生成URL参数表
     */
    public Map<String, String> buildParamMap(boolean isEncrypt, String[][] params) {

        Map<String, String> paramMap = new HashMap<String, String>();

        String[][] orderParams = null;
        // The encrypt variant differs only in leaving out "serialId"; both lists are otherwise the
        // same.
        if(isEncrypt){
            orderParams = new String[][]{
                    {"version", AppConstants.appKey},
                    {"platform", AppConstants.platform},
                    {"softType", AppConstants.appType},
                    {"channel", AppConstants.appId},
                    {"deviceId", CommonManager.getDeviceId()},
                    {"key",AppConstants.encryptedToken},
                    {"productId", AppConstants.regionCode},
                    {"userEncode", UserSession.getUserEncode2()},
                    {"format","json"},
            };
        }else{
            orderParams = new String[][]{
                    {"serialId", CommonManager.getSerialId2()},
                    {"version", AppConstants.appKey},
                    {"platform", AppConstants.platform},
                    {"softType", AppConstants.appType},
                    {"channel", AppConstants.appId},
                    {"deviceId", CommonManager.getDeviceId()},
                    {"key",AppConstants.encryptedToken},
                    {"productId", AppConstants.regionCode},
                    {"userEncode", UserSession.getUserEncode2()},
                    {"format","json"},
            };
        }

        for (String[] items : orderParams) {
            paramMap.put(items[0], items[1]);
        }

        //这里的传入参数需要url编码
        if(params != null) {
            for (String[] items : params) {
                // As in buildParams, a later duplicate key overwrites an earlier one. Only caller
                // values are encoded.
                paramMap.put(items[0],urlEncodeUtf8(items[1]));
            }
        }
        return paramMap;
    }



    /**
     * 生成已签名的URL参数表
     */
    public Map<String, String> buildSignedParamMap(boolean isEncrypt, String[][] params) {

        Map<String, String> paramMap = new HashMap<String, String>();

        String[][] orderParams = null;
        if(isEncrypt){
            orderParams = new String[][]{
                    {"version", AppConstants.appKey},
                    {"platform", AppConstants.platform},
                    {"softType", AppConstants.appType},
                    {"channel", AppConstants.appId},
                    {"deviceId", CommonManager.getDeviceId()},
                    {"key",AppConstants.encryptedToken},
                    {"productId", AppConstants.regionCode},
                    {"userEncode", UserSession.getUserEncode2()},
                    {"format","json"},
            };
        }else{
            orderParams = new String[][]{
                    {"serialId", CommonManager.getSerialId2()},
                    {"version", AppConstants.appKey},
                    {"platform", AppConstants.platform},
                    {"softType", AppConstants.appType},
                    {"channel", AppConstants.appId},
                    {"deviceId", CommonManager.getDeviceId()},
                    {"key",AppConstants.encryptedToken},
                    {"productId", AppConstants.regionCode},
                    {"userEncode", UserSession.getUserEncode2()},
                    {"format","json"},
            };
        }

        for (String[] items : orderParams) {
            paramMap.put(items[0], items[1]);
        }

        //这里不做url编码操作
        if(params != null) {
            for (String[] items : params) {
                // Values stay raw here because the signature is computed over the unencoded text,
                // and buildUrl encodes them afterwards.
                paramMap.put(items[0],items[1]);
            }
        }

        String signedParam = signParams(paramMap, false);
        // encryptCode is added after hashing, so it is not part of its own signature input.
        paramMap.put("encryptCode", signedParam);
        return paramMap;
    }

    /**
     * 签名
     */
    public final String signParams(Map<String, String> params, boolean isEncrypt) {
        //先排序
        List<String> keys = new ArrayList<String>(params.keySet());
        // Keys are sorted in natural String order, which is case-sensitive (uppercase before
        // lowercase). This gives the same signature input whatever order the HashMap iterates in.
        Collections.sort(keys);
        String param = null;
        StringBuilder sb = new StringBuilder();

        if (CommonManager.isListNotEmpty(keys)) {
            if(isEncrypt){
                for (String key : keys) {
                    sb.append("&");
                    sb.append(key).append("=").append(
                            params.get(key));
                }
            }else{
                for (String key : keys) {
                    sb.append("&");
                    sb.append(key).append("=").append(
                            params.get(key));
                }
            }
        }
        // Each pair was written with a leading "&", and the first one is removed here. For
        // example, {b=2, a=1} becomes "&a=1&b=2" and then "a=1&b=2". An empty map gives "", which
        // hashWithSalt returns unchanged.
        param = sb.toString().replaceFirst("&", "");
        String signed = hashWithSalt(param);
        return signed;
    }


    public String urlEncodeLatin1(String input) {
        String result = input;
        try {
            if(CommonManager.isNotEmpty(input)) {
                // Null or empty input is returned as given. If the encoding fails, the stack trace
                // is printed and the input is returned unencoded.
                result = URLEncoder.encode(input, "ISO-8859-1");
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return result;
    }

    public String urlEncodeUtf8(String input) {
        String result = input;
        try {
            if(CommonManager.isNotEmpty(input)) {
                // URLEncoder uses form encoding, so a space becomes "+" and "&" becomes "%26".
                result = URLEncoder.encode(input, "utf-8");
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return result;
    }



    /**
     * 构建无签名的参数表
     */
    public Map<String, String> buildUnsignedParamMap(String[][] params) {
        // The unsigned map uses the variant that includes serialId.
        return buildParamMap(false,params);
    }


    /**
     * 生成已签名的URL参数表
     */
    public Map<String, String> buildSignedParams(String[][] params) {
        // The signed map also uses the variant that includes serialId; buildUrl calls this method
        // when isSign is true.
        return buildSignedParamMap(false,params);
    }

}
