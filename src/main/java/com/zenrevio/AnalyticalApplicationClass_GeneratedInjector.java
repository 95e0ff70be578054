/*
 * Injection method for the application object, implemented by SingletonC.
 */
package com.zenrevio;

public interface AnalyticalApplicationClass_GeneratedInjector {
  void injectAnalyticalApplicationClass(AnalyticalApplicationClass analyticalApplicationClass);
}
