/*
 * Declares the member-injection call for EntertainmentFragment, made once by its base class.
 */
package com.zenrevio.abkotlin.View.fragment;

public interface EntertainmentFragment_GeneratedInjector {
    void injectEntertainmentFragment(EntertainmentFragment entertainmentFragment);
}
