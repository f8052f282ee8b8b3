// Stand-in for a bundled SDK whose name is hidden.
package com.finght.stickmanf.rn;

public class Yig { public static void a(android.app.Activity activity) {} }
