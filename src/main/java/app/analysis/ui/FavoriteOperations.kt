package app.analysis.ui

import android.content.Context
import com.jaltero.pojo.Favorite
import java.util.ArrayList

interface FavoriteOperations {
    fun syncFavorite(title: String, url: String, compressionCode: String, imgUrl: String, shareLabel: String, shareRemark: String)
    fun removeFavorite(favorites: String)
    fun updateFavorite(compressionCode: String, isUserFlag: String, compressionMode: String, sharedId: String, favorites: String, shareLabel: String, title: String, url: String, shareRemark: String)
    fun saveFavorite(contentId: String, newIndexId: String, title: String, contentType: String, ownerViewId: String, lockFlag: String, labels: String, uFlag: String, remark: String)
    fun exportFavorites(context: Context?, favorites: ArrayList<Favorite>)
    fun shareFavorites(context: Context?, favorites: ArrayList<Favorite>)
}
