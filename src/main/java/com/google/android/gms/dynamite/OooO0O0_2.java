package com.google.android.gms.dynamite;

// Marker type used only as an extra constructor parameter.
final class OooO0O0_2 {
}
