/*
 * Empty public class with no fields, constructors or methods.
 */
package com.google.android.gms.common.api.internal;

public class OooOO0 {
}
