/*
 * The component cast to this type in Hilt_OffersWallFragment.inject injects the fragment.
 */
package com.zenrevio.abkotlin.View.fragment;

public interface OffersWallFragment_GeneratedInjector {
    void injectOffersWallFragment(OffersWallFragment offersWallFragment);
}
