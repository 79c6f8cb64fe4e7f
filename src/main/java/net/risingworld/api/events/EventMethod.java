/*
 * Runtime-retained method annotation marking event handlers, so reflection can read it; its value
 * picks a Threading mode.
 */
package net.risingworld.api.events;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation that specifies that a method is to be used as an event handler.
 * It may be called asynchronously or not.
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface EventMethod {

    Threading value() default Threading.Async;
}
