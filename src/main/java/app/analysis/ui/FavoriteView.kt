package app.analysis.ui

import android.content.Context
import com.jaltero.pojo.Favorite
import java.util.ArrayList

/**
 * Callbacks for the favorites list. Export and share receive the selected items, and their context
 * may be null.
 */
interface FavoriteView {
    fun showFavoriteDetail(id: String, detailUrl: String, title: String, extra: String)

    fun hideFavoriteLoading()

    fun addFavoriteItem(id: String, title: String, extra: String, content: String, type: String, contentId: String, publishTime: String, shareUrl: String)

    fun updateFavoriteItem(id: String, title: String, content: String, shareUrl: String, extra: String)

    /**
     * The context is nullable, so implementations must cope when none is available.
     */
    fun exportFavorites(context: Context?, selected: ArrayList<Favorite>)

    fun shareFavorites(context: Context?, selected: ArrayList<Favorite>)

    fun deleteFavorite(id: String)

    fun removeFavoriteById(id: String)

    fun refreshFavorites()
}
