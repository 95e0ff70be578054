/*
 * Declares the application class, adding nothing to AnalyticalApplicationClass.
 */
package com.zenrevio.adkotlin.DI

import com.zenrevio.AnalyticalApplicationClass

class BaseAppContainer : AnalyticalApplicationClass()
