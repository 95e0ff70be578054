/*
 * Declares the member-injection call for DynamicNewsFragment, made once by its base class.
 */
package com.zenrevio.abkotlin.View.fragment;

public interface DynamicNewsFragment_GeneratedInjector {
    void injectDynamicNewsFragment(DynamicNewsFragment dynamicNewsFragment);
}
