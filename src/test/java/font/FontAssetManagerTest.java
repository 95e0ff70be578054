/*
 * Builds a FontAssetManager on a plain View with null as its second argument, asks for
 * "DINPro-Regular" in the "Bold" style, and checks that the result has the Typeface.BOLD style.
 */
package font;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertEquals;

import android.graphics.Typeface;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A font is loaded from the app's assets for a view, styled, and served from the cache after. */
@RunWith(RobolectricTestRunner.class)
public class FontAssetManagerTest {

    @Test
    public void fontIsLoadedStyledAndCached() {
        FontAssetManager fonts = new FontAssetManager(new View(RuntimeEnvironment.getApplication()), null);

        Typeface bold = fonts.getTypeface("DINPro-Regular", "Bold");

        assertEquals(Typeface.BOLD, bold.getStyle());
        // assertSame demands the identical object, so a second load that only returned an equal
        // font would fail.
        assertSame(bold, fonts.getTypeface("DINPro-Regular", "Bold"));
    }
}
