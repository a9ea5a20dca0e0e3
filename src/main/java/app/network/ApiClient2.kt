/*
 * A single shared factory whose create hands each Retrofit service interface to ApiClient.client;
 * the three companion getters and Holder.getInstance all return the same instance.
 */
package app.network

/**
 * Retrofit服务工厂: 由ApiClient的Retrofit(签名, 日志, TLS配置)创建接口实例
 */
class ApiClient2 private constructor() {

    fun <T> create(service: Class<T>): T = ApiClient.client.createService(service)

    object Holder {
        @JvmStatic fun getInstance(): ApiClient2 = INSTANCE
        internal val INSTANCE = ApiClient2()
    }

    companion object {
        @JvmStatic fun getInstance(): ApiClient2 = Holder.INSTANCE
        @JvmStatic fun instance(): ApiClient2 = Holder.INSTANCE
        @JvmStatic fun get(): ApiClient2 = Holder.INSTANCE
    }
}
