package app.network

import app.api.UrlSigner
import app.config.AppConstants

/**
 * Retrofit接口的配置: 基础地址, 以及每个请求都带的公共参数
 */
object ApiConfig {

    fun baseUrl(): String = AppConstants.apiUrl

    /**
     * 公共参数(版本, 平台, 设备, 用户等), 每次读取时按当前登录状态重新生成。
     * Empty values are sent as "" so that Retrofit's @QueryMap accepts them.
     */
    object DefaultOptions : AbstractMap<String, String>() {
        override val entries: Set<Map.Entry<String, String>>
            get() = UrlSigner.getInstance().buildParams(null).mapValues { it.value ?: "" }.entries

        @JvmStatic fun getParams(): Map<String, String> = this
        @JvmStatic fun get(): Map<String, String> = this
        @JvmStatic fun build(): Map<String, String> = this
        @JvmStatic fun create(): Map<String, String> = this
        @JvmStatic fun getOptions(): Map<String, String> = this
    }

    /**
     * 图表接口的参数, 与公共参数相同
     */
    val ChartOptions: Map<String, String> get() = DefaultOptions

    fun params(): Map<String, String> = DefaultOptions

    fun getToken(): Map<String, String> = DefaultOptions

    fun getDefaultParams(): Map<String, String> = DefaultOptions
}
