/*
 * Single-method contract through which dependency injection fills a StreaksActivity's fields.
 */
package com.zenrevio.abkotlin.View.activity;

public interface StreaksActivity_GeneratedInjector {
    void injectStreaksActivity(StreaksActivity streaksActivity);
}
