/*
 * Declares the single method a component uses to inject NewsFragment.
 */
package com.zenrevio.abkotlin.View.fragment;

public interface NewsFragment_GeneratedInjector {
    void injectNewsFragment(NewsFragment newsFragment);
}
