/*
 * Starts a Spring context with this class as its configuration, registering a vault named
 * "orders", then checks that a second call through the aspect is refused.
 */
package com.solmerio.ratelimiterspringbootstarter.aspect;

import com.solmerio.ratelimiterspringbootstarter.provider.ConstraintVault;

import io.github.bucket4j.Bucket;

import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.api.Test;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.context.annotation.Bean;

@EnableAutoConfiguration
class RateLimiterAspectTest {
    @Bean
    ConstraintVault orders() {
        return ConstraintVault.builder()
                .bucket(Bucket.builder().addLimit(l -> l.capacity(1).refillGreedy(1, java.time.Duration.ofDays(1))).build())
                .build();
    }

    @RateLimiter(name = "orders")
    void order() {
    }

    @Test
    void refusesCallOverLimit() {
        // The bean is taken from the context so that calls go through the Spring proxy, where the
        // aspect applies.
        final var app = SpringApplication.run(RateLimiterAspectTest.class).getBean(RateLimiterAspectTest.class);
        app.order();
        Assertions.assertThrows(IllegalStateException.class, app::order);
    }
}
