/*
 * Loads fonts from the app's assets folder "fonts/" and caches them at two levels: plain typefaces
 * by font name, and styled typefaces by a (name, style) pair. getTypeface checks the styled cache
 * first. On a miss it calls loadTypeface for the base face, then applyStyle derives the bold or
 * italic variant, and the result is stored. The AssetManager comes from the context of the View
 * passed in as the callback; it is null when the callback is not a View.
 */
package font;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

import com.airbnb.lottie.FontAssetDelegate;

import com.airbnb.lottie.model.MutablePair;

import logging.Logger2;

public class FontAssetManager {

  @Nullable
  private final AssetManager assets;
  private final MutablePair<String> cacheKey = new MutablePair<>();
  private final Map<MutablePair<String>, Typeface> fontCache = new HashMap<>();
  /**
   * Base typefaces keyed by font name only, so different styles of one font share a single asset
   * load.
   */
  private final Map<String, Typeface> fontsByName = new HashMap<>();
  private String extension = ".ttf";

  public FontAssetManager(Drawable.Callback callback, @Nullable FontAssetDelegate delegate) {
    if (callback instanceof View == false) {
      Logger2.warning("LottieDrawable must be inside of a view for images to work.");
      assets = null;
      return;
    }
    assets = ((View)callback).getContext().getAssets();
  }

  public void setDelegate(@Nullable FontAssetDelegate assetDelegate) {

  }

  private Typeface loadTypeface(String fontName) {
    Typeface typeface = this.fontsByName.get(fontName);
    if (typeface != null) {
      return typeface;
    }

    // For example, fontName "Roboto" with the default extension resolves to "fonts/Roboto.ttf".
    String path = "fonts/" + fontName + extension;
    typeface = Typeface.createFromAsset(assets, path);
    this.fontsByName.put(fontName, typeface);

    return typeface;
  }

  private Typeface applyStyle(Typeface font, String style) {
    // Matching is a case-sensitive substring test: "Bold Italic" gives BOLD_ITALIC, "SemiBold"
    // counts as bold, and "Regular" falls through to NORMAL.
    boolean isItalic = style.contains("Italic");
    boolean isBold = style.contains("Bold");
    int styleInt = 0;
    if (isItalic && isBold) {
      styleInt = Typeface.BOLD_ITALIC;
    } else if (isItalic) {
      styleInt = Typeface.ITALIC;
    } else if (isBold) {
      styleInt = Typeface.BOLD;
    } else {
      styleInt = Typeface.NORMAL;
    }

    // Returns the loaded instance itself when it already has the wanted style, so no derived
    // typeface is created.
    if (font.getStyle() == styleInt) {
      return font;
    }

    return Typeface.create(font, styleInt);
  }

  public Typeface getTypeface(String fontName, String style) {
    this.cacheKey.set(fontName, style);
    Typeface typeface = fontCache.get(cacheKey);
    if (typeface != null) {
      return typeface;
    }

    Typeface typefaceLoaded = loadTypeface(fontName);
    typefaceLoaded = applyStyle(typefaceLoaded, style);

    fontCache.put(cacheKey, typefaceLoaded);
    return typefaceLoaded;
  }
}
