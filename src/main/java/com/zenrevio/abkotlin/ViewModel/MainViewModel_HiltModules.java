/*
 * Holds two module classes that cannot be instantiated: one declares MainViewModel as a ViewModel
 * binding, and the other supplies a string key for it.
 */
package com.zenrevio.abkotlin.ViewModel;

import androidx.lifecycle.ViewModel;

public final class MainViewModel_HiltModules {

    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(MainViewModel mainViewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static String provide() {
            // Equals MainViewModel's package-qualified name as declared in this package.
            return "com.zenrevio.abkotlin.ViewModel.MainViewModel";
        }
    }

    private MainViewModel_HiltModules() {
    }
}
