/*
 * Declares operations for loading sensitive news for a detail, loading a favorite list, adding an
 * item as a brief or as a favorite, and showing pickers over a list of Favorite entries. addBrief
 * and addFavorite take the same nine string parameters.
 */
package app.analysis.ui

import android.content.Context
import com.jaltero.pojo.Favorite
import java.util.ArrayList

interface FavoriteOperations {
    fun getSensitiveSentiNews(detailId: String, collectId: String, sentiWebdbName: String, onlyTitle: String, simSource: String, option: String)
    fun getFavoriteList(id: String)
    fun addBrief(id: String, reserve: String, detailId: String, privateType: String, sentWebdb: String, detailType: String, option: String, platForm: String, simDetailContent: String)
    fun addFavorite(id: String, reserve: String, detailId: String, privateType: String, sentWebdb: String, detailType: String, option: String, platForm: String, simDetailContent: String)
    /**
     * Context is nullable here and in showFavoritePicker, so implementations must cope with a
     * missing context.
     */
    fun showBriefPicker(context: Context?, lists: ArrayList<Favorite>)
    fun showFavoritePicker(context: Context?, lists: ArrayList<Favorite>)
}
