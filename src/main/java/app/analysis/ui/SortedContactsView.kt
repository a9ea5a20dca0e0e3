/*
 * One callback delivers sorted contacts; the list and its entries are nullable.
 */
package app.analysis.ui

import com.jaltero.pojo.letter.SortModel
import java.util.ArrayList

interface SortedContactsView {
    fun onSortedContactsLoaded(contacts: ArrayList<SortModel?>?)
}
