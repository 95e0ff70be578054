/*
 * Declares the member-injection call for GameListingFragment, made once by its base class.
 */
package com.zenrevio.abkotlin.View.fragment;

public interface GameListingFragment_GeneratedInjector {
    void injectGameListingFragment(GameListingFragment gameListingFragment);
}
