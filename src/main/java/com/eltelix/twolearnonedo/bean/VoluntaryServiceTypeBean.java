/*
 * Gson sets both fields by reflection; a type lacking either key leaves that getter returning
 * null.
 */
package com.eltelix.twolearnonedo.bean;

/**
 * A voluntary-service type as VOLUNTARY_SERVICE_TYPE lists it (Gson keys id, typename).
 */
public class VoluntaryServiceTypeBean {
    private String id;
    private String typename;

    public String getId() {
        return id;
    }

    public String getTypename() {
        return typename;
    }
}
