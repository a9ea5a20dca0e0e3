package adapter

import android.view.View

/**
 * Row holder of BaseCommonAdapter; view is the inflated row.
 */
class BaseViewHolder(val view: View)
