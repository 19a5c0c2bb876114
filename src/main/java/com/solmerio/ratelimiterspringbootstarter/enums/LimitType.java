/*
 * Enumerates two limit types, concurrent and time, each paired with a display name that getName
 * returns.
 */
package com.solmerio.ratelimiterspringbootstarter.enums;

public enum LimitType {
    CONCURRENT("Concurrent"),
    TIME("Time");

    private String name;

    LimitType(final String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
