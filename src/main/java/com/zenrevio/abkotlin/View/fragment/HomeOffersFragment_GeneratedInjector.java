/*
 * Declares the single method a component uses to inject HomeOffersFragment.
 */
package com.zenrevio.abkotlin.View.fragment;

public interface HomeOffersFragment_GeneratedInjector {
    void injectHomeOffersFragment(HomeOffersFragment homeOffersFragment);
}
