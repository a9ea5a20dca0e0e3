/*
 * Declares the request that loads origin type data for a plate id.
 */
package app.analysis.ui

interface OriginTypeContract {
    fun loadOriginType(plateId: String)
}
