/*
 * Marker annotation for methods, retained at runtime and carrying an optional name.
 */
package com.solmerio.ratelimiterspringbootstarter.aspect;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Runtime retention lets reflection read the annotation while the program runs.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface RateLimiter {
    /**
     * Rate limiter key
     */
    String name() default "";
}
