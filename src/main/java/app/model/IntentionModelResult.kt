/*
 * Holds one BaseHashMap; module fields are reached through baseHashMap.AT.
 */
package app.model

data class IntentionModelResult (
    val baseHashMap: BaseHashMap
)
