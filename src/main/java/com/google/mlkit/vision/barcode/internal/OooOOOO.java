package com.google.mlkit.vision.barcode.internal;

import OooO0o0.OooO0o0.OooO0Oo.OooO00o.o000000;

import java.util.List;

/**
 * Engine contract: isModelLoaded and detect may throw o000000, and release frees the engine.
 */
interface OooOOOO {
  boolean isModelLoaded() throws o000000;

  List<OooO0o0.OooO0o0.OooO0Oo.OooO0O0.OooO00o.OooO00o_2> detect(OooO0o0.OooO0o0.OooO0Oo.OooO0O0.OooO0O0.OooO00o_2 inputImage) throws o000000;

  void release();
}
