/*
 * Final class with no members, usable only as a marker type.
 */
package app.ui.marker;

public final class EmptyHolder {
}
