/*
 * Holds aihelperParams with a module code and name, all non-null strings.
 */
package app.model

data class BaseHashMapAT(
    val aihelperParams: String,
    val moduleCode: String,
    val moduleName: String
)
