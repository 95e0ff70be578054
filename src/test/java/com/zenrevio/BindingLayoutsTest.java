/*
 * Finds every generated view binding class by listing the compiled classes in the databinding
 * package on the test classpath, then calls each one's static inflate through reflection against a
 * themed context. Failures are collected rather than thrown, so one run reports every broken
 * binding. A second test pins two resource ids to fixed integers and checks that one of them
 * resolves back to its entry name.
 */
package com.zenrevio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.viewbinding.ViewBinding;
import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every Binding class in the build inflates its layout and finds each view it looks up. */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {
    @Test
    public void everyBindingInflatesAndBindsItsLayout() throws Exception {
        // Wrapping in AppTheme lets theme attributes referenced by the layouts resolve during
        // inflation.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        // This only works while the test classes sit on disk as a directory; a jar entry would not
        // give a file URI.
        File dir = new File(getClass().getClassLoader().getResource("com/zenrevio/databinding").toURI());
        List<String> failures = new ArrayList<>();
        int bound = 0;
        for (String name : dir.list()) {
            // Only top-level classes ending in Binding are tried; inner classes end in $….class
            // and are skipped.
            if (!name.endsWith("Binding.class")) continue;
            Class<?> type = Class.forName("com.zenrevio.databinding." + name.replace(".class", ""));
            try {
                ViewBinding binding;
                FrameLayout parent = new FrameLayout(context);
                try {
                    Method inflate = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                    // The receiver is null because inflate is static, and false keeps the root
                    // detached from the throwaway parent, which only supplies layout params.
                    binding = (ViewBinding) inflate.invoke(null, inflater, parent, false);
                } catch (NoSuchMethodException merge) {
                    // Bindings for merge-rooted layouts have only this two-argument inflate,
                    // because the merged views must attach to the parent; a fresh parent per class
                    // keeps them from piling up.
                    Method inflate = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
                    binding = (ViewBinding) inflate.invoke(null, inflater, parent);
                }
                assertNotNull(binding.getRoot());
                bound++;
            } catch (Throwable e) {
                // Reflection wraps an exception thrown inside inflate, so its cause carries the
                // real inflation error.
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                failures.add(type.getSimpleName() + ": " + cause);
            }
        }
        // The joined list is the assertion message, so every failing binding is named at once.
        assertEquals(String.join("\n", failures), 0, failures.size());
        // Stops the test from passing vacuously if the directory lookup finds few or no classes.
        assertTrue(bound > 150);
    }

    @Test
    public void literalIdsOfTheWalletBindingKeepTheirValues() {
        // Fails if resource ids are renumbered; the last check confirms that the literal maps back
        // to the named entry.
        assertEquals(2131363511, R.id.textViewAmountInRupees);
        assertEquals(2131363666, R.id.textViewWallet);
        assertEquals("textViewWallet", RuntimeEnvironment.getApplication().getResources().getResourceEntryName(2131363666));
    }
}
