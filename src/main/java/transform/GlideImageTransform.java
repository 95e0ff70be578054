package transform;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

/**
 * The round crop applied to offer icons and user avatars loaded with Glide.
 */
public class GlideImageTransform extends CircleCrop {
}
