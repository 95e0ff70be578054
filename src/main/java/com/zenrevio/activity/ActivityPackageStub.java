/*
 * Declares an empty, final, memberless class in the same activity package.
 */
package com.zenrevio.activity;

public final class ActivityPackageStub { }
