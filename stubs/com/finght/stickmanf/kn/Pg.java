// Stand-in for a bundled SDK whose name is hidden.
package com.finght.stickmanf.kn;

public class Pg { public static void a(android.app.Activity activity) {} }
