package notification

import android.graphics.Bitmap
import android.os.Bundle

/**
 * A received push: its data bundle (the rich-push template is its "moeFeatures" JSON), the large
 * icon already loaded for it, and its add-on features.
 */
class ItemStore(val payload: Bundle, val addOnFeatures: AddOnFeatures, val largeIcon: Bitmap?)
