/*
 * Declares the single method a component uses to inject MyReferralCodeFragment.
 */
package com.zenrevio.abkotlin.View.fragment;

public interface MyReferralCodeFragment_GeneratedInjector {
    void injectMyReferralCodeFragment(MyReferralCodeFragment myReferralCodeFragment);
}
