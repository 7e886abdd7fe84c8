/*
 * Scope annotation: a binding marked with it lives once per ActivityComponent instance.
 */
package com.ixtatia.mall.app.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityScope {
}
