/*
 * Builds one shared Retrofit client and signs every request that goes through it. The interceptor
 * collects the request's query parameters, or its non-empty form fields when the URL has none. It
 * sorts them by key, joins them as key=value pairs with &, and passes that string through
 * CommonManager.md5Hex. The result is stored in YqtApplication.encryptCode and appended as an
 * encryptCode query parameter. Because the logging interceptor is added after the signing one, the
 * logged URL already carries that parameter.
 */
package app.network

import android.text.TextUtils
import app.util.Logger2
import com.jaltero.app.YqtApplication
import com.jaltero.manager.CommonManager
import com.jaltero.utils.Utils
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.Collections
import java.util.concurrent.TimeUnit
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class ApiClient private constructor () {
    
    /**
     * The nested object is initialized on its first access, so the single ApiClient is created
     * once, when client is first read.
     */
    private object Holder {
        val client = ApiClient()
    }
    
    companion object {
        val client : ApiClient get () = Holder.client
        
        val timeoutMs = 10000L
    }
    
    var token = ""
    
    private val baseUrl = ApiConfig.baseUrl ()
    
    /**
     * Example: a query of b=2&a=1&crossOrigin=x signs "a=1&b=2"; crossOrigin is dropped only from
     * query parameters, not from form fields.
     */
    var interceptor : Interceptor = object : Interceptor {
        override fun intercept (chain : Interceptor.Chain) : Response {
            var request = chain.request ()
            val names = request.url.queryParameterNames
            // The path string is built but not used
            "path=" + request.url.toUrl ().path
            val params = HashMap <String, String> ()
            var encryptCode : String? = null
            // The form body is read only when the URL has no query parameters, so a request with
            // both is signed from its query alone.
            if (names.size > 0) {
                for (name in names) {
                    val value = request.url.queryParameter (name)
                    if (value != null && name != "crossOrigin")
                        params[name] = value
                }
            } else {
                val body = request.body
                if (body is FormBody) {
                    val size = body.size
                    for (i in 0 until size) {
                        if (!TextUtils.isEmpty (body.value (i)))
                            params.put (body.name (i), body.value (i))
                    }
                }
            }
            encryptCode = buildSignedQuery (params, false)
            // This field is overwritten on each intercepted request, so it holds the code of the
            // most recent one.
            YqtApplication.encryptCode = encryptCode
            request = addEncryptCode (request, encryptCode, params)
            return chain.proceed (request)
        }
    }
    
    val retrofit : Retrofit
    
    init {
        val client = OkHttpClient.Builder ()
            .sslSocketFactory (
                HttpConfig.createSslSocketFactory (), HttpConfig.HttpConfigVerifier ()
            )
            .hostnameVerifier (HttpConfig.HttpConfigInterceptor ())
            .addInterceptor (interceptor)
            .addInterceptor (HttpLoggingInterceptor { message -> Utils.i ("Url", message) }.setLevel (HttpLoggingInterceptor.Level.BODY))
            .connectTimeout (3, TimeUnit.MINUTES)
            .readTimeout (3, TimeUnit.MINUTES)
            .writeTimeout (3, TimeUnit.MINUTES)
            .build ()
        // Services created from this instance run on the client built above, with Gson for bodies
        // and RxJava call adapters for Observable return types.
        retrofit = Retrofit
            .Builder ()
            .baseUrl (baseUrl)
            .client (client)
            .addConverterFactory (GsonConverterFactory.create ())
            .addCallAdapterFactory (RxJavaCallAdapterFactory.create ())
            .build ()
    }
    
    private inner class HttpLogger : HttpLoggingInterceptor.Logger {
        override fun log (message : String) : Unit = Logger2.debug ("", "message=$message")
    }
    
    fun <T> createService (clazz : Class <T>) : T = retrofit.create (clazz)
    
    fun addEncryptCode (request : Request, encryptCode : String, hashMap : HashMap <String, String>) : Request {
        // addQueryParameter appends, so a URL that already has encryptCode would carry the name
        // twice.
        val url = request.url.newBuilder ().addQueryParameter ("encryptCode", encryptCode).build ()
        val newRequest = request.newBuilder ().url (url).build ()
        newRequest.url
        return newRequest
    }
    
    /**
     * Joins entries in sorted key order; a non-empty sets only switches values to urlEncode.
     * Example: {b="x y", a="1"} with non-empty sets gives "a=1&b=x%20y".
     */
    fun encodeParams (hashMap : Map <String, String>, paramsEncoding : String, sets : Set <String>) : String {
        val keys = hashMap.keys.toTypedArray ()
        keys.sort ()
        val stringBuilder = StringBuilder ()
        try {
            for (k in keys) {
                var v = hashMap[k]
                stringBuilder.append (k)
                stringBuilder.append ('=')
                if (sets != null && sets.size > 0) {
                    stringBuilder.append (urlEncode (if (v == null) "" else v))
                } else {
                    stringBuilder.append (if (v == null) "" else v)
                }
                // Keys are unique, so indexOf finds the current position, and the separator is
                // left off after the last key.
                if (keys.indexOf (k) < keys.size - 1) stringBuilder.append ('&')
            }
            return stringBuilder.toString ()
        } catch (e : UnsupportedEncodingException) {
            throw RuntimeException ("Encoding not supported: $paramsEncoding", e)
        }
    }
    
    /**
     * URLEncoder writes spaces as + and a literal + as %2B, so the replace turns only spaces into
     * %20. Example: "a b+c" becomes "a%20b%2Bc". If UTF-8 is rejected, the raw input goes through
     * the same replace.
     */
    fun urlEncode (sourceStr : String) : String = try {
        URLEncoder.encode (sourceStr, "utf-8")
    } catch (e : UnsupportedEncodingException) {
        e.printStackTrace ()
        sourceStr
    }.replace ("+", "%20")
    
    private fun buildSignedQuery (httpParams : Map <String, String>, isPost : Boolean) : String {
        val list = ArrayList (httpParams.keys)
        Collections.sort (list)
        val queryBuilder = StringBuilder ()
        var paramStr : String? = null
        if (CommonManager.isListNotEmpty (list)) {
            if (isPost) {
                for (key in list) {
                    queryBuilder.append ("&")
                    queryBuilder.append (key)
                    queryBuilder.append ("=")
                    queryBuilder.append (httpParams[key])
                }
            } else {
                for (key1 in list) {
                    queryBuilder.append ("&")
                    queryBuilder.append (key1)
                    queryBuilder.append ("=")
                    queryBuilder.append (httpParams[key1])
                }
            }
        }
        
        val BODY = "&"
        // As a regex, "&" matches only the literal character, and replaceFirst removes just the
        // leading one. For example, "&a=1&b=2" becomes "a=1&b=2".
        paramStr = queryBuilder.toString ().replaceFirst (BODY.toRegex (), "")
        paramStr = maybeHash (paramStr)
        return paramStr
    }
    
    /**
     * Only POST requests with a FormBody produce text, as raw name=value pairs without the
     * trailing &. Any other request gives "".
     */
    fun bodyToString (request : Request) : String {
        val sb = StringBuilder ()
        if ("POST" == request.method) {
            val body = request.body
            if (body is FormBody) {
                for (i in 0 until body.size) {
                    sb.append (body.name (i) + "=" + body.value (i) + "&")
                }
                if (sb.length > 0) sb.delete (sb.length - 1, sb.length)
            }
        }
        return sb.toString ()
    }
    
    private fun maybeHash (origin : String) : String {
        // The string is hashed only when CommonManager.isNotEmpty accepts it; otherwise it is
        // returned unchanged.
        return if (CommonManager.isNotEmpty (origin)) CommonManager.md5Hex ("" + origin) else origin
    }
}
