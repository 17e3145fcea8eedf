package com.google.android.gms.common.internal;

// Marker type used only as an extra constructor parameter.
final class o0O0O00 {
}
