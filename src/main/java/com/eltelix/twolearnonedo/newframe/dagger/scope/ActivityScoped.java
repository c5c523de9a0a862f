/*
 * Declares a custom javax.inject scope annotation, kept at runtime and shown in generated Javadoc.
 */
package com.eltelix.twolearnonedo.newframe.dagger.scope;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityScoped {
}
