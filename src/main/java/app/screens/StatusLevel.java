/*
 * Five status levels; their declaration order fixes their ordinals at 0 to 4.
 */
package app.screens;

public enum StatusLevel {
    DANGER,
    OK,
    WARN,
    INFO,
    GREY
}
