/*
 * Qualifier separating same-typed bindings. Its value element, defaulting to "Application", forms
 * part of the binding key.
 */
package com.ixtatia.mall.app.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Qualifier
public @interface ApplicationQualifier{
  String value() default "Application";
}
