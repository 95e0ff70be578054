/*
 * Declares the component method that fills CollectCoinsActivity's injected members.
 */
package com.zenrevio.abkotlin.View.activity;

public interface CollectCoinsActivity_GeneratedInjector {
    void injectCollectCoinsActivity(CollectCoinsActivity collectCoinsActivity);
}
