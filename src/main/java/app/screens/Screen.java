/*
 * Twelve screens the app can navigate between, in fixed declaration order.
 */
package app.screens;

public enum Screen {
    CONNECT,
    SETTINGS,
    VEHICLE,
    MODULES,
    RESULTS,
    LOG,
    SNIFF,
    SERVICE,
    CHECK,
    LIVE,
    GARAGE,
    GARAGE_CAR;
}
