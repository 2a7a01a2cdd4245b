/*
 * Declares an empty final class with no fields or methods.
 */
package com.veldedor.joy.ui.dialog;

public final class DialogHelper {
}
