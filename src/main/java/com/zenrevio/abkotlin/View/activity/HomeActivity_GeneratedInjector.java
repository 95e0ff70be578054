/*
 * Declares the single method that receives a HomeActivity for member injection.
 */
package com.zenrevio.abkotlin.View.activity;

public interface HomeActivity_GeneratedInjector {
    void injectHomeActivity(HomeActivity homeActivity);
}
