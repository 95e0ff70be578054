/*
 * Single-method contract through which dependency injection fills a ProfileDetailActivity's
 * fields.
 */
package com.zenrevio.abkotlin.View.activity;

public interface ProfileDetailActivity_GeneratedInjector {
    void injectProfileDetailActivity(ProfileDetailActivity profileDetailActivity);
}
