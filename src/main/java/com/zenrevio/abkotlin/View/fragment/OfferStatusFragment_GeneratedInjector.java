/*
 * The component cast to this type in Hilt_OfferStatusFragment.inject injects the fragment.
 */
package com.zenrevio.abkotlin.View.fragment;

public interface OfferStatusFragment_GeneratedInjector {
    void injectOfferStatusFragment(OfferStatusFragment offerStatusFragment);
}
