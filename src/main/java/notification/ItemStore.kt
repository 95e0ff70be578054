package notification

import android.os.Bundle

/**
 * A received push message: the data bundle its templates are read from.
 */
class ItemStore(val payload: Bundle)
