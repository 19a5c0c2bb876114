package com.solmerio.ratelimiterspringbootstarter.provider;

import io.github.bucket4j.Bucket;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

import org.redisson.api.RSemaphore;

/**
 * Entity to keep the rate limiter constraints
 */
@AllArgsConstructor(access = AccessLevel.PACKAGE)
@Builder
@Data
public class ConstraintVault {
    /**
     * Semaphore
     */
    private RSemaphore semaphore;

    /**
     * Bucket
     */
    private Bucket bucket;
}
