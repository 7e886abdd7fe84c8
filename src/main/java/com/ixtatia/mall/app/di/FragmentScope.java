/*
 * Scope annotation: a binding marked with it lives once per FragmentComponent instance.
 */
package com.ixtatia.mall.app.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface FragmentScope {
}
