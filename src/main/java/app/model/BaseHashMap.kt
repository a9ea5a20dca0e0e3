/*
 * Wraps a single BaseHashMapAT, exposed under the property name AT.
 */
package app.model

data class BaseHashMap (
    val AT: BaseHashMapAT
)
