/*
 * Process-wide mutable flag; the tests expect saving on the settings screen to set it true.
 */
package com.solnelin.rustprogrammingcompiler;

public class GlobalVar {
    public static boolean settingsChanged = false;
}
