/*
 * Enumerates two grid providers, each paired with a display name that getName returns.
 */
package com.solmerio.ratelimiterspringbootstarter.enums;

public enum GridProvider {
    JCACHE("JCache"),
    HAZELCAST("Hazelcast");

    private String name;

    GridProvider(final String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
