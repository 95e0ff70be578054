/*
 * Single-method contract through which dependency injection fills a ReferToEarnFragmentActivity's
 * fields.
 */
package com.zenrevio.abkotlin.View.activity;

public interface ReferToEarnFragmentActivity_GeneratedInjector {
    void injectReferToEarnFragmentActivity(ReferToEarnFragmentActivity referToEarnFragmentActivity);
}
