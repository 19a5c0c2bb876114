/*
 * Intercepts each method annotated with RateLimiter and looks up the ConstraintVault registered
 * under the annotation's name. If the vault's bucket has no token or its semaphore has no permit,
 * the call is refused with IllegalStateException; otherwise the method runs and any semaphore
 * permit is given back afterwards.
 */
package com.solmerio.ratelimiterspringbootstarter.aspect;

import com.solmerio.ratelimiterspringbootstarter.provider.ConstraintVault;

import java.util.Map;

import lombok.RequiredArgsConstructor;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.springframework.boot.autoconfigure.AutoConfiguration;

/**
 * Limits a method by the ConstraintVault bean named as its key
 */
@Aspect
@AutoConfiguration
@RequiredArgsConstructor
public class RateLimiterAspect {
    /**
     * Spring fills this map with every ConstraintVault bean, keyed by bean name.
     */
    private final Map<String, ConstraintVault> vaults;

    @Around("@annotation(rateLimiter)")
    public Object limit(final ProceedingJoinPoint point, final RateLimiter rateLimiter) throws Throwable {
        final var vault = vaults.get(rateLimiter.name());
        // The bucket is checked first, so the semaphore is only tried once the bucket passes or is
        // absent.
        if (vault.getBucket() != null && !vault.getBucket().tryConsume(1)
                || vault.getSemaphore() != null && !vault.getSemaphore().tryAcquire()) {
            throw new IllegalStateException("Rate limit exceeded: " + rateLimiter.name());
        }
        // The throw above comes before the try, so the finally only releases a permit that was
        // actually acquired.
        try {
            return point.proceed();
        } finally {
            if (vault.getSemaphore() != null) {
                vault.getSemaphore().release();
            }
        }
    }
}
